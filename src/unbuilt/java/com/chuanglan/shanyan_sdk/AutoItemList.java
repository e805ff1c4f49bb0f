/*
 * The of factory builds the AutoValueItemList subclass from the given ItemEntry list; that
 * subclass implements getItems.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

/** Value holding a list of items. */
@AutoValue
public abstract class AutoItemList {

  @NonNull
  public static AutoItemList of(@NonNull List<ItemEntry> items) {
    return new AutoValueItemList(items);
  }

  @NonNull
  public abstract List<ItemEntry> getItems();
}
