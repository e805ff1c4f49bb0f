/*
 * Empty class with no members; it is not final, so subclasses are allowed.
 */
package com.chuanglan.shanyan_sdk;

public class ReservedStubE {
}
