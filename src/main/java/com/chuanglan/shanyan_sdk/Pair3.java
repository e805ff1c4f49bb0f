/*
 * Holds an immutable pair that is equal to another pair when both parts are equal, with nulls
 * handled, and prints as Pair{first second}.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.ObjectsCompat;

import androidx.annotation.NonNull;

public class Pair3 <F, S> {

    public final F first;
    public final S second;
    
    public Pair3(F first, S second) {
        this.first = first;
        this.second = second;
    }

    
    @NonNull
    public static <A, B> Pair3 <A, B> of(A a, B b) {
        return new Pair3 <A, B> (a, b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair3 <?, ?>)) {
            return false;
        }
        Pair3 <?, ?> p = (Pair3 <?, ?>) o;
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes with null counted as 0, so equal parts cancel: of(x, x) hashes to
        // 0.
        int result = first == null ? 0 : first.hashCode();
        result ^= second == null ? 0 : second.hashCode();
        return result;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
