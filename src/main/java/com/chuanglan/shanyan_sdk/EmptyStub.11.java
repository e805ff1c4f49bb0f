package com.chuanglan.shanyan_sdk;

/**
 * Declares nothing; final, so no subclass can add behaviour.
 */
public final class EmptyStub {}
