/*
 * Static doNothing has an empty body, so calling it has no effect.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpHelper {
   public static void doNothing() {
   }
}
