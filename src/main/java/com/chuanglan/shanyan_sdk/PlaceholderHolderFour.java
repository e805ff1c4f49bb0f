/*
 * Empty final class declaring no members at all; subclassing is not allowed.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderHolderFour {}
