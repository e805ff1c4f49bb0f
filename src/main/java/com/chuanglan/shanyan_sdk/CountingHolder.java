/*
 * Extends the IntPair range (start, end) with a fixed PointGroup callback and a counter that
 * starts at zero and rises by one per increment call.
 */
package com.chuanglan.shanyan_sdk;

public final class CountingHolder extends IntPair {

    public final PointGroup callback;
    public int count;


    public CountingHolder(int start, int end, PointGroup callback) {
        super(start, end);
        this.callback = callback;
    }


    public int getCount() {
        return count;
    }

    public PointGroup getCallback() {
        return callback;
    }

    public void increment() {
        count++;
    }


}
