/*
 * Finds the four corners of a dark region in a BitMatrix around a seed point. The constructor
 * places a small square box around the point and rejects it if it crosses the image edge. detect
 * pushes each side outward while black pixels lie on it and repeats all four sides until a pass
 * adds nothing, failing if a side reaches the edge. From each box corner it then walks ever longer
 * diagonal segments to the first black pixel, and offsetCorners nudges the four hits by one pixel.
 */
package com.chuanglan.shanyan_sdk;

public final class QrCodeDetector {
    public final BitMatrix image;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int right;
    public final int bottom;

    public QrCodeDetector(BitMatrix image) throws NotFoundException {
        // Default seed is the image centre with allowance 10: for a 100 by 80 image the box is x
        // 45 to 55 and y 35 to 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * 设置四个点的偏移量
     */
    public final Point2F[] offsetCorners(Point2F leftBottom, Point2F leftTop, Point2F rightBottom, Point2F rightTop) {
        float leftBottomX = leftBottom.getX();
        float leftBottomY = leftBottom.getY();
        float leftTopX = leftTop.getX();
        float leftTopY = leftTop.getY();
        float rightBottomX = rightBottom.getX();
        float rightBottomY = rightBottom.getY();
        float rightTopX = rightTop.getX();
        float rightTopY = rightTop.getY();
        // The branch depends on whether leftBottom lies in the left half of the image. Both
        // branches return rightTop, leftTop, rightBottom, leftBottom in that order, each moved one
        // pixel per axis, with signs that differ between branches.
        if (leftBottomX < width / 2f) {
            return new Point2F[] {
                    new Point2F(rightTopX - 1, rightTopY + 1),
                    new Point2F(leftTopX + 1, leftTopY + 1),
                    new Point2F(rightBottomX - 1, rightBottomY - 1),
                    new Point2F(leftBottomX + 1, leftBottomY - 1),
            };
        } else {
            return new Point2F[] {
                    new Point2F(rightTopX + 1, rightTopY + 1),
                    new Point2F(leftTopX + 1, leftTopY - 1),
                    new Point2F(rightBottomX - 1, rightBottomY + 1),
                    new Point2F(leftBottomX - 1, leftBottomY - 1),
            };
        }
    }

    public QrCodeDetector(BitMatrix image, int allowance, int p1, int p2) throws NotFoundException {
        this.image = image;
        height = image.getHeight();
        width = image.getWidth();
        int halfAllowance = allowance / 2;
        left = p1 - halfAllowance;
        right = p1 + halfAllowance;
        top = p2 - halfAllowance;
        bottom = p2 + halfAllowance;
        // right and bottom must be strictly inside the image: a 10-pixel-wide image with the
        // default seed gets left 0 and right 10, which is rejected.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * 获取二维码的四个顶点
     * @return 二维码的四个顶点
     * @throws NotFoundException 未找到二维码
     */
    public Point2F[] detect() throws NotFoundException {

        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // 碰到了图像边界
        boolean failedBorder = false;
        // true - 继续迭代
        boolean borderTest = true;
        boolean found;
        // 右边是否找到过黑点
        boolean foundRightSide = false;
        // 底边是否找到过黑点
        boolean foundBottomSide = false;
        // 左边是否找到过黑点
        boolean foundLeftSide = false;
        // 上边是否找到过黑点
        boolean foundTopSide = false;
        // 包围框的大小是否改变
        boolean borderChanged = false;

        // 从中心向外扩展包围框，直到四条边上都没有黑点
        while (borderTest) {
            borderTest = false;
            // 从上到下查找右边
            found = true;
            // found starts true so the loop runs at least once. Until this side has hit black, it
            // keeps stepping over empty columns. After that it stops at the first column with no
            // black, so on later passes a side grows only while it still touches black.
            while ((found || !foundRightSide) && right < width) {
                found = hasBlackInRange(top, bottom, right, false);
                if (found) {
                    // 继续往右
                    right++;
                    foundRightSide = true;
                    borderTest = true;
                    borderChanged = true;
                } else if (!foundRightSide) {
                    // 向右边移动一个像素
                    right++;
                }
            }

            // Reaching the image edge means the region was not enclosed, so detection breaks out
            // and throws below.
            if (right >= width) {
                failedBorder = true;
                break;
            }

            // 从左往右扫描底部
            found = true;
            // Same rule for the bottom row, scanned across the box's current width, which the
            // right-side step may just have widened.
            while ((found || !foundBottomSide) && bottom < height) {
                found = hasBlackInRange(left, right, bottom, true);
                if (found) {
                    bottom++;
                    foundBottomSide = true;
                    borderTest = true;
                    borderChanged = true;
                } else if (!foundBottomSide) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                failedBorder = true;
                break;
            }

            // 从上到下扫描左边
            found = true;
            // Left and top move toward smaller coordinates, so they stop on reaching -1 instead of
            // the image size.
            while ((found || !foundLeftSide) && left >= 0) {
                found = hasBlackInRange(top, bottom, left, false);
                if (found) {
                    left--;
                    foundLeftSide = true;
                    borderTest = true;
                    borderChanged = true;
                } else if (!foundLeftSide) {
                    left--;
                }
            }

            if (left < 0) {
                failedBorder = true;
                break;
            }

            // 从左往右扫描上边
            found = true;
            while ((found || !foundTopSide) && top >= 0) {
                found = hasBlackInRange(left, right, top, true);
                if (found) {
                    top--;
                    foundTopSide = true;
                    borderTest = true;
                    borderChanged = true;
                } else if (!foundTopSide) {
                    top--;
                }
            }

            if (top < 0) {
                failedBorder = true;
                break;
            }

            if (borderTest) {
                borderChanged = true;
            }
        }

        if (failedBorder || !borderChanged) {
            // 没找到二维码
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width caps the diagonal length at every corner; i runs from 1 to maxSize - 1.
        int maxSize = right - left;

        Point2F leftTop = null;
        for (int i = 1; i < maxSize; i++) {
            // Each try samples the segment from (left, bottom - i) to (left + i, bottom), cutting
            // off the corner at (left, bottom); growing i sweeps it inward until a black pixel is
            // met.
            leftTop = findBlackPoint(left, bottom - i, left + i, bottom);
            if (leftTop != null) {
                break;
            }
        }

        if (leftTop == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        Point2F rightTop = null;

        for (int i = 1; i < maxSize; i++) {
            // This corner is (left, top), with segments from (left, top + i) toward (left + i,
            // top).
            rightTop = findBlackPoint(left, top + i, left + i, top);
            if (rightTop != null) {
                break;
            }
        }

        if (rightTop == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        Point2F rightBottom = null;
        for (int i = 1; i < maxSize; i++) {
            // Corner (right, top): segments from (right, top + i) toward (right - i, top).
            rightBottom = findBlackPoint(right, top + i, right - i, top);
            if (rightBottom != null) {
                break;
            }
        }

        if (rightBottom == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        Point2F leftBottom = null;
        for (int i = 1; i < maxSize; i++) {
            // Corner (right, bottom): segments from (right, bottom - i) toward (right - i,
            // bottom).
            leftBottom = findBlackPoint(right, bottom - i, right - i, bottom);
            if (leftBottom != null) {
                break;
            }
        }

        if (leftBottom == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return offsetCorners(leftBottom, leftTop, rightBottom, rightTop);
    }

    /**
     * 查找某条线段上是否存在黑色像素点
     * @param from 开始位置
     * @param to 结束位置
     * @param fixed 固定的坐标
     * @param horizontal true - 水平查找，false - 垂直查找
     * @return 是否存在黑色像素点
     */
    public final boolean hasBlackInRange(int from, int to, int fixed, boolean horizontal) {
        // Both ends are inclusive, and the scan returns at the first black pixel on the fixed row
        // or column.
        if (horizontal) {
            for (int x = from; x <= to; x++) {
                if (image.get(x, fixed)) return true;
            }
        } else {
            for (int y = from; y <= to; y++) {
                if (image.get(fixed, y)) return true;
            }
        }
        return false;
    }

    public final Point2F findBlackPoint(float x0, float y0, float x1, float y1) {
        float distance = MathUtils2.distance(x0, y0, x1, y1);
        // The sample count is the rounded segment length, and samples stop one step short of the
        // second endpoint. A count of zero skips the loop and returns null, even though the float
        // step sizes divide by zero.
        int totalPoint = MathUtils2.round(distance);
        float px = (x1 - x0) / totalPoint;
        float py = (y1 - y0) / totalPoint;
        for (int i = 0; i < totalPoint; i++) {
            int x = MathUtils2.round(x0 + px * i);
            int y = MathUtils2.round(y0 + py * i);
            if (image.get(x, y)) {
                return new Point2F(x, y);
            }
        }
        return null;
    }
}
