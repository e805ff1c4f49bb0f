/*
 * Binds a confirm-dialog layout whose views are all found through a static id map, with no
 * observed fields. Construction maps the root into an eight-slot array, hands slots 1 to 7 to the
 * base class, keeps slot 0 as the root and marks everything dirty. setVariable accepts only id 28
 * and stores the value without requesting a rebind. executeBindings only clears the dirty flags,
 * so no view is updated from data here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends ItemBindingBase5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each layout view id to its slot in the bindings array; slot 0 is not listed and is filled
   * from the root's binding tag.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.zentarex.yj.R.id.default_frame, 1);
    viewIdMap.put(com.zentarex.yj.R.id.tv_title, 2);
    viewIdMap.put(com.zentarex.yj.R.id.tv_msg, 3);
    viewIdMap.put(com.zentarex.yj.R.id.line, 4);
    viewIdMap.put(com.zentarex.yj.R.id.id_dialog_bottom, 5);
    viewIdMap.put(com.zentarex.yj.R.id.bn_negative, 6);
    viewIdMap.put(com.zentarex.yj.R.id.bn_positive, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root at index 0 and the seven mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields; the casts follow the base constructor's parameter order, not slot
    // order, e.g. slot 6 comes first and slot 1 third.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 28 is handled; any other id returns false. The value must be a
    // PlaceholderViewModel or null, otherwise the cast throws.
    if (28 == variableId) {
      setDialogListener((PlaceholderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialogListener(@Nullable PlaceholderViewModel DialogListener) {
    this.mItem = DialogListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
