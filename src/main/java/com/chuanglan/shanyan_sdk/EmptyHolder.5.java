package com.chuanglan.shanyan_sdk;

/**
 * Has no fields or methods. Instances carry nothing beyond identity.
 */
public final class EmptyHolder {}
