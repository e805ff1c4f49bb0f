/*
 * A data-binding class for a layout made of a frame container around a WebView, which is handed to
 * the superclass. It has no observed fields, so executeBindings only clears the dirty flags.
 * setPresenter just stores the model, without marking anything dirty or scheduling a pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.R;

public class VideoWebBinding extends WebPageBinding2 {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(R.id.video_web, 1);
  }
  
  // views
  @NonNull
  public final FrameLayout videoWebContainer;
  public long dirtyFlags = -1L;
  public VideoWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the tagged root container and index 1 the WebView found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
  }
  public VideoWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (WebView) bindings[1]
        );
    this.videoWebContainer = (FrameLayout) bindings[0];
    this.videoWebContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 marks a full refresh. Because executeBindings binds nothing, it only makes
          // hasPendingBindings true until the next pass.
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 12: variable id of the web model
      if (12 == variableId) {
        // A non-null variable of another type throws ClassCastException here.
        setPresenter((WebViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setPresenter(@Nullable WebViewModel Presenter) {
    // No dirty bit is set and no rebind is requested, and executeBindings never reads this field.
    this.webModel = Presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing all bits makes hasPendingBindings return false after the first pass.
      this.dirtyFlags = 0;
    }
  }
}
