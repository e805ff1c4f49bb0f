/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.chuanglan.shanyan_sdk;

public class EmptyPlaceholder14 {
}
