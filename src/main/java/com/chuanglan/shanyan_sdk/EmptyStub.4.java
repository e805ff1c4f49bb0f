package com.chuanglan.shanyan_sdk;

/**
 * An empty final class. Nothing can subclass it or read state from it.
 */
public final class EmptyStub {}
