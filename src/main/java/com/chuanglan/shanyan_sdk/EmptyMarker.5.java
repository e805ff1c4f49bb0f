package com.chuanglan.shanyan_sdk;

/**
 * Has no fields or methods beyond the implicit constructor.
 */
public final class EmptyMarker {
}
