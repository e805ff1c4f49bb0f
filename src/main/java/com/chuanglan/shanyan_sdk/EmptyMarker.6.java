package com.chuanglan.shanyan_sdk;

/**
 * Final and without members, so it can serve only as a type.
 */
public final class EmptyMarker {}
