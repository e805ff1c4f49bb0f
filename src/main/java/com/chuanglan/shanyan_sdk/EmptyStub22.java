/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyStub22 {
}
