/*
 * Holds two predicates and tests a value by passing both to Predicates.testOr. The and, or and
 * negate methods wrap this object in the matching Predicates helpers, so combinations can nest.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Predicate;

public final class CombinedPredicate<T> implements Predicate<T> {

    public final Predicate<? super T> first;
    public final Predicate<? super T> second;

    public CombinedPredicate(Predicate<? super T> first, Predicate<? super T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(T t) {
        return Predicates.testOr(first, second, t);
    }

    @Override
    public Predicate<T> and(Predicate<? super T> other) {
        return Predicates.and(this, other);
    }

    @Override
    public Predicate<T> or(Predicate<? super T> other) {
        return Predicates.or(this, other);
    }

    @Override
    public Predicate<T> negate() {
        return Predicates.not(this);
    }
}
