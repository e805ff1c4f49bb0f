package com.chuanglan.shanyan_sdk;

/**
 * Carries no state or behaviour; only the type name is usable.
 */
public final class EmptyStub {}
