/*
 * Empty final class with no constants or other members.
 */
package com.chuanglan.shanyan_sdk;

public final class SdkConstants2 {
}
