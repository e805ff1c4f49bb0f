/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class Constants4 {
}
