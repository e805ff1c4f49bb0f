/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderE {
}
