/*
 * Binds a layout of two AdjustImageViews to a TrackedViewModel: leftText drives the left image and
 * rightText the right one, each serving as the image URL and deciding visibility, and the model's
 * two click listeners are attached. Bits in dirtyFlags record what changed (0x1 rightText, 0x2
 * leftText, 0x4 view model, 0x8 full refresh). Setters and field callbacks set bits and request a
 * rebind, and executeBindings takes and clears the bits, then refreshes only the views whose bits
 * are set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public class DualImageBinding extends ImageItemBindingBase2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final AdjustImageView imageView;

  /**
   * Starts with every bit set, so any bind before invalidateAll redoes everything; the constructor
   * then narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public DualImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has three bound views: slot 0 is the root, slot 1 the left image and slot 2 the
    // right image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DualImageBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
    // 2 is the number of observable fields this binding tracks: local field 0 for rightText and 1
    // for leftText.
    super(bindingComponent, root, 2
        , (AdjustImageView) bindings[2]
        );
    this.rightImageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (AdjustImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests (0xc, 0xd, 0xe), so a full refresh
        // rebinds every view.
        dirtyFlags = 0x8L;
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
    // Only variable id 28 is handled; any other id is ignored and reported with false.
    if (28 == variableId) {
      setViewModel((TrackedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TrackedViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next executeBindings re-read the listeners and both texts from the new
      // model; with a null model they are all bound as null.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is rightText and 1 is leftText,
    // whatever the handler names say.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
    // An ObservableField reports a set with fieldId 0; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views update sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        android.view.View.OnClickListener viewModelRightClickListener = null;
        java.lang.String viewModelValueRightText = null;
        boolean viewModelRightVisible = false;
        java.lang.String viewModelValueLeftText = null;
        android.view.View.OnClickListener viewModelLeftClickListener = null;
        boolean viewModelValueLeftTextIsEmpty = false;
        boolean viewModelLeftVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = null;
        com.chuanglan.shanyan_sdk.TrackedViewModel viewModel = this.viewModel;
        boolean viewModelValueRightTextIsEmpty = false;

        // The click listeners are plain values, not observables, so they are refreshed only when
        // the model is replaced or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelLeftClickListener = viewModel.getLeftClickListener();
                    viewModelRightClickListener = viewModel.getRightClickListener();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                }

                // Re-registering slot 0 to the current rightText field is what routes its later
                // changes to onFieldChange.
                updateRegistration(0, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelValueRightText = viewModelRightText.get();
                }


                // read viewModel.rightText.isEmpty()
                viewModelValueRightTextIsEmpty = viewModelValueRightText != null ? viewModelValueRightText.isEmpty() : false;
            // read !viewModel.rightText.isEmpty()
            viewModelRightVisible = !viewModelValueRightTextIsEmpty;
        }
        // Same steps as the rightText block, for leftText in slot 1 (bit 0x2).
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.getLeftText();
                }

                updateRegistration(1, viewModelLeftText);


                if (viewModelLeftText != null) {
                    // read viewModel.leftText.get()
                    viewModelValueLeftText = viewModelLeftText.get();
                }


                // read viewModel.leftText.isEmpty()
                viewModelValueLeftTextIsEmpty = viewModelValueLeftText != null ? viewModelValueLeftText.isEmpty() : false;
            // read !viewModel.leftText.isEmpty()
            viewModelLeftVisible = !viewModelValueLeftTextIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rightImageView.setOnClickListener(viewModelRightClickListener);
            this.imageView.setOnClickListener(viewModelLeftClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is the negation of isEmpty: an empty rightText passes false to
            // setVisGone, while a null text counts as not empty and passes true, along with a null
            // URL.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.rightImageView, viewModelRightVisible);
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.rightImageView, viewModelValueRightText, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.imageView, viewModelLeftVisible);
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.imageView, viewModelValueLeftText, null, null, false);
        }
  }
}
