package com.chuanglan.shanyan_sdk;

import com.google.zxing.common.detector.MathUtils;

/**
 * Encapsulates an float point of interest in an image containing a barcode. Typically, this
 * would be the location of a finder pattern or the corner of the barcode, for example.
 */
public class Point2F {
    public final float x;
    public final float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the z component of the cross product between vectors BC and BA.
     */
    public static float crossProduct(Point2F a, Point2F b, Point2F c) {
        return (c.x - b.x) * (a.y - b.y) - (c.y - b.y) * (a.x - b.x);
    }

    /**
     * Returns the distance between two points.
     */
    public static float distance(Point2F pattern1, Point2F pattern2) {
        return MathUtils.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }

    /**
     * Orders an array of three patterns in an order [A,B,C] such that AB is less than AC
     * and BC is less than AC, and the angle between BC and BA is less than 180 degrees.
     *
     * @param patterns array of three {@code Point2F} to order
     */
    public static void orderPatterns(Point2F[] patterns) {

        // Find distances between pattern centers
        float zeroOneDistance = distance(patterns[0], patterns[1]);
        float oneTwoDistance = distance(patterns[1], patterns[2]);
        float zeroTwoDistance = distance(patterns[0], patterns[2]);

        Point2F pointA;
        Point2F pointB;
        Point2F pointC;
        // Assume one closest to other two is B; A and C will just be guesses at first
        if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
            pointB = patterns[0];
            pointA = patterns[1];
            pointC = patterns[2];
        } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
            pointB = patterns[1];
            pointA = patterns[0];
            pointC = patterns[2];
        } else {
            pointB = patterns[2];
            pointA = patterns[0];
            pointC = patterns[1];
        }

        // Use cross product to figure out whether A and C are correct or flipped.
        // This asks whether BC x BA has a positive z component, which is the arrangement
        // we want for A, B, C. If it's negative, then we've got it flipped around and
        // should swap A and C.
        if ((float) crossProduct(pointA, pointB, pointC) < 0.0f) {
            final Point2F temp = pointA;
            pointA = pointC;
            pointC = temp;
        }

        patterns[0] = pointA;
        patterns[1] = pointB;
        patterns[2] = pointC;
    }


    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Point2F) {
            final Point2F point = (Point2F) other;
            return x == point.x && y == point.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);

    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder(25);
        result.append('(');
        result.append(x);
        result.append(',');
        result.append(y);
        result.append(')');
        return result.toString();
    }

}
