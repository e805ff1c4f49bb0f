package com.chuanglan.shanyan_sdk;

/**
 * Holds nothing: it has no fields and no methods of its own.
 */
public final class EmptyStub {}
