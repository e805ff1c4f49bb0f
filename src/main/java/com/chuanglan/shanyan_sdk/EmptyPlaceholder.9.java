package com.chuanglan.shanyan_sdk;

/**
 * An empty final class with no state or methods.
 */
public final class EmptyPlaceholder {}
