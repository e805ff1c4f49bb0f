package com.chuanglan.shanyan_sdk;

/**
 * Final class with no members. It carries no state or behaviour.
 */
public final class EmptyHolder {}
