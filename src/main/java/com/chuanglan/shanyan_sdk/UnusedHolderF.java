/*
 * Empty final class that declares no members, only the implicit constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class UnusedHolderF {}
