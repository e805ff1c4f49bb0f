/*
 * Data-binding class for a layout whose root is a single RecyclerView. The constructor maps that
 * one root view, passes it to the base class, and schedules a first rebind. A view model of type
 * ActivityHost can be set through setViewModel or through variable id 28. There are no bound
 * expressions, so executeBindings only clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding4 extends RecyclerBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view besides the root is mapped by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1L;

  public RecyclerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the RecyclerView is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[0]
        );
    // The RecyclerView is the root view, so this clears the layout marker tag on the root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the model without marking it dirty or requesting a rebind.
   */
  public void setViewModel(@Nullable ActivityHost ViewModel) {
  this.viewModel = ViewModel;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 28 is accepted; other ids return false and leave the model unchanged.
    if (28 == variableId) {
      setViewModel((ActivityHost) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
