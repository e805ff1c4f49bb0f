/*
 * Converts between clockwise rotation angles and ExifInterface orientation constants, in both
 * directions. Only rotationToExifOrientation throws: it does so for angles that are not multiples
 * of 90. exifOrientationToRotation maps every input to some angle.
 */
package com.chuanglan.shanyan_sdk;

import android.media.ExifInterface;

/** Exif 方向值与旋转角度之间的转换。 */
public class ExifOrientationUtil {

    /**
     * 将顺时针旋转角度转换为 Exif 方向值。
     * 只支持 0、90、180、270（可为负数），其它角度抛出异常。
     *
     * @return 对应的 Exif 方向：1, 6, 3, 8.
     */
    public static int
    rotationToExifOrientation(int rotation) {
        // Adding 360 before the modulo maps negative angles into range: -90 becomes 270. The step
        // only covers -360 and above, so -450 gives -90 and reaches the throw.
        switch ((rotation + 360) % 360) {
            case 0:
                return ExifInterface.ORIENTATION_NORMAL;
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
        }

        // Any angle that does not reduce to 0, 90, 180 or 270, for example 45, ends up here.
        throw new IllegalArgumentException("Invalid orientation: " + rotation);
    }

    /**
     * 将 Exif 方向值转换为旋转角度。
     *
     * @param orientation Exif 方向值
     * @return 对应的旋转角度: 0, 90, 180, 270.
     */
    public static int exifOrientationToRotation(
            int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Transpose and transverse report only their rotation part (90 and 270), and a
            // vertical flip reports 180; the mirroring itself is not represented in the result.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            // Horizontal flip, undefined, normal and any unknown value all yield 0.
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return 0;
        }
    }
}
