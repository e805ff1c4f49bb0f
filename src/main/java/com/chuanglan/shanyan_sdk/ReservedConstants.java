/*
 * Declares an empty final class with no fields, methods or logic.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedConstants {
}
