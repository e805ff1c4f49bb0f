/*
 * Declares a final class with no members and no behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyPlaceholder15 {

}
