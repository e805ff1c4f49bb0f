/*
 * Mutable pair of two public ints; the one-argument constructor leaves second at 0.
 */
package com.chuanglan.shanyan_sdk;

public class IntPair2 {
    public int first;
    public int second = 0;
    public IntPair2(int first) {
        this.first = first;
    }

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
