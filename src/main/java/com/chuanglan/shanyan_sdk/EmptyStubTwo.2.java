package com.chuanglan.shanyan_sdk;

/**
 * Has no fields or methods apart from the default constructor.
 */
public final class EmptyStubTwo {
}
