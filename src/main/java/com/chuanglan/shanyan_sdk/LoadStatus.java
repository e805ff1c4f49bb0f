package com.chuanglan.shanyan_sdk;

/**
 * Constant order fixes each ordinal(); reordering changes any ordinal-based value.
 */
public enum LoadStatus {
   UNKNOWN,
   NONE,
   READY,
   FIRED;

   private LoadStatus() {
   }
}
