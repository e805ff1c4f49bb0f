/*
 * Empty class with no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public class Holder {
}
