/*
 * Declares an empty final class with no members, serving purely as a type.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyToken {
}
