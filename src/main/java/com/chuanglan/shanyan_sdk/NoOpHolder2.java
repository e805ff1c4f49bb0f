/*
 * Empty final class with no declared fields, methods or constructors.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpHolder2 {
}
