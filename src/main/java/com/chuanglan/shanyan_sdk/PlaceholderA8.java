/*
 * Empty final class with no fields or methods; nothing can extend it.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderA8 {

}
