package com.chuanglan.shanyan_sdk;

/**
 * Declares no members at all; only the type can be referenced.
 */
public final class EmptyToken {}
