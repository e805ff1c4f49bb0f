/*
 * Declares an empty final class that has no members and no behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyBindingC {}
