/*
 * Stand-in for the one-key login SDK's listener of the same name (the SDK is not served on Maven
 * Central): the code and the JSON result of one step.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
