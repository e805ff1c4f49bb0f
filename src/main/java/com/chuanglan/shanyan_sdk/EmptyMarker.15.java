package com.chuanglan.shanyan_sdk;

/**
 * No fields or methods; being final, it cannot be extended.
 */
public final class EmptyMarker {}
