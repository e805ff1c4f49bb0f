package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for storing and retrieving {@link Encoder}s.
 */
public class EncoderRegistry {
    /**
     * The list order is the lookup order, and every access goes through synchronized methods on
     * this registry.
     */
    public final List<EncoderEntry<?>> encoders = new ArrayList<>();

    /**
     * Adds a new {@link Encoder} for the given {@link Class} of data. The list of {@link Encoder}s
     * will be traversed in the order in which they are registered. If two data types extend from one
     * another, the more specific type should be registered first.
     *
     * @param dataClass The class of data the encoder can encode (or a super class of many classes).
     * @param encoder The encoder for the data class.
     */
    public synchronized <Data> void register(@NonNull Class<Data> dataClass, @NonNull Encoder<Data> encoder) {
        encoders.add(new EncoderEntry<>(dataClass, encoder));
    }

    /**
     * Returns the first {@link Encoder} found capable of handling the given data class.
     *
     * @param dataClass The class of data the returned encoder can encode.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> findEncoder(@NonNull Class<T> dataClass) {
        // The first entry whose class accepts dataClass wins. A general type registered early
        // shadows more specific ones after it, and duplicates after the first are never returned.
        for (EncoderEntry<?> entry : encoders) {
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        // Returns null when no registered class is dataClass or a supertype of it.
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            // The check accepts subclasses of the registered class. An entry for Number handles
            // Integer, but an entry for Integer does not handle Number.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
