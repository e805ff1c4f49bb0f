/*
 * Represents a width:height ratio reduced to lowest terms and interned in a static map keyed by
 * its "w:h" text, so of, parse, fromSize and inverse return the shared instance for equal ratios.
 * parse and fromSize feed into of, which divides both sides by their gcd before the lookup. equals
 * and hashCode compare the stored integers, while compareTo and matches work on the float
 * quotient.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.size.Size;

import java.util.HashMap;

public class AspectRatio implements Comparable<AspectRatio> {
    // 缓存相同的比例
    @VisibleForTesting
    public final static HashMap<String, AspectRatio> cache = new HashMap<>(16);

    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static AspectRatio parse(@NonNull String str) {
        String[] nums = str.split(":");
        if (nums.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        // Both parts go through of, so "32:18" yields the cached 16:9 instance; a non-integer part
        // makes Integer.valueOf throw NumberFormatException too.
        return AspectRatio.of(Integer.valueOf(nums[0]), Integer.valueOf(nums[1]));
    }

    @NonNull
    public static AspectRatio fromSize(@NonNull Size size) {
        return AspectRatio.of(size.getWidth(), size.getHeight());
    }

    @NonNull
    public static AspectRatio of(int width, int height) {
        // 计算最大公约数
        int gcd = gcd(width, height);
        // Example: of(1920, 1080) finds gcd 120 and reduces to 16:9 under the key "16:9". With
        // both arguments zero the gcd is 0 and this division throws ArithmeticException.
        width /= gcd;
        height /= gcd;

        String ratioString = width + ":" + height;
        AspectRatio ratio = cache.get(ratioString);
        if (ratio == null) {
            ratio = new AspectRatio(width, height);
            cache.put(ratioString, ratio);
        }
        return ratio;
    }

    /**
     * @return 0 if equal, 1 if this ratio is larger, otherwise -1
     */
    @Override
    public int compareTo(@NonNull AspectRatio another) {
        // equals compares the stored integers, so equal reduced instances give 0; otherwise the
        // float quotients decide, e.g. 16:9 (1.78) against 4:3 (1.33) gives 1.
        if (equals(another)) {
            return 0;
        } else return getRatio() - another.getRatio() > 0 ? 1 : -1;
    }

    /**
     * inverse
     *
     * @return AspectRatio(height,width)
     */
    @NonNull
    public AspectRatio inverse() {
        return AspectRatio.of(height, width);
    }

    /**
     * @param size      size
     * @param tolerance tolerance value for matching different AspectRatio
     * @return if matches
     */
    public boolean matches(@NonNull Size size, float tolerance) {
        float aspectRatio = getRatio();
        // Example: this 16:9 gives 1.7778 and a 1280x721 size gives 1.7753, a difference of about
        // 0.0025 that passes any tolerance at or above that.
        float sizeRatio = (float) size.getWidth() / size.getHeight();
        return Math.abs(aspectRatio - sizeRatio) <= tolerance;
    }


    /**
     * The aspect ratio as the ratio between width and height.
     *
     * @return ratio
     */
    public float getRatio() {
        return (float) width / height;
    }

    @NonNull
    @Override
    public String toString() {
        return width + ":" + height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof AspectRatio) {
            AspectRatio another = (AspectRatio) o;
            return width == another.width && height == another.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Swaps the 16-bit halves of width before the XOR with height, so 16:9 and 9:16 hash
        // differently; it stays consistent with equals because both use only width and height.
        return height ^ (width >>> 16 | width << 16);
    }


    /**
     * calculate the gcd(Greatest Common Divisor)
     *
     * @param m a
     * @param n b
     * @return gcd(a,b)
     */
    public static int gcd(int m, int n) {
        // Euclid's algorithm: gcd(1920, 1080) steps through (1080, 840), (840, 240), (240, 120)
        // and (120, 0), then returns 120.
        return n == 0 ? m : gcd(n, m % n);
    }

}
