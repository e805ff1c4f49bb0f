/*
 * Non-final class with no state and an explicit empty public constructor.
 */
package com.chuanglan.shanyan_sdk;

public class BaseHolder {
   public BaseHolder() {
   }
}
