/*
 * Declares an empty final class without fields or methods, usable only as a type.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyStub {
}
