package com.chuanglan.shanyan_sdk;

public final class ClusterPoint extends Point2F {

    public final float depth;
    public final int count;

    public ClusterPoint(float x, float y, float depth) {
        this(x, y, depth, 1);
    }

    public ClusterPoint(float x, float y, float depth, int count) {
        super(x, y);
        this.depth = depth;
        this.count = count;
    }

    public float getDepth() {
        return depth;
    }

    /** Returns the number of points averaged into this one. */
    public int getCount() {
        return count;
    }

    /** Returns whether the triple is near enough to this cluster point to be part of it. */
    public boolean isNear(float depth, float y, float x) {
        return Math.abs(y - this.getY()) <= depth
                && Math.abs(x - this.getX()) <= depth
                && (Math.abs(depth - this.depth) <= 1 || Math.abs(depth - this.depth) <= this.depth);
    }

    public ClusterPoint merge(float y, float x, float depth) {
        int newCount = count + 1;
        float newX = (getX() * count + x) / newCount;
        float newY = (getY() * count + y) / newCount;
        float newDepth = (this.depth * count + depth) / newCount;
        return new ClusterPoint(newX, newY, newDepth, newCount);
    }
}
