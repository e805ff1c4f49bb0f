/*
 * Holds the views of a completion row and an item variable, but binds no data, since
 * executeBindings only clears the dirty flags. mapBindings finds the root by its tag and six other
 * views by resource id, in slots 1–6 of a 7-slot array, and the non-root views are handed to the
 * base class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class DoneItemBinding extends DoneItemBindingBase {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1–6 to the views found by id; slot 0 is the root, which matches the array size
   * of 7 passed to mapBindings.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.iv_done, 1);
    sViewsWithIds.put(R.id.label_done, 2);
    sViewsWithIds.put(R.id.iv_line, 3);
    sViewsWithIds.put(R.id.iv_tips, 4);
    sViewsWithIds.put(R.id.v_btm, 5);
    sViewsWithIds.put(R.id.bn_return, 6);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout root;

  public DoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 28 is accepted; any other id returns false.
    if (28 == variableId) {
      setItem((AdapterItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable AdapterItems Item) {
    // Stores the item without touching mDirtyFlags or requesting a rebind, and executeBindings
    // reads nothing from it.
    this.item = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all the binding step does here, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
