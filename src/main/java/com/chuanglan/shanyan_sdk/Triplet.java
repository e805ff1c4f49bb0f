package com.chuanglan.shanyan_sdk;

/**
 * Data class that helps to maintain a relation between 3 points.
 *
 */
public final class Triplet {

    public final ClusterPoint first, second, third;

    /**
     * Construct a Triplet class with given array i.e 3 points in array.
     *
     * @param points must be array of length 3 (points list must contains 3 points)
     */
    public Triplet(ClusterPoint[] points) {
        this.first = points[0];
        this.second = points[1];
        this.third = points[2];
    }

    public ClusterPoint getFirst() {
        return first;
    }

    public ClusterPoint getSecond() {
        return second;
    }

    public ClusterPoint getThird() {
        return third;
    }
}
