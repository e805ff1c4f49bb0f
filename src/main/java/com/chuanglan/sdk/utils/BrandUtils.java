/*
 * Turns Build.BRAND into an integer code by a case-insensitive match: 1 for samsung, 0 for huawei
 * and -1 for anything else, since UNKNOWN falls to the default branch of codeOf.
 */
package com.chuanglan.sdk.utils;

public class BrandUtils {
    public static int getBrandCode() {
        return codeOf(detectBrand());
    }

    private static int codeOf(Brand brand) {
        switch (brand) {
            case HUAWEI:
                return 0;
            case SAMSUNG:
                return 1;
            default:
                return -1;
        }
    }

    private static Brand detectBrand() {
        String brand = android.os.Build.BRAND;

        if (brand.equalsIgnoreCase("samsung")) {
            return Brand.SAMSUNG;
        }
        if (brand.equalsIgnoreCase("Huawei")) {
            return Brand.HUAWEI;
        } else {
            return Brand.UNKNOWN;
        }
    }

    public enum Brand {
        /**
         * 未知
         */
        UNKNOWN,
        /**
         * 三星
         */
        SAMSUNG,
        /**
         * 华为
         */
        HUAWEI
    }
}
