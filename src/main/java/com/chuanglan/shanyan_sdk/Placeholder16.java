/*
 * Empty final class with no fields, methods or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class Placeholder16 {
}
