/*
 * Mutable pair of a float value and a text label, both public and set by the constructor without
 * checks.
 */
package com.chuanglan.shanyan_sdk;

public class LabeledValue {
    public float value;
    public String label;

    public LabeledValue(float v, String l) {
        value = v;
        label = l;
    }
}
