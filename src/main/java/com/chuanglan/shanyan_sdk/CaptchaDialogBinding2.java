/*
 * Data binding for a captcha dialog layout: it pulls a root ConstraintLayout, a WebView and a
 * ProgressBar out of the inflated view tree, holds a CaptchaVM variable, and tracks pending work
 * with a dirty-flag word. Construction marks everything dirty and requests a rebind.
 * executeBindings then clears the flags without writing anything to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.dialog.CaptchaVM;

public class CaptchaDialogBinding2 extends CaptchaDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {

    // Index 1 of the bindings array is the WebView and index 2 is the ProgressBar. Index 0 holds
    // the root layout, which is why mapBindings is asked for 3 slots.
    viewIndexes.put(com.zentarex.yj.R.id.web, 1);

    viewIndexes.put(com.zentarex.yj.R.id.pb_load, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CaptchaDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
  }

  public CaptchaDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets it to
      // 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 28 is accepted. Any other id leaves state unchanged and returns false,
    // which tells the caller the variable was not handled.
    if (28 == variableId) {
      setCaptchaVM((CaptchaVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCaptchaVM(@Nullable CaptchaVM CaptchaVM) {
    this.captchaVm = CaptchaVM;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
