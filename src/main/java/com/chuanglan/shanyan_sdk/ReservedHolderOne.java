/*
 * Empty final class with no members, so it declares nothing other code can call.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolderOne {
}
