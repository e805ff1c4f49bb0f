/*
 * Declares an empty final class; it has no declared members.
 */
package com.chuanglan.shanyan_sdk;

public final class FillerHolder {}
