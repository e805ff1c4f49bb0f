/*
 * Mutable pair of a flag and text, starting false and "".
 */
package com.chuanglan.shanyan_sdk;

public class FlagTextHolder {
    public boolean flag = false;
    public String text = "";
}
