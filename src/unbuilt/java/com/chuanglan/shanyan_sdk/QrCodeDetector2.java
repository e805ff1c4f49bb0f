/*
 * Takes four points from a u58 built on the image and counts pixel-value changes along the four
 * sides joining them. The two sides with the fewest changes are expected to meet at a shared
 * corner. That corner and its two neighbours are ordered with ad6.e, the leftover point becomes
 * bottomRight, and the change counts along the two sides ending at it set the grid size. When one
 * size is at least 1.75 times the other, findAlignmentPointWeighted refines bottomRight; otherwise
 * findAlignmentPoint does. The sampleGrid result is returned with the four points inside an a12.
 */
package com.chuanglan.shanyan_sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QrCodeDetector2 {
    public final wd0 image;
    public final u58 finder;

    public QrCodeDetector2(wd0 image) throws k25 {
        this.image = image;
        this.finder = new u58(image);
    }

    public static int distance(ad6 a, ad6 b) {
        return mi4.c(ad6.b(a, b));
    }

    /**
     * Counts how often each point appears; a point not yet in the map starts at 1.
     */
    public static void increment(Map<ad6, Integer> table, ad6 key) {
        Integer value = table.get(key);
        table.put(key, value == null ? 1 : 1 + value.intValue());
    }

    public static wd0 sampleGrid(wd0 image, ad6 topLeft, ad6 topRight,
            ad6 bottomRight, ad6 bottomLeft, int dimensionX, int dimensionY) throws k25 {
        // The eight numbers before the points run in the same order as the points after them:
        // (0.5, 0.5) lines up with topLeft, (dimensionX − 0.5, 0.5) with bottomLeft, (dimensionX −
        // 0.5, dimensionY − 0.5) with bottomRight and (0.5, dimensionY − 0.5) with topRight.
        return q73.b().c(image, dimensionX, dimensionY, 0.5f, 0.5f, dimensionX - 0.5f,
                0.5f, dimensionX - 0.5f, dimensionY - 0.5f, 0.5f, dimensionY - 0.5f, topLeft.c(), topLeft.d(),
                bottomLeft.c(), bottomLeft.d(), bottomRight.c(), bottomRight.d(), topRight.c(),
                topRight.d());
    }

    // Estimates the fourth corner by extending both sides; returns null if neither estimate lies in the image.
    public final ad6 findAlignmentPoint(ad6 topLeft, ad6 topRight, ad6 bottomLeft, ad6 fallback, int quietZone) {
        // Each candidate moves fallback one step further along a line that ends at it. The first
        // candidate follows bottomLeft→fallback and the second follows topRight→fallback, with
        // each step set to a side length divided by quietZone. Example: a side length of 100 with
        // quietZone 20 gives a step of 5.
        float topDelta = distance(topLeft, topRight) / (float) quietZone;
        int topQuietZone = distance(bottomLeft, fallback);
        float topDx = fallback.c() - bottomLeft.c();
        float topDy = (fallback.d() - bottomLeft.d()) / topQuietZone;
        ad6 alignmentCandidate = new ad6(fallback.c() + topDx / topQuietZone * topDelta, fallback.d() + topDelta * topDy);
        float lateralSpacing = distance(topLeft, bottomLeft) / (float) quietZone;
        int lateralQuietZoneDistance = distance(topRight, fallback);
        float lateralDx = fallback.c() - topRight.c();
        float lateralDy = (fallback.d() - topRight.d()) / lateralQuietZoneDistance;
        ad6 alignmentCandidate2 = new ad6(fallback.c() + lateralDx / lateralQuietZoneDistance * lateralSpacing, fallback.d() + lateralSpacing * lateralDy);
        if (isInImage(alignmentCandidate)) {
            if (isInImage(alignmentCandidate2)) {
                // When both candidates are inside, the one whose transition counts from bottomLeft
                // and from topRight are closer to each other wins. detect takes this path when the
                // two sides are of similar size. A tie keeps the first candidate.
                int aDiff = Math.abs(countTransitions(bottomLeft, alignmentCandidate).getTransitions() - countTransitions(topRight, alignmentCandidate).getTransitions());
                int bDiff = Math.abs(countTransitions(bottomLeft, alignmentCandidate2).getTransitions() - countTransitions(topRight, alignmentCandidate2).getTransitions());
                return aDiff > bDiff ? alignmentCandidate2 : alignmentCandidate;
            }
            return alignmentCandidate;
        }
        if (isInImage(alignmentCandidate2)) {
            return alignmentCandidate2;
        }
        return null;
    }

    // Like findAlignmentPoint, but for rectangular symbols with separate dimensions per side.
    public final ad6 findAlignmentPointWeighted(ad6 topLeft, ad6 topRight, ad6 bottomLeft,
            ad6 fallback, int dimX, int dimY) {
        // Builds the same two candidates as findAlignmentPoint, except that the two step lengths
        // are divided by dimX and dimY separately.
        float topDelta = (float) distance(topLeft, topRight) / dimX;
        int topDistance = distance(bottomLeft, fallback);
        float topDx = fallback.c() - bottomLeft.c();
        float topDeltaY = (fallback.d() - bottomLeft.d()) / topDistance;
        ad6 alignmentCandidate = new ad6(fallback.c() + topDx / topDistance * topDelta, fallback.d() + topDelta * topDeltaY);
        float lateralSpacing = (float) distance(topLeft, bottomLeft) / dimY;
        int bottomDistance = distance(topRight, fallback);
        float bottomRightXDelta = fallback.c() - topRight.c();
        float bottomRightYDy = (fallback.d() - topRight.d()) / bottomDistance;
        ad6 alignmentCandidate2 = new ad6(fallback.c() + bottomRightXDelta / bottomDistance * lateralSpacing, fallback.d() + lateralSpacing * bottomRightYDy);
        if (isInImage(alignmentCandidate)) {
            if (isInImage(alignmentCandidate2)) {
                // Each candidate is scored by how far its two transition counts are from dimX and
                // dimY. The lower total wins, and a tie keeps the first candidate. Example: counts
                // 15 and 8 against 16 and 8 score 1.
                int aSideA = Math.abs(dimX - countTransitions(bottomLeft, alignmentCandidate).getTransitions());
                int aSideB = Math.abs(dimY - countTransitions(topRight, alignmentCandidate).getTransitions());
                int bSideA = Math.abs(dimX - countTransitions(bottomLeft, alignmentCandidate2).getTransitions());
                int bSideB = Math.abs(dimY - countTransitions(topRight, alignmentCandidate2).getTransitions());
                return (aSideA + aSideB) <= (bSideA + bSideB) ? alignmentCandidate : alignmentCandidate2;
            }
            return alignmentCandidate;
        }
        if (isInImage(alignmentCandidate2)) {
            return alignmentCandidate2;
        }
        return null;
    }

    public a12 detect() throws k25 {
        // The four sides checked are A–B, A–C, B–D and C–D, so the pairs A–D and B–C are never
        // measured.
        ad6[] cornerPoints = this.finder.c();
        ad6 pointA = cornerPoints[0];
        ad6 pointB = cornerPoints[1];
        ad6 pointC = cornerPoints[2];
        ad6 pointD = cornerPoints[3];
        List<PatternPair> transitions = new ArrayList<>(4);
        transitions.add(countTransitions(pointA, pointB));
        transitions.add(countTransitions(pointA, pointC));
        transitions.add(countTransitions(pointB, pointD));
        transitions.add(countTransitions(pointC, pointD));
        // Ascending order puts the two sides with the fewest transitions first.
        Collections.sort(transitions, new TransitionComparator());
        PatternPair lSideOne = transitions.get(0);
        PatternPair lSideTwo = transitions.get(1);
        Map<ad6, Integer> pointCount = new HashMap<>();
        increment(pointCount, lSideOne.getFirst());
        increment(pointCount, lSideOne.getSecond());
        increment(pointCount, lSideTwo.getFirst());
        increment(pointCount, lSideTwo.getSecond());
        ad6 pointA2 = null;
        ad6 pointB2 = null;
        ad6 pointC2 = null;
        // A point counted twice lies on both chosen sides; the two points counted once fill
        // pointA2 and pointC2 in map order. If the two sides share no point, all four points count
        // once, pointB2 stays null and k25.a() is thrown below.
        for (Map.Entry<ad6, Integer> entry : pointCount.entrySet()) {
            ad6 item = entry.getKey();
            if (entry.getValue().intValue() == 2) {
                pointB2 = item;
            } else if (pointA2 == null) {
                pointA2 = item;
            } else {
                pointC2 = item;
            }
        }
        if (pointA2 == null || pointB2 == null || pointC2 == null) {
            throw k25.a();
        }
        ad6[] pointArray = {pointA2, pointB2, pointC2};
        // The three slots are read as topLeft, topRight and bottomLeft only after ad6.e has run on
        // the array.
        ad6.e(pointArray);
        ad6 topLeft = pointArray[0];
        ad6 topRight = pointArray[1];
        ad6 bottomLeft = pointArray[2];
        // The first original point missing from the map, meaning it lies on neither chosen side,
        // becomes bottomRight. pointD is used without a check once A, B and C are all present.
        ad6 bottomRight = !pointCount.containsKey(pointA) ? pointA :
            !pointCount.containsKey(pointB) ? pointB :
            !pointCount.containsKey(pointC) ? pointC :
            pointD;
        int bottomRightNumberOfBlocks = countTransitions(bottomLeft, bottomRight).getTransitions();
        int leftNumberOfBlocks = countTransitions(topLeft, bottomRight).getTransitions();
        // An odd count is rounded up to even and then 2 is added. Example: 13 becomes 14, then 16.
        if ((bottomRightNumberOfBlocks & 1) == 1) {
            bottomRightNumberOfBlocks++;
        }
        int bottomRightNumberOfBlocks2 = bottomRightNumberOfBlocks + 2;
        if ((leftNumberOfBlocks & 1) == 1) {
            leftNumberOfBlocks++;
        }
        int leftNumberOfBlocks2 = leftNumberOfBlocks + 2;
        wd0 bits;
        // The rectangular branch runs when one size is at least 7/4 of the other. Example: 16 and
        // 8 give 64 ≥ 56, so it is taken; 16 and 14 give 64 < 98 and 56 < 112, so the square
        // branch runs.
        if (bottomRightNumberOfBlocks2 * 4 >= leftNumberOfBlocks2 * 7 || leftNumberOfBlocks2 * 4 >= bottomRightNumberOfBlocks2 * 7) {
            ad6 correctedBottomRight = findAlignmentPointWeighted(topRight, topLeft, bottomLeft, bottomRight, bottomRightNumberOfBlocks2, leftNumberOfBlocks2);
            if (correctedBottomRight != null) {
                bottomRight = correctedBottomRight;
            }
            // After the correction both counts are taken again from the possibly moved bottomRight
            // and are only rounded up to even, without adding 2.
            int dimensionBottomRight = countTransitions(bottomLeft, bottomRight).getTransitions();
            int dimensionLeft = countTransitions(topLeft, bottomRight).getTransitions();
            if ((dimensionBottomRight & 1) == 1) {
                dimensionBottomRight++;
            }
            if ((dimensionLeft & 1) == 1) {
                dimensionLeft++;
            }
            bits = sampleGrid(this.image, bottomLeft, topRight, topLeft, bottomRight, dimensionBottomRight, dimensionLeft);
        } else {
            ad6 correctedBottomRight2 = findAlignmentPoint(topRight, topLeft, bottomLeft, bottomRight, Math.min(leftNumberOfBlocks2, bottomRightNumberOfBlocks2));
            if (correctedBottomRight2 != null) {
                bottomRight = correctedBottomRight2;
            }
            // One size serves both sides: the larger count plus 1, rounded up to even. Example:
            // counts 16 and 14 give 17, then 18.
            int dimensionBottomRight2 = Math.max(countTransitions(bottomLeft, bottomRight).getTransitions(), countTransitions(topLeft, bottomRight).getTransitions()) + 1;
            if ((dimensionBottomRight2 & 1) == 1) {
                dimensionBottomRight2++;
            }
            bits = sampleGrid(this.image, bottomLeft, topRight, topLeft, bottomRight, dimensionBottomRight2, dimensionBottomRight2);
        }
        return new a12(bits, new ad6[]{bottomLeft, topRight, topLeft, bottomRight});
    }

    public final boolean isInImage(ad6 point) {
        // Accepts a point only when c() is at least 0 and d() is above 0, with each below the
        // matching bound from image.j() and image.g(). Candidates that fail are discarded by the
        // alignment methods.
        return point.c() >= 0.0f && point.c() < this.image.j() && point.d() > 0.0f && point.d() < this.image.g();
    }

    // Counts colour changes along a Bresenham line between the two points.
    public final PatternPair countTransitions(ad6 from, ad6 to) {
        // Both endpoints are truncated to ints before the walk.
        int fromX = (int) from.c();
        int fromY = (int) from.d();
        int toX = (int) to.c();
        int toY = (int) to.d();
        int transitions = 0;
        int ax = fromX;
        int ay = fromY;
        int bx = toX;
        int by = toY;
        // For a steep line the axes are swapped, so the loop always steps along the longer one;
        // each pixel read swaps them back.
        boolean steep = Math.abs(by - ay) > Math.abs(bx - ax);
        if (steep) {
            int temp = ax;
            ax = ay;
            ay = temp;
            int temp2 = bx;
            bx = by;
            by = temp2;
        }
        int dx = Math.abs(bx - ax);
        int dy = Math.abs(by - ay);
        // Starting the error at −dx/2 places each minor-axis step halfway through its run.
        int error = (-dx) / 2;
        int ystep = ay < by ? 1 : -1;
        int xstep = ax < bx ? 1 : -1;
        // The start pixel seeds the comparison, so the first iteration, which reads the same
        // pixel, never counts a change.
        boolean inBlack = this.image.d(steep ? ay : ax, steep ? ax : ay);
        // The loop stops before bx, so the end pixel itself is never read. Example: reads of
        // black, white, white, black before the end count 2 changes.
        for (int x = ax; x != bx; x += xstep) {
            boolean isBlack = this.image.d(steep ? ay : x, steep ? x : ay);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Reaching by on the minor axis ends the walk early, before bx.
                if (ay == by) {
                    break;
                }
                ay += ystep;
                error -= dx;
            }
        }
        return new PatternPair(from, to, transitions);
    }

    public static final class TransitionComparator implements Comparator<PatternPair>, Serializable {
        public TransitionComparator() {
        }

        @Override
        public int compare(PatternPair left, PatternPair right) {
            // The subtraction cannot overflow, because transition counts are never negative.
            return left.getTransitions() - right.getTransitions();
        }
    }

    /**
     * Immutable record of a segment's two endpoints and its transition count; detect uses the
     * endpoints to find the shared corner.
     */
    public static final class PatternPair {
        public final ad6 first;
        public final ad6 second;
        public final int transitions;

        public ad6 getFirst() {
            return this.first;
        }

        public ad6 getSecond() {
            return this.second;
        }

        public int getTransitions() {
            return this.transitions;
        }

        @Override
        public String toString() {
            return this.first + "/" + this.second + "/" + this.transitions;
        }

        public PatternPair(ad6 first, ad6 second, int transitions) {
            this.first = first;
            this.second = second;
            this.transitions = transitions;
        }
    }
}
