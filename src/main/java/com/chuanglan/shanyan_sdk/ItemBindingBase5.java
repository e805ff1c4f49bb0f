/*
 * Abstract data-binding base that holds seven non-null view references and a bindable
 * PlaceholderViewModel item. Subclasses pass views that are already resolved to the constructor.
 * The constructor forwards the component, the root and the local field count to ViewDataBinding,
 * then stores each view once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase5 extends ViewDataBinding {
  /**
   * Declared here but never written in this class. Subclasses are left to assign it.
   */
  @Bindable
  public PlaceholderViewModel mItem;

  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TextView countText;

  /**
   * The views are assigned in parameter order, so a subclass must pass them in exactly this order.
   */
  public ItemBindingBase5(Object component, View root, int localFieldCount, TextView priceText, TextView nameText, LinearLayout leftLayout, LinearLayout rightLayout, View divider, TextView tagText, TextView countText) {
    super(component, root, localFieldCount);
    this.priceText = priceText;
    this.nameText = nameText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.divider = divider;
    this.tagText = tagText;
    this.countText = countText;
    }
}
