package com.chuanglan.shanyan_sdk;

/**
 * Has no fields or methods; only the type itself is usable.
 */
public final class EmptyMarker {}
