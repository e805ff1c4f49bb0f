/*
 * Binds a layout holding three WheelViews and three text buttons to a WheelPickerViewModel.
 * setViewModel, and changes to the model's enabled ObservableBoolean, set dirty bits and request a
 * rebind. executeBindings then wires the cancel, reset and OK click listeners and shows or hides
 * resetText based on enabled. The enabled observable is registered in slot 0 during binding rather
 * than in the setter, and dirtyFlags is guarded by the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

public class WheelPickerBinding3 extends WheelPickerBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    // The three wheels take slots 4–6 of the 7-slot bindings array, and the constructor casts
    // slots 5, 6 and 4 in that order for the superclass.
    idToIndex.put(com.zentarex.yj.R.id.wh_year, 4);
    idToIndex.put(com.zentarex.yj.R.id.wh_day, 5);
    idToIndex.put(com.zentarex.yj.R.id.wh_month, 6);
  }
  @NonNull
  public final FrameLayout pickerFrame;
  /**
   * Holds the stale-binding bits: 0x1 means the enabled value changed, 0x2 means the view model
   * was replaced, and 0x4 means a full invalidate. It starts at -1 until invalidateAll in the
   * constructor overwrites it with 0x4.
   */
  public long dirtyFlags = -1L;

  public WheelPickerBinding3(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex));
  }

  public WheelPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (WheelView) bindings[5]
        , (WheelView) bindings[6]
        , (WheelView) bindings[4]
        );
    this.cancelText.setTag(null);
    this.resetText.setTag(null);
    this.pickerFrame = (FrameLayout) bindings[0];
    this.pickerFrame.setTag(null);
    this.okText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // Only variable id 28 is accepted; any other id returns false.
    if (28 == variableId) {
      setViewModel((WheelPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WheelPickerViewModel ViewModel) {
    // The model itself is not registered; its enabled observable is registered later, inside
    // executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markEnabledDirty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 of the observed ObservableBoolean sets 0x1; every other id returns false.
   */
  public final boolean markEnabledDirty(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // This local shadows the field, so the field is reached as this.dirtyFlags while it is
    // snapshotted and cleared.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean enabledGet = false;
    WheelPickerViewModel viewModel = this.mViewModel;
    View.OnClickListener viewModelResetCk = null;
    android.view.View.OnClickListener viewModelCancelCk = null;
    android.view.View.OnClickListener viewModelOkClickCk = null;
    ObservableBoolean enabled = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.enabled
          enabled = viewModel.getEnabled();
        }
        // Registering on every 0x7 pass keeps slot 0 tied to the current model's observable. With
        // a null model, enabled stays null and enabledGet stays false.
        updateRegistration(0, enabled);
        if (enabled != null) {
          // read viewModel.enabled.get()
          enabledGet = enabled.get();
        }
        }
        // The listeners depend only on the model object, so an enabled toggle alone (0x1) skips
        // this block, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.getResetCk()
          viewModelResetCk = viewModel.getResetCk();
          // read viewModel.getCancelCk()
          viewModelCancelCk = viewModel.getCancelCk();
          // read viewModel.getOkClickCk()
          viewModelOkClickCk = viewModel.getOkClickCk();
        }
      }
    if ((dirtyFlags & 0x6L) != 0) {
      this.cancelText.setOnClickListener(viewModelCancelCk);
      this.resetText.setOnClickListener(viewModelResetCk);
      this.okText.setOnClickListener(viewModelOkClickCk);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // resetText visibility follows enabled and is refreshed whenever any bit is dirty.
      BindingAdapters.setVisGone(this.resetText, enabledGet);
    }
  }
}
