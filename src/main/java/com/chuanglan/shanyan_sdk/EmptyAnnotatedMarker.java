/*
 * Public class with no members, marked as needing Android API level 21 or higher.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class EmptyAnnotatedMarker {
  public EmptyAnnotatedMarker() {}
}
