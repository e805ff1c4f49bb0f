/*
 * Binds a layout of six clickable items and an action image to an ActionViewModel. Setting the
 * view model, or a change in its observed sixth-item visibility field, sets dirty bits and
 * requests a rebind. executeBindings then reads the bits once under the lock and updates only the
 * affected views. Bit 0x1 marks a field change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.listener.AuthClickListener;

public class AuthButtonsBinding extends ItemBindingBase6 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 8 to 25 come from view ids; slots 0 to 7 are absent here and are filled from the
    // layout's binding tags.
    viewIdMap.put(com.zentarex.yj.R.id.image_11, 8);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae, 9);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_2, 10);
    viewIdMap.put(com.zentarex.yj.R.id.image_13, 11);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae_2, 12);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_4, 13);
    viewIdMap.put(com.zentarex.yj.R.id.image_14, 14);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae_3, 15);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_5, 16);
    viewIdMap.put(com.zentarex.yj.R.id.image_15, 17);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae_5, 18);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_6, 19);
    viewIdMap.put(com.zentarex.yj.R.id.image_151, 20);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae_51, 21);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_61, 22);
    viewIdMap.put(com.zentarex.yj.R.id.image_12, 23);
    viewIdMap.put(com.zentarex.yj.R.id.tv_nae_1, 24);
    viewIdMap.put(com.zentarex.yj.R.id.tv_name_3, 25);
  }

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout firstItem;

  @NonNull
  public final ConstraintLayout secondItem;

  @NonNull
  public final ConstraintLayout thirdItem;

  @NonNull
  public final ConstraintLayout fourthItem;

  @NonNull
  public final ConstraintLayout fifthItem;

  @NonNull
  public final ConstraintLayout sixthItem;

  @NonNull
  public final ImageView actionImage;

  public long dirtyFlags = -1L;

  public AuthButtonsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 slots: the root, seven tagged views and eighteen id-mapped views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
  }

  public AuthButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used by updateRegistration(0, ...) for the visibility field; the
    // arguments follow the base constructor's order, six images then twelve texts.
    super(bindingComponent, root, 1
        , (ImageView) bindings[8]
        , (ImageView) bindings[23]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[20]
        , (TextView) bindings[9]
        , (TextView) bindings[24]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[10]
        , (TextView) bindings[25]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[22]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.firstItem = (ConstraintLayout) bindings[1];
    this.firstItem.setTag(null);
    this.secondItem = (ConstraintLayout) bindings[2];
    this.secondItem.setTag(null);
    this.thirdItem = (ConstraintLayout) bindings[3];
    this.thirdItem.setTag(null);
    this.fourthItem = (ConstraintLayout) bindings[4];
    this.fourthItem.setTag(null);
    this.fifthItem = (ConstraintLayout) bindings[5];
    this.fifthItem.setTag(null);
    this.sixthItem = (ConstraintLayout) bindings[6];
    this.sixthItem.setTag(null);
    this.actionImage = (ImageView) bindings[7];
    this.actionImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside both the 0x6 and 0x7 masks in executeBindings, so this rebinds every
      // listener and the visibility.
      dirtyFlags = 0x4L;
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
    // Only id 28 is accepted; the value must be an ActionViewModel or null, otherwise the cast
    // throws.
    if (28 == variableId) {
      setViewModel((ActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted; the next executeBindings then sets all seven click listeners to null and
   * passes false for visibility.
   */
  public void setViewModel(@Nullable ActionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies observers of property id 28 and schedules a rebind, so views update later rather
    // than synchronously here.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Local field 0 is the visibility field registered in executeBindings; other ids are
        // ignored.
        return onObservableFieldChanged((ObservableField<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onObservableFieldChanged(ObservableField<Boolean> field, int fieldId) {
    // Only fieldId 0, the whole-object change an ObservableField reports on set, marks bit 0x1;
    // the return value tells the base class whether to rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes that arrive during binding set fresh bits
    // for another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean sixthItemVisible = false;
    Boolean sixthItemVisibleValue = null;
    AuthClickListener firstItemListener = null;
    AuthClickListener secondItemListener = null;
    AuthClickListener thirdItemListener = null;
    AuthClickListener fourthItemListener = null;
    AuthClickListener fifthItemListener = null;
    View.OnClickListener sixthItemListener = null;
    View.OnClickListener actionImageListener = null;
    ObservableField<Boolean> sixthItemVisibleField = null;
    ActionViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // Listeners are reread only for bits 0x2 or 0x4; e.g. flags 0x1 from a field change skip
      // this and the listener block below.
      if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
        secondItemListener = viewModel.getSecondItemClick();
        sixthItemListener = viewModel.getSixthItemClick();
        actionImageListener = viewModel.getImageClick();
        fifthItemListener = viewModel.getFifthItemClick();
        firstItemListener = viewModel.getFirstItemClick();
        fourthItemListener = viewModel.getFourthItemClick();
        thirdItemListener = viewModel.getThirdItemClick();
      }
      if (viewModel != null) {
        sixthItemVisibleField = viewModel.getSixthItemVisible();
      }
      // Re-registers on every pass so a replaced field is tracked; a null argument removes the old
      // registration.
      updateRegistration(0, sixthItemVisibleField);


      if (sixthItemVisibleField != null) {
        sixthItemVisibleValue = sixthItemVisibleField.get();
      }

      // safeUnbox turns a null field or value into false.
      sixthItemVisible = ViewDataBinding.safeUnbox(sixthItemVisibleValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.firstItem.setOnClickListener(firstItemListener);
      this.secondItem.setOnClickListener(secondItemListener);
      this.thirdItem.setOnClickListener(thirdItemListener);
      this.fourthItem.setOnClickListener(fourthItemListener);
      this.fifthItem.setOnClickListener(fifthItemListener);
      this.sixthItem.setOnClickListener(sixthItemListener);
      this.actionImage.setOnClickListener(actionImageListener);
    }
    // Any of the three bits reapplies visibility through BindingAdapters.setVisGone.
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.setVisGone(this.sixthItem, sixthItemVisible);
    }
  }
}
