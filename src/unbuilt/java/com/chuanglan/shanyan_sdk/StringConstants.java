/*
 * Holds twenty-four public string constants. Each one is produced once, when the class is first
 * initialised, by passing a string and an int to StringDecoder.decode.
 */
package com.chuanglan.shanyan_sdk;

/**
 * Every field is static final, so all twenty-four decode calls run together during class
 * initialisation. An exception thrown by any of them surfaces as an ExceptionInInitializerError on
 * the first use of the class.
 */
public class StringConstants {
    /**
     * Each field holds the value its own call returned and is read by name.
     */
    public static final String keyString01 = StringDecoder.decode("", 0);
    public static final String keyString02 = StringDecoder.decode("", 0);
    public static final String keyString03 = StringDecoder.decode("", 0);
    public static final String keyString04 = StringDecoder.decode("", 0);
    public static final String keyString05 = StringDecoder.decode("", 0);
    public static final String keyString06 = StringDecoder.decode("", 0);
    public static final String keyString07 = StringDecoder.decode("", 0);
    public static final String keyString08 = StringDecoder.decode("", 0);
    public static final String keyString09 = StringDecoder.decode("", 0);
    public static final String keyString10 = StringDecoder.decode("", 0);
    public static final String keyString11 = StringDecoder.decode("", 0);
    public static final String keyString12 = StringDecoder.decode("", 0);
    public static final String keyString13 = StringDecoder.decode("", 0);
    public static final String keyString14 = StringDecoder.decode("", 0);
    public static final String keyString15 = StringDecoder.decode("", 0);
    public static final String keyString16 = StringDecoder.decode("", 0);
    public static final String keyString17 = StringDecoder.decode("", 0);
    public static final String keyString18 = StringDecoder.decode("", 0);
    public static final String keyString19 = StringDecoder.decode("", 0);
    public static final String keyString20 = StringDecoder.decode("", 0);
    public static final String keyString21 = StringDecoder.decode("", 0);
    public static final String keyString22 = StringDecoder.decode("", 0);
    public static final String keyString23 = StringDecoder.decode("", 0);
    public static final String keyString24 = StringDecoder.decode("", 0);
}
