/*
 * Holds a four-sided region of a BitMatrix, described by up to four corner points, and caches its
 * integer x and y extents. Both constructors go through setAll to calculateMinMax. That method
 * fills a missing left or right side with the image's first or last column and then recomputes
 * minX, maxX, minY and maxY. merge joins the left edge of one box with the right edge of another,
 * and addMissingRows returns a taller box by moving one side's corners outward.
 */
package com.chuanglan.shanyan_sdk;

public final class BoundingBox {

    public BitMatrix matrix;
    public Point2F topLeft;
    public Point2F bottomLeft;
    public Point2F topRight;
    public Point2F bottomRight;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public BoundingBox(BitMatrix image, Point2F topLeft, Point2F bottomLeft, Point2F topRight,
                Point2F bottomRight) throws NotFoundException {
        // At least one top and one bottom corner are required, and a top corner needs the bottom
        // corner on the same side. topLeft with bottomLeft passes, but topLeft with only topRight
        // and bottomRight throws.
        if ((topLeft == null && topRight == null) || (bottomLeft == null && bottomRight == null)
                || (topLeft != null && bottomLeft == null)
                || (topRight != null && bottomRight == null)) {
            throw NotFoundException.getNotFoundInstance();
        }
        setAll(image, topLeft, bottomLeft, topRight, bottomRight);
    }

    public static BoundingBox merge(BoundingBox leftBox, BoundingBox rightBox)
            throws NotFoundException {
        // If one box is null the other is returned as is, so merging two nulls gives null.
        if (leftBox == null) {
            return rightBox;
        }
        if (rightBox == null) {
            return leftBox;
        }
        return new BoundingBox(leftBox.matrix, leftBox.topLeft, leftBox.bottomLeft, rightBox.topRight,
                rightBox.bottomRight);
    }

    public BoundingBox addMissingRows(int missingStartRows, int missingEndRows, boolean isLeft)
            throws NotFoundException {
        Point2F newTopLeft = topLeft;
        Point2F newBottomLeft = bottomLeft;
        Point2F newTopRight = topRight;
        Point2F newBottomRight = bottomRight;

        if (missingStartRows > 0) {
            Point2F top = isLeft ? topLeft : topRight;
            // Moves the chosen side's top up by missingStartRows, stopping at row 0: a top at y 5
            // with 8 missing rows ends at y 0.
            int newMinY = (int) top.getY() - missingStartRows;
            if (newMinY < 0) {
                newMinY = 0;
            }
            Point2F newTop = new Point2F(top.getX(), newMinY);
            if (isLeft) {
                newTopLeft = newTop;
            } else {
                newTopRight = newTop;
            }
        }

        if (missingEndRows > 0) {
            Point2F bottom = isLeft ? bottomLeft : bottomRight;
            int newMaxY = (int) bottom.getY() + missingEndRows;
            // Stops at the last row: with height 100, a bottom at y 95 plus 10 missing rows ends
            // at 99.
            if (newMaxY >= matrix.getHeight()) {
                newMaxY = matrix.getHeight() - 1;
            }
            Point2F newBottom = new Point2F(bottom.getX(), newMaxY);
            if (isLeft) {
                newBottomLeft = newBottom;
            } else {
                newBottomRight = newBottom;
            }
        }

        calculateMinMax();
        return new BoundingBox(matrix, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
    }

    public final void calculateMinMax() {
        if (topLeft == null) {
            // This changes the corner fields themselves. A missing left side becomes column 0 and
            // a missing right side becomes column width - 1, each at the other side's y values.
            topLeft = new Point2F(0, topRight.getY());
            bottomLeft = new Point2F(0, bottomRight.getY());
        } else if (topRight == null) {
            topRight = new Point2F(matrix.getWidth() - 1, topLeft.getY());
            bottomRight = new Point2F(matrix.getWidth() - 1, bottomLeft.getY());
        }

        minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        minY = (int) Math.min(topLeft.getY(), topRight.getY());
        maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    public Point2F getBottomLeft() {
        return bottomLeft;
    }

    public Point2F getBottomRight() {
        return bottomRight;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public Point2F getTopLeft() {
        return topLeft;
    }

    public Point2F getTopRight() {
        return topRight;
    }

    public final void setAll(BitMatrix matrix, Point2F topLeft, Point2F bottomLeft, Point2F topRight,
                        Point2F bottomRight) {
        this.matrix = matrix;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        calculateMinMax();
    }

    public BoundingBox(BoundingBox boundingBox) {
        setAll(boundingBox.matrix, boundingBox.topLeft, boundingBox.bottomLeft, boundingBox.topRight,
                boundingBox.bottomRight);
    }
}
