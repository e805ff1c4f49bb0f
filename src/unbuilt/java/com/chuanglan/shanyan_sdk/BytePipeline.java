/*
 * Builds an immutable chain of segments in which each node keeps its parent. appendPadded and
 * appendWrapped return a new child node and leave this node unchanged. ROOT is a padded segment
 * with no parent and a zero range, and subclasses write into a BitRow.
 */
package com.chuanglan.shanyan_sdk;

public abstract class BytePipeline {

    public static final BytePipeline ROOT = new PaddedSegment(null, 0, 0);
    public final BytePipeline parent;

    public BytePipeline(BytePipeline parent) {
        this.parent = parent;
    }

    public final BytePipeline appendPadded(int from, int length) {
        return new PaddedSegment(this, from, length);
    }

    public final BytePipeline appendWrapped(int from, int length) {
        return new WrappedSegment(this, from, length);
    }

    public final BytePipeline getParent() {
        return parent;
    }

    public abstract void write(BitRow rowBits, byte[] data);
}
