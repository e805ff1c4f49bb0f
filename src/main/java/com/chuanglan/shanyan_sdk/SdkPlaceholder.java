/*
 * Defines an empty final class; it has no members or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class SdkPlaceholder {}
