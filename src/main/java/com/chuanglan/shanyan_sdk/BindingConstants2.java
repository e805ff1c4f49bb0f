/*
 * Declares a final class with no members, fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class BindingConstants2 {
}
