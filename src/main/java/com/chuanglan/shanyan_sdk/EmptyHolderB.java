package com.chuanglan.shanyan_sdk;

/**
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
public final class EmptyHolderB {
}
