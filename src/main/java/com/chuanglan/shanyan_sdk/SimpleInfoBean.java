/*
 * Plain data holder with public fields: an int code and three strings.
 */
package com.chuanglan.shanyan_sdk;

public final  class SimpleInfoBean {
    public int code;
    public String name;
    public String value;
    public String description;
}
