/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderHolder12 {}
