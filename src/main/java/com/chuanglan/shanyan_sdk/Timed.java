package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Container class for a (value: T, time: long, unit: TimeUnit) triplet
 * of value with the time and unit information (for measuring elapsed time between two timed emissions,
 * for example).
 *
 * @param <T> the value type
 */
public final class Timed<T> {
    /** The actual value. */
    public final T value;
    /** The unit of time. */
    public final TimeUnit unit;
    /** The time value. */
    public final long time;

    /**
     * Creates a Timed instance with the given value, time and time unit.
     * @param value the value
     * @param time the time value of the event
     * @param unit the time unit, not null
     * @throws NullPointerException if {@code unit} is {@code null}
     */
    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        // value and unit must be non-null. hashCode dereferences both without checks.
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the time value of this {@code Timed} instance.
     * @return the time value
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the value of this {@code Timed} instance.
     * @return the value
     */
    public @NonNull T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed<?> other = (Timed<?>) o;
            // The unit is compared, not converted. Timed(x, 1000, MILLISECONDS) and Timed(x, 1,
            // SECONDS) are unequal.
            return Objects.equals(value, other.value)
                    && time == other.time
                    && Objects.equals(unit, other.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = value.hashCode();
        // Folds the 64-bit time into an int. For time 5 the shift gives 0 and the term is 5.
        hash = hash * 31 + (int)((time >>> 31) ^ time);
        hash = hash * 31 + unit.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
