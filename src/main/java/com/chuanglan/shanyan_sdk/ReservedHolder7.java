/*
 * Declares an empty final class with no members or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolder7 {}
