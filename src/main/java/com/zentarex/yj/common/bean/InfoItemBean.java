/*
 * Name/value pair set at construction but kept in public fields that can be reassigned later.
 */
package com.zentarex.yj.common.bean;

public class InfoItemBean {
    public String name;
    public String value;

    public InfoItemBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
