/*
 * Joins two predicates into one that hands testing and all combinators to the Predicates helper.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Predicate;

/**
 * Combination of two predicates, evaluated together by {@link Predicates#testAnd}.
 */
public final class CombinedPredicate2 implements Predicate {

  public final Predicate first;

  public final Predicate second;

  public CombinedPredicate2(Predicate first, Predicate second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean test(Object t) {
    return Predicates.testAnd(first, second, t);
  }

  @Override
  public Predicate negate() {
    // negate, and, and or each wrap this whole object rather than its two parts, so combined
    // predicates nest.
    return Predicates.not(this);
  }

  @Override
  public Predicate and(Predicate other) {
    return Predicates.and(this, other);
  }

  @Override
  public Predicate or(Predicate other) {
    return Predicates.or(this, other);
  }
}
