/*
 * Pairs a BitMatrix with a Point2F array and exposes them as first and second through getters.
 */
package com.chuanglan.shanyan_sdk;

public class ChunkPair {

    public final BitMatrix matrix;

    public final Point2F[] points;

    public ChunkPair(BitMatrix bitMatrix, Point2F[] point2FArr) {
        this.matrix = bitMatrix;
        this.points = point2FArr;
    }

    public final BitMatrix getFirst() {
        return this.matrix;
    }

    public final Point2F[] getSecond() {
        return this.points;
    }
}
