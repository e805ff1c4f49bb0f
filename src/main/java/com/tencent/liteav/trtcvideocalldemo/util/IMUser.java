/*
 * Plain holder pairing a user name with its signature string.
 */
package com.tencent.liteav.trtcvideocalldemo.util;

public class IMUser{
    public String imUserName;
    public String userSign;
}
