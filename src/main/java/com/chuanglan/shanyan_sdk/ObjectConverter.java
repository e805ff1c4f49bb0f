/*
 * Static helpers that convert any object, through its toString text, to an int, long or String
 * without throwing, and fall back to a default when the value is null or cannot be parsed.
 */
package com.chuanglan.shanyan_sdk;

/**
 * @Description: 对象转换类
 */
public class ObjectConverter {

    /**
     * 转换成int
     */
    public static int toInt(Object obj) {
        return toIntOrDefault(obj, 0);
    }

    public static int toIntOrDefault(Object obj, int defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        int rs = defaultValue;
        try {
            String val = obj.toString().trim();
            // Text with a dot is cut at the last dot, so "12.9" gives 12 and "-3.7" gives -3,
            // while "1.2.3" leaves "1.2", which fails to parse and returns the default.
            if (val.contains(".")) {
                String temp = val.substring(0, val.lastIndexOf("."));
                rs = Integer.valueOf(temp);
            } else {
                rs = Integer.valueOf(val);
            }
        } catch (Exception e) {
        }
        return rs;
    }

    /**
     * 转换成long
     */
    public static long toLong(Object obj) {
        return toLongOrDefault(obj, 0);
    }

    public static long toLongOrDefault(Object obj, long defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        long rs = defaultValue;
        try {
            String val = obj.toString().trim();
            if (val.contains(".")) {
                String temp = val.substring(0, val.lastIndexOf("."));
                rs = Long.valueOf(temp);
            } else {
                rs = Long.valueOf(val);
            }
        } catch (Exception e) {
        }
        return rs;
    }

    /**
     * 转换成String
     *
     * @param obj 对象
     * @return 转换后的对象
     */
    public static String toStringSafe(Object obj) {
        // A null argument makes toString throw, which is caught, so null yields an empty string.
        String rs = "";
        try {
            rs = obj.toString();
        } catch (Exception e) {
        }
        return rs;
    }
}
