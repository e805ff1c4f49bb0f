/*
 * Empty final class that declares no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpMarker {}
