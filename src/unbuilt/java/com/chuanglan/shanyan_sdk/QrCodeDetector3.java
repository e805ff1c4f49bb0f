package com.chuanglan.shanyan_sdk;

import com.google.zxing.ResultPointCallback;

import java.util.Map;

/**
 * Locates the finder and alignment patterns of a QR code in an image and samples its module grid.
 */
public class QrCodeDetector3 {

    /**
     * Every method reads this image. resultPointCallback stays null until detect sets it.
     */
    public final BitMatrix image;
    public ResultPointCallback resultPointCallback;

    public QrCodeDetector3(BitMatrix image) {
        this.image = image;
    }

    /**
     * Averages the center-to-center distances in modules and adds 7, because each finder center
     * sits 3.5 modules in from its edge. Valid sizes are 1 mod 4. Example: 100 px and 104 px at 4
     * px per module give 25 and 26, then (25+26)/2 = 25, plus 7 is 32, which becomes 33.
     */
    public static int computeDimension(Point2F topLeft,
                                       Point2F topRight,
                                       Point2F bottomLeft,
                                       float moduleSize) throws NotFoundException {
        int tltrCentersDimension = MathUtils2.round(Point2F.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension = MathUtils2.round(Point2F.distance(topLeft, bottomLeft) / moduleSize);
        int dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
            // 1? do nothing
            case 2:
                dimension--;
                break;
            // A remainder of 3 is two away from any valid size, so the estimate is rejected.
            case 3:
                throw NotFoundException.getInstance();
        }
        return dimension;
    }

