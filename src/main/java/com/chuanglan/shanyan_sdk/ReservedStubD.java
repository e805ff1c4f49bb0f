/*
 * Empty final class with no members; nothing here runs or stores data.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedStubD {
}
