/*
 * A predicate that matches values equal to one fixed target, with the comparison done by
 * Predicates.areEqual. The and, or and negate methods hand off to the matching Predicates
 * combinators, with this predicate as the first operand.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Predicate;

public final class IsEqualPredicate implements Predicate {

    public final Object target;

    public IsEqualPredicate(Object obj) {
        target = obj;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicates.and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicates.not(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        return Predicates.areEqual(target, t);
    }

}
