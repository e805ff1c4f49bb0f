package com.chuanglan.shanyan_sdk;

/**
 * The expert detail screen's helper: the screen makes one when its views are set up and calls
 * nothing on it.
 */
public class ExpertDetailHelper {
}
