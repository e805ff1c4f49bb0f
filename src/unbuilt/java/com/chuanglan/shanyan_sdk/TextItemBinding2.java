/*
 * Data-binding class that binds an ArticleItem's raw text into a single root TextView. setItem and
 * setVariable with id 12 store the item, mark it dirty and request a rebind. executeBindings
 * snapshots and clears the dirty flags under the lock and then writes the text when the item bit
 * or the invalidate-all bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding2 extends TextBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Two bits are used: 0x1 for a changed item and 0x2 for invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @Nullable
  public ArticleItem mItem;

  public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setItem that arrives during the rebind
    // sets a fresh bit and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ArticleItem model = mItem;
    CharSequence modelRawText = null;

    // 0x3 matches either bit. If the item is null the text stays null, so the TextView is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
              if (model != null) {
                modelRawText = model.getRawText();
                 }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, modelRawText);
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
   * Marks bit 0x1, notifies property id 12, then requests a rebind.
   */
  public void setItem(@Nullable ArticleItem Item) {
  this.mItem = Item;
  synchronized(this) {
  mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(12);
  super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted; any other id returns false.
    if (12 == variableId) {
      setItem((ArticleItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
