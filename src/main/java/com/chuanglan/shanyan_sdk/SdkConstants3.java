/*
 * Declares an empty final class with no declared members.
 */
package com.chuanglan.shanyan_sdk;

public final class SdkConstants3 {
}
