/*
 * Holds two immutable ints with value equality, a XOR-based hash and a compact text form.
 */
package com.chuanglan.shanyan_sdk;

public class IntPair {
    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        // Anything that is not an IntPair, including null, is unequal. Two pairs are equal only
        // when first matches first and second matches second.
        if (!(other instanceof  IntPair)) {
            return false;
        } else {
            IntPair pair = (IntPair)other;
            boolean same;
            if (this.first == pair.first && this.second == pair.second) {
                same = true;
            } else {
                same = false;
            }

            return same;
        }
    }

    public final int hashCode() {
        int firstValue = this.first;
        int secondValue = this.second;
        // Equal pairs get equal hashes, but the order of the values is lost: (1,2), (2,1) and
        // (3,0) all hash to 3.
        return firstValue ^ secondValue;
    }

    public final String toString() {
        // Prints first, then second in parentheses, so IntPair(4, 7) renders as "4(7)".
        return "" + this.first + "(" + this.second + ')';
    }

    public final int first;
    public final int second;
}
