/*
 * Abstract grayscale image source: subclasses supply pixel rows and the full matrix, and this
 * class keeps the fixed width and height. Cropping is reported as unsupported, and rotation
 * throws, unless a subclass overrides them. toString draws the image as text one row at a time
 * through getRow.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 灰度（亮度）数据源的抽象基类，按行或整体提供每个像素的灰度值。
 */
public abstract class GrayscaleSource {

    /**
     * Final and set only in the constructor, so the dimensions never change after construction.
     */
    public final int width;
    public final int height;

    public GrayscaleSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 获取一行灰度数据。
     *
     * @param y 要获取的行
     * @param row 可复用的缓冲区
     * @return 该行的灰度值数组
     */
    public abstract byte[] getRow(int y, byte[] row);

    /**
     * 返回整个图像的灰度数据。
     *
     * @return 灰度值数组
     */
    public abstract byte[] getMatrix();

    /**
     * @return 亮度源的宽度。
     */
    public final int getWidth() {
        return width;
    }

    /**
     * @return 亮度源的高度。
     */
    public final int getHeight() {
        return height;
    }

    /**
     * @return 这个亮度源是否支持裁剪。
     */
    public boolean isCropSupported() {
        return false;
    }

    /**
     * 返回这个亮度源逆时针旋转90度的视图，默认不支持。
     *
     * @return 旋转后的亮度源。
     */
    public GrayscaleSource rotateCounterClockwise() {
        throw new UnsupportedOperationException(
            "This luminance source does not support rotation by 90 degrees.");
    }

    /** 以字符画形式输出灰度图，越暗的像素字符越密。 */
    @Override
    public final String toString() {
        // The buffer is sized to one row and reassigned from getRow each time, because an
        // implementation may return a different array than the one passed in.
        byte[] row = new byte[width];
        // Each row takes width characters plus one newline, so the builder's capacity fits the
        // whole output.
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < width; x++) {
                // Masking with 0xFF turns the signed byte into 0..255; for example, byte -1
                // becomes 255.
                int luminance = row[x] & 0xFF;
                char c;
                // Four bands of 64: 0-63 gives '#', 64-127 gives '+', 128-191 gives '.' and
                // 192-255 gives a space; 255 from the example above prints as a space.
                if (luminance < 0x40) {
                    c = '#';
                } else if (luminance < 0x80) {
                    c = '+';
                } else if (luminance < 0xC0) {
                    c = '.';
                } else {
                    c = ' ';
                }
                result.append(c);
            }
            result.append('\n');
        }
        return result.toString();
    }
}
