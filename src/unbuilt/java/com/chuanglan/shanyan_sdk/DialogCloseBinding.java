/*
 * Binds a dialog layout with two action views to an ItemViewModel: the constructor maps five
 * tagged or id-found views, setItem stores the model and marks bit 1, and executeBindings attaches
 * the model's first and second action listeners. No observable fields are registered, so only a
 * new model (bit 1) or invalidateAll (bit 2) triggers rebinding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class DialogCloseBinding extends ImageTextBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final FrameLayout rootLayout;
   @NonNull
   public final TextView firstActionView;
   @NonNull
   public final TextView secondActionView;

   static {
      // Title and close views are found by id into slots 3 and 4; slots 0 to 2 hold the tagged
      // views.
      sViewsWithIds.put(R.id.tv_title, 3);
      sViewsWithIds.put(R.id.bn_close, 4);
   }

   public DialogCloseBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
   }

   public DialogCloseBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Zero observed fields; the superclass gets the close image from slot 4 and the title from
      // slot 3.
      super(component, view, 0, (ImageView) bindings[4], (TextView) bindings[3]);
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      this.firstActionView = (TextView) bindings[1];
      this.firstActionView.setTag((Object) null);
      this.secondActionView = (TextView) bindings[2];
      this.secondActionView.setTag((Object) null);
      this.setRootTag(view);
      // invalidateAll sets bit 2, so the first pass attaches both listeners.
      this.invalidateAll();
   }

   /**
    * Stores the model in the superclass viewModel field, marks bit 1, notifies id 28 and requests
    * a rebind; a null item clears both listeners on the next pass.
    */
   public void setItem(@Nullable ItemViewModel item) {
      this.viewModel = item;
      synchronized (this) {
         this.mDirtyFlags |= 1;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      ItemViewModel model = this.viewModel;
      View.OnClickListener modelListener = null;
      // 3 = 1|2, so listeners are reread whenever the model is replaced or everything is
      // invalidated.
      long changed = dirtyFlags & 3;
      View.OnClickListener secondListener = changed != 0 && model != null ? model.getSecondActionListener() : null;
      View.OnClickListener firstListener = null;
      if (changed != 0) {
         if (model != null) {
            modelListener = model.getFirstActionListener();
         }
         firstListener = modelListener;
      }
      // With a null model both listeners are null, so setOnClickListener removes any earlier
      // handler.
      if (changed != 0) {
         this.firstActionView.setOnClickListener(firstListener);
         this.secondActionView.setOnClickListener(secondListener);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Overwrites the flags with bit 2, which mask 3 in executeBindings covers.
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered, so field changes are never handled.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Only id 28 maps to setItem; any other id returns false.
      if (28 == variableId) {
         this.setItem((ItemViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
