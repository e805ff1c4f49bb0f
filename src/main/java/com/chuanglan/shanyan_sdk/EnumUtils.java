/*
 * Resolves an enum constant by exact name; unknown names throw IllegalArgumentException.
 */
package com.chuanglan.shanyan_sdk;

public class EnumUtils {
    public static Object valueOf(Class<? extends Enum<?>> cls, String name) {
        return Enum.valueOf((Class) cls, name);
    }
}
