/*
 * Holds a fixed set of ScanLine rows that are filled in turn. index starts at -1, so advance must
 * be called before the first current, and toByteMatrix turns the rows into a scaled byte matrix.
 */
package com.chuanglan.shanyan_sdk;

public final class ScanLineBuffer {
    public final int lineWidth;
    public final ScanLine[] lines;
    public final int lineCount;
    public int index;

    public ScanLineBuffer(int lineCount, int maxLength) {
        lines = new ScanLine[lineCount];
        for (int i = 0, len = lines.length; i < len; i++) {
            lines[i] = new ScanLine((maxLength + 4) * 17 + 1);
        }
        lineWidth = maxLength * 17;
        this.lineCount = lineCount;
        index = -1;
    }

    public ScanLine current() {
        return lines[index];
    }

    public void advance() {
        index++;
    }

    /**
     * 返回按比例放大并上下翻转后的二值化矩阵
     * @param xScale 横向放大倍数
     * @param yScale 纵向放大倍数
     * @return  二值化矩阵
     */
    public byte[][] toByteMatrix(int xScale, int yScale) {
        byte[][] data = new byte[lineCount * yScale][lineWidth * xScale];
        for (int i = 0; i < lineCount * yScale; i++) {
            ScanLine line = lines[i / yScale];
            data[lineCount * yScale - i - 1] = line.getScaledRow(xScale);
        }
        return data;
    }

}
