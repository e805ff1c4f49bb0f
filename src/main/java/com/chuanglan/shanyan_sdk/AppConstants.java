/*
 * Declares an empty final class that holds no constants and has no behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class AppConstants {
}
