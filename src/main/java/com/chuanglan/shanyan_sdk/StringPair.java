/*
 * Mutable holder for two public strings with plain getters and setters. Both start null, and
 * nothing ties the two values together.
 */
package com.chuanglan.shanyan_sdk;

public class StringPair {
    public String secondValue;
    public String firstValue;

    public String getSecondValue() {
        return secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }
}
