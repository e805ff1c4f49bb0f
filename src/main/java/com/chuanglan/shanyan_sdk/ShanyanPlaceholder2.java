/*
 * Empty final class with no members, state or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class ShanyanPlaceholder2 {}
