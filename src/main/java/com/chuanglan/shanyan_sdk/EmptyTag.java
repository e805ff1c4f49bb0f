/*
 * Declares a final class with no fields or methods, usable as a marker type.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyTag {}
