/*
 * Declares an empty final class with no members, usable only as a distinct type.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyMarker {
}
