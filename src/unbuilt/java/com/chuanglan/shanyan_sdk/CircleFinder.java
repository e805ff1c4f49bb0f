package com.chuanglan.shanyan_sdk;

import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 在图像的指定区域内查找黑、白、黑各段长度都接近模块大小的图案中心。
 */
public final class CircleFinder {


    public final BitImage image;
    public final List<Circle> possibleCenters;
    public final int[] crossCheckStates;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ResultPointCallback resultPointCallback;


    public CircleFinder(BitImage image,int startX, int startY, int width, int height,float circleRadius,ResultPointCallback resultPointCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);//初始容量为5
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = circleRadius;
        this.crossCheckStates = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    // 根据结束位置和各段计数计算图案中心
    public static float centerFromEnd(int[] stateCount, int end) {
        // Index 2 is the trailing white run and index 1 the black run, so this is the middle of
        // the black run. Counts {4,4,4} ending at 20 give 20 - 4 - 2 = 14.
        return (float) (end - stateCount[2] - stateCount[1] / 2.0f);
    }

    public final boolean foundPatternCross(int[] stateCount) {
        float mMoudleSize = this.moduleSize;
        float maxVariance = mMoudleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            // Each run must lie strictly within half a module of moduleSize. With moduleSize 4,
            // only counts 3, 4 and 5 pass.
            if (Math.abs(mMoudleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * 从 (centerJ, startI) 出发沿竖直方向统计白、黑、白三段的长度，
     * 与水平方向的总长度相符且比例合适时返回竖直方向的中心，否则返回 NaN。
     */
    public final float crossCheckVertical(int startI, int centerJ, int maxCount,
                                          int originalStateCountTotal) {
        BitImage scannedImage = image;

        int maxI = scannedImage.getHeight();
        // Shares the crossCheckStates buffer, so each call overwrites the previous counts.
        int[] stateCount = crossCheckStates;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;

        // 从初始像素坐标开始向上移动，直到我们掉出定位区域
        int i = startI;
        while (i >= 0 && scannedImage.isSet(centerJ, i)) {
            stateCount[1]++;
            i--;
            // 超过定位块范围，退出
            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
        }
        if (i < 0) {
            return Float.NaN;
        }
        while (i >= 0 && !scannedImage.isSet(centerJ, i)) {// 接上一个while循环，跳过上方的白区。
            // 一直移动，直至接触上方的黑区。
            stateCount[0]++;
            i--;
            if (stateCount[0] > maxCount) {
                return Float.NaN;
            }
        }
        // 上方已统计完，现在向下
        for (i = startI + 1; i < maxI && scannedImage.isSet(centerJ, i); i++) {
            stateCount[1]++;
            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !scannedImage.isSet(centerJ, i)) {
            stateCount[2]++;
            i++;
            if (stateCount[2] > maxCount) {
                return Float.NaN;
            }
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }

        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // Rejects vertical totals that differ from the horizontal total by 40% or more. For a
        // horizontal total of 12, vertical totals 8 to 16 pass.
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }

        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /**
     * <p>
     * This is called when a horizontal scan finds a possible pattern. It will look for a match
     * with the position in {@link #possibleCenters}.
     * </p>
     *
     * @param stateCount    reading state module counts from horizontal scan
     * @param i             row where the pattern may be found
     * @param j             end of possible pattern in row
     * @return {@link Circle} if we have found the same pattern twice, or null if not
     */
    public final Circle handlePossibleCenter(int[] stateCount, int i, int j) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        // The vertical black run may be at most twice the horizontal black run before the check
        // gives up.
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            // The module size estimate is the mean of the three runs; {3,4,5} gives 4.
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (Circle center : possibleCenters) {
                // Look for about the same center and module size:
                if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
                }
            }
            // Hadn't found this before; save it
            Circle point = new Circle(centerJ, centerI, estimatedModuleSize);
            // possibleCenters is never cleared here, so candidates from earlier find() calls on
            // this instance stay in the list.
            possibleCenters.add(point);
            if (resultPointCallback != null) {
                resultPointCallback.foundPossibleResultPoint(point);
            }
        }
        return null;
    }

    /**
     * <p>
     * This attempts to find the pattern in the image.
     * </p>
     *
     * @return {@link Circle} confirmed twice, otherwise the first possible center found
     * @throws PatternNotFoundException if no possible center can be found in image
     */
    public Circle find() throws PatternNotFoundException {
        int startX = this.startX;
        int height = this.height;
        int maxJ = startX + width;
        int middleI = startY + height / 2;
        // 初始化一个数组来保存状态计数。
        final int[] stateCount = new int[3];

        // 在图像中间开始查找。 这是最有可能找到定位块的地方
        for (int iGen = 0; iGen < height; iGen++) {
            // 确定相对中心行的偏移，依次为 0, -1, 1, -2, 2 …
            int i = middleI + ((iGen & 0x01) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2));
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = startX;

            // 跳过行首的白色区域
            while (j < maxJ && !image.isSet(j, i)) {
                j++;
            }
            // The leading white was skipped without counting, so stateCount[0] is 0 for the first
            // black run in a row. That run cannot pass foundPatternCross while moduleSize is
            // positive.
            int currentState = 0;
            while (j < maxJ) {
                if (image.isSet(j, i)) {
                    // 没有改变，只需将像素计数添加到当前状态
                    if (currentState == 1) {// Counting black pixels
                        stateCount[currentState]++;
                    } else {
                        if (currentState == 2) {// A winner?
                            if (foundPatternCross(stateCount)) {// 各段长度是否接近模块大小？
                                Circle confirmed = handlePossibleCenter(stateCount, i, j);
                                if (confirmed != null) {
                                    return confirmed;
                                }
                            }

                            // The trailing white becomes the leading white of the next candidate,
                            // and the current black pixel starts a new black run of 1.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            //相当于步进。
                            currentState = 1;
                        } else {// Counting black pixels
                            stateCount[++currentState]++;
                        }
                    }
                } else {// White pixel
                    if (currentState == 1) {// Counting black pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                j++;
            }
            // 处理在右边界处结束的候选
            if (foundPatternCross(stateCount)) {
                // A candidate whose trailing white reaches the right edge is treated as ending at
                // maxJ.
                Circle confirmed = handlePossibleCenter(stateCount, i, maxJ);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }

        // 没有被确认两次的中心时，返回第一个候选
        if (possibleCenters.isEmpty()) {

            throw PatternNotFoundException.getInstance();
        }

        return possibleCenters.get(0);
    }


}
