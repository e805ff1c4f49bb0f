/*
 * Declares an empty final class with no members.
 */
package com.chuanglan.shanyan_sdk;

public final class Placeholder19 {

}
