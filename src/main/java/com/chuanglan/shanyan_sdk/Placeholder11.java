/*
 * Final class with no fields, methods or behavior of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class Placeholder11 {
}
