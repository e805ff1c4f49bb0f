/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedStubB2 {
}
