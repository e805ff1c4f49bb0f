/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolder3 {
}
