/*
 * Holds three non-final static int codes: typeNone 0, typeFirst 1, typeSecond 2.
 */
package com.chuanglan.shanyan_sdk;

public class Type2 {

    public static int typeFirst = 1;
    public static int typeSecond = 2;
    public static int typeNone = 0;
}