    public static QuadTransform createModuleTransform(Point2F topLeft,
                                                      Point2F topRight,
                                                      Point2F bottomLeft,
                                                      Point2F alignmentPattern,
                                                      int dimension) {
        // In module coordinates this is the center of the far finder patterns. Example: dimension
        // 25 gives 21.5, and an alignment center lies 3 modules further in, at 18.5.
        float dimMinusThree = (float) dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        float sourceBottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            sourceBottomRightX = dimMinusThree - 3.0f;
            sourceBottomRightY = sourceBottomRightX;
        } else {
            // Don't have an alignment pattern, just make up the bottom-right point
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightX = sourceBottomRightY = dimMinusThree;
        }
        // Both quadrilaterals are listed in the order top-left, top-right, bottom-right,
        // bottom-left, and the two orders must match.
        return QuadTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRightX,
                sourceBottomRightY, 3.5f, dimMinusThree,
                topLeft.getX(), topLeft.getY(),
                topRight.getX(), topRight.getY(), bottomRightX,
                bottomRightY, bottomLeft.getX(), bottomLeft.getY());
    }

    public static BitMatrix sampleGrid(BitMatrix image, QuadTransform transform, int dimension) throws NotFoundException {
        ImageGridSampler sampler = ImageGridSampler.getInstance();
        return sampler.sampleGrid(image, dimension, dimension, transform);
    }

    /**
     * Averages the module estimates along the top-left to top-right line and the top-left to
     * bottom-left line.
     */
    public final float estimateModuleSizeAverage(Point2F pattern, Point2F pattern2, Point2F pattern3) {
        float oneTwo = estimateModuleSize(pattern,pattern2);
        float oneThree = estimateModuleSize(pattern,pattern3);
        return (oneTwo + oneThree) / 2.0f;
    }

    public final float estimateModuleSize(Point2F pattern, Point2F pattern2) {
        float moduleSizeEst1 = calculateModuleSizeOneWay(
                (int) pattern .getX(), (int) pattern .getY(), (int) pattern2.getX(), (int) pattern2.getY());
        float moduleSizeEst2 = calculateModuleSizeOneWay(
                (int) pattern2.getX(), (int) pattern2.getY(), (int) pattern .getX(), (int) pattern .getY());
        // When one direction finds no black-white-black run, only the other is used. If both are
        // NaN, the result is NaN.
        if (Float.isNaN(moduleSizeEst1)) {
            return moduleSizeEst2 / 7.0f;
        }
        if (Float.isNaN(moduleSizeEst2)) {
            return moduleSizeEst1 / 7.0f;
        }
        // Average them, and divide by 7 since we've counted the width of 3 black modules,
        // and 1 white and 1 black module on either side. Ergo, divide sum by 14.
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f;
    }

    /**
     * See {@link #sizeOfBlackWhiteRun(int, int, int, int)}; computes the total width of
     * a finder pattern by looking for a black-white-black run from the center in the direction
     * of another point (another finder pattern center), and in the opposite direction too.
     */
    public final float calculateModuleSizeOneWay(int fromX, int fromY, int toX, int toY) {
        float moduleSizeEst1 = sizeOfBlackWhiteRun(fromX, fromY, toX, toY);
        // Now count other way -- don't run off image though of course
        float scale = 1.0f;
        // Mirrors the target through the start point to measure the opposite half of the finder
        // pattern.
        int otherToX = fromX - (toX - fromX);
        int otherToY;
        if (otherToX < 0) {
            // Shrinks the mirrored vector so it ends at the image edge. Y is scaled by the same
            // factor so the direction stays the same. Example: fromX 10 and toX 30 give otherToX
            // -10 and scale 10/20 = 0.5.
            scale = (float) fromX / (float) (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.getWidth()) {
            scale = (float) (image.getWidth() - 1 - fromX) / (float) (otherToX - fromX);
            otherToX = image.getWidth() - 1;
        }
        otherToY = (int) (fromY - (toY - fromY) * scale);

        scale = 1.0f;
        if (otherToY < 0) {
            scale = (float) fromY / (float) (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= image.getHeight()) {
            scale = (float) (image.getHeight() - 1 - fromY) / (float) (otherToY - fromY);
            otherToY = image.getHeight() - 1;
        }
        otherToX = (int) (fromX + (otherToX - fromX) * scale);

        float moduleSizeEst2 = sizeOfBlackWhiteRun(fromX, fromY, otherToX, otherToY);

        // Subtracts 1 because the start pixel is counted in both runs.
        return moduleSizeEst1 + moduleSizeEst2 - 1.0f;
    }


    public final ChunkPair detect(Map<DecodeHintType, ?> hints) throws NotFoundException, PreallocatedException {
        // With null hints there is no callback, and the finders get null.
        resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternLocator finder = new FinderPatternLocator(image, resultPointCallback);

        Triplet tripple = finder.locate(hints);
        return processFinderPatterns(tripple);
    }

    public final Circle findAlignmentPattern(
            float overallEstModuleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor)
            throws NotFoundException {
        // Look for an alignment pattern (3 modules in size) around where it
        // should be
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int alignmentAreaRightX = Math.min(image.getWidth() - 1, estAlignmentX + allowance);

        float f = 3.0f * overallEstModuleSize;
        // The window must be at least 3 modules across to hold an alignment pattern. Example: a
        // module of 4 and a factor of 4 give an allowance of 16 and a window of up to 32 px, but
        // clipping at the image edge can shrink it.
        if (alignmentAreaRightX - alignmentAreaLeftX < f) {
            throw NotFoundException.getInstance();
        }

        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int alignmentAreaBottomY = Math.min(image.getHeight() - 1, estAlignmentY + allowance);
        if (alignmentAreaBottomY - alignmentAreaTopY < f) {
            throw NotFoundException.getInstance();
        }

        FinderPatternFinder alignmentFinder =
                new FinderPatternFinder(image, alignmentAreaLeftX, alignmentAreaTopY,
                        alignmentAreaRightX - alignmentAreaLeftX,
                        alignmentAreaBottomY - alignmentAreaTopY,
                        overallEstModuleSize, resultPointCallback);
        return alignmentFinder.find();
    }


    public final ChunkPair processFinderPatterns(Triplet tripple) throws NotFoundException, PreallocatedException {

        // The triplet order here is first bottom-left, second top-left, third top-right.
        Point2F topLeft = tripple.getSecond();
        Point2F topRight = tripple.getThird();
        Point2F bottomLeft = tripple.getFirst();
        float moduleSize = estimateModuleSizeAverage(topLeft, topRight, bottomLeft);
        // Modules smaller than one pixel cannot be sampled.
        if (moduleSize < 1.0f) {
            throw NotFoundException.getInstance();
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);

        Version provisionalVersion = Version.forDimension(dimension);
        // Example: dimension 25 gives 18 modules between finder centers.
        int modulesBetweenFPCenters = provisionalVersion.getDimension() - 7;

        Circle alignmentPattern = null;
        // Only look for an alignment pattern where the version has alignment centers
        if (provisionalVersion.getAlignmentCenters().length > 0) {

            // Guess where a "bottom right" finder pattern would have been
            float bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            float bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();

            // Estimate that alignment pattern is closer by 3 modules
            // from "bottom right" to known top left location
            float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFPCenters;
            int estAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX()));
            int estAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY()));

            // Kind of arbitrary -- expand search radius before giving up
            for (int i = 4; i <= 16; i <<= 1) {
                try {
                    alignmentPattern =
                            findAlignmentPattern(moduleSize, estAlignmentX, estAlignmentY, (float) i);
                    break;
                } catch (NotFoundException re) {
                    // try next round
                }
            }
            // If we didn't find alignment pattern... well try anyway without it
        }

        QuadTransform transform =
                createModuleTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitMatrix bits = sampleGrid(image, transform, dimension);

        // Points are ordered bottom-left, top-left, top-right, followed by the alignment pattern
        // when one was found.
        Point2F[] points;
        if (alignmentPattern == null) {
            points = new Point2F[]{bottomLeft, topLeft, topRight};
        } else {
            points = new Point2F[]{bottomLeft, topLeft, topRight, alignmentPattern};
        }
        return new ChunkPair(bits, points);
    }

    /**
     * Returns the pixel distance to the end of the first black-white-black run from the start
     * point, or NaN when no such run exists. Swapping the axes on steep lines makes x the major
     * axis, so each step moves one pixel.
     */
    public final float sizeOfBlackWhiteRun(int fromX, int fromY, int toX, int toY) {
        // Mild variant of Bresenham's algorithm
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;

        // In black pixels, looking for white, first or second time.
        int state = 0;
        // Loop up until x == toX, but not beyond
        int xLimit = toX + xstep;
        // The loop runs through toX inclusive.
        for (int x = fromX, y = fromY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;

            boolean realPixels = image.get(realX,realY);

            // Does current pixel mean we have moved white to black or vice versa?
            // Scanning black in state 0,2 and white in state 1, so if we find the wrong
            // color, advance to next state or end if we are in state 2 already
            if ((state == 1) == realPixels) {
                if (state == 2) {
                    return MathUtils2.distance(x, y, fromX, fromY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                // Stops once y has reached toY so the walk never passes the target.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (toX+xStep,toY) is the right ending. This is really a
        // small approximation; (toX+xStep,toY+yStep) might be really correct. Ignore this.
        if (state == 2) {
            return MathUtils2.distance(toX + xstep, toY, fromX, fromY);
        }
        // else we didn't find even black-white-black; no estimate is really possible
        return Float.NaN;
    }

}
