/*
 * Empty final class: it declares a type with no members.
 */
package com.chuanglan.shanyan_sdk;

public final class ExpChangeBindingStub {
}
