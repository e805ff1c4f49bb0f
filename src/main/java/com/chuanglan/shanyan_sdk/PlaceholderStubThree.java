/*
 * Empty final class; nothing in it can be called or stored.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderStubThree {}
