/*
 * Linearly maps input from one range to another; mapRange(5, 0, 10, 100, 200) returns 150.
 */
package com.chuanglan.shanyan_sdk;

public class RangeMath {
    public static double mapRange(double input, double inputLower, double inputUpper, double outputLower, double outputUpper) {
        return outputLower + (((input - inputLower) / (inputUpper - inputLower)) * (outputUpper - outputLower));
    }
}
