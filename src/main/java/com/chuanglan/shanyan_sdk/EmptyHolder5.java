/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder5 {}
