/*
 * Stores a set of indices under an id and turns a horizontal span into two ResultPoints on row y,
 * one at xMin and one at xMax. Equality and hash code use only the id, so two groups with the same
 * id match in hash collections even when their indices or points differ.
 */
package com.chuanglan.shanyan_sdk;

import com.google.zxing.ResultPoint;

public final class PointGroup {
    public final int id;
    public final int[] indices;
    public final ResultPoint[] points;

    public PointGroup(int id, int[] indices, int xMin, int xMax, int y) {
        this.id = id;
        this.indices = indices;
        this.points =
                new ResultPoint[]{new ResultPoint(xMin, (float) y), new ResultPoint(xMax, (float) y)};
    }




    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getIndices() {
        return indices;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointGroup)) {
            return false;
        }
        PointGroup other = (PointGroup) obj;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }


}
