/*
 * Empty final class with no fields or methods, holding nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyBindingHolder {
}
