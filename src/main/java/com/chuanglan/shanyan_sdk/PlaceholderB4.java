/*
 * Empty final class declaring a type and nothing else.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderB4 {}
