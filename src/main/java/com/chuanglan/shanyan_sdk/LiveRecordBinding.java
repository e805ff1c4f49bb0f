/*
 * Abstract binding holder for a live record row: a divider, a status icon and a time view are
 * fixed at construction, while the bindable liveRecord is assigned later and starts as null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.user.LiveRecord;

public abstract class LiveRecordBinding extends ViewDataBinding {
   @NonNull
   public final View divider;
   @Bindable
   public LiveRecord liveRecord;
   @NonNull
   public final ImageView statusIcon;
   @NonNull
   public final TextView timeView;

   public LiveRecordBinding(Object bindingComponent, View root, int localFieldCount, View divider, ImageView statusIcon, TextView timeView) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.statusIcon = statusIcon;
      this.timeView = timeView;
   }
}
