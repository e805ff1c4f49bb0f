/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyMarker9 {
}
