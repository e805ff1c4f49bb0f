/*
 * A data-binding class that ties a distribution dashboard layout to its view model. View
 * references are resolved once in the constructor. The view model's four observables (custom-range
 * flag, selected range id, board data, month label) are watched, and each change sets one bit in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, reads only the affected
 * values, re-registers their observers and pushes them into the views. The radio group is two-way:
 * its checked id is written back to the selected range id through checkedChangeListener, which is
 * attached only on a full refresh.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.fenxiao.FxDataBoard;

public class FxDataBoardBinding extends FilterBarBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    // Views without a binding expression are found by id and stored at indices 18 to 26 of the
    // bindings array. Bound views get indices 0 to 17 from their layout tags.
    viewIdsMap.put(R.id.fm1, 18);
    viewIdsMap.put(R.id.c1, 19);
    viewIdsMap.put(R.id.hhr1, 20);
    viewIdsMap.put(R.id.fz1, 21);
    viewIdsMap.put(R.id.fxy1, 22);
    viewIdsMap.put(R.id.c2, 23);
    viewIdsMap.put(R.id.hhr2, 24);
    viewIdsMap.put(R.id.dz2, 25);
    viewIdsMap.put(R.id.fxy3, 26);
  }
  
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final TextView paidAmountText;
  @NonNull
  public final TextView distributorCountText;
  @NonNull
  public final TextView orderCount1Text;
  @NonNull
  public final TextView orderCount2Text;
  @NonNull
  public final TextView orderCount3Text;
  @NonNull
  public final TextView paidAmount1Text;
  @NonNull
  public final TextView paidAmount2Text;
  @NonNull
  public final TextView paidAmount3Text;
  @NonNull
  public final FrameLayout detailLayout;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView orderCountText;
  // variables

  public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getSelectedRangeId().get()
      //         is viewModel.getSelectedRangeId().set(checked radio button id)
      int callbackArg0 = getRadioGroup(FxDataBoardBinding.this).getCheckedRadioButtonId();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      FenXiaoDataViewModel viewModel = filterState;
      // viewModel.rangeId != null
      boolean viewModelRangeIdJavaLangObjectNull = false;
      // viewModel.rangeId
      ObservableField<Integer> viewModelRangeId = null;



      // If the view model or its range field is null, the user's choice is dropped and nothing is
      // stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelRangeId = viewModel.getSelectedRangeId();

        viewModelRangeIdJavaLangObjectNull = (viewModelRangeId) != (null);
        if (viewModelRangeIdJavaLangObjectNull) {




          viewModelRangeId.set(((int) (callbackArg0)));
        }
      }
    }
  };
  // dirty bits: 0x1 custom range, 0x2 range id, 0x4 board, 0x8 month info, 0x10 view model, 0x20 all
  public long dirtyFlags = -1L;
  public FxDataBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 27 slots, covering indices 0 through 26 used by the constructor and
    // viewIdsMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdsMap));
  }

  public static RadioGroup getRadioGroup(FxDataBoardBinding binding) {
    return binding.radioGroup;
  }

  public FxDataBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observer slots, matching localFieldId 0 to 3 in onFieldChange and the
    // registration calls in executeBindings.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[25]
        , (GridLayout) bindings[18]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[24]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.radioGroup = (RadioGroup) bindings[1];
    this.radioGroup.setTag(null);
    this.paidAmountText = (TextView) bindings[10];
    this.paidAmountText.setTag(null);
    this.distributorCountText = (TextView) bindings[11];
    this.distributorCountText.setTag(null);
    this.orderCount1Text = (TextView) bindings[12];
    this.orderCount1Text.setTag(null);
    this.orderCount2Text = (TextView) bindings[13];
    this.orderCount2Text.setTag(null);
    this.orderCount3Text = (TextView) bindings[14];
    this.orderCount3Text.setTag(null);
    this.paidAmount1Text = (TextView) bindings[15];
    this.paidAmount1Text.setTag(null);
    this.paidAmount2Text = (TextView) bindings[16];
    this.paidAmount2Text.setTag(null);
    this.paidAmount3Text = (TextView) bindings[17];
    this.paidAmount3Text.setTag(null);
    this.detailLayout = (FrameLayout) bindings[6];
    this.detailLayout.setTag(null);
    this.detailText = (TextView) bindings[8];
    this.detailText.setTag(null);
    this.orderCountText = (TextView) bindings[9];
    this.orderCountText.setTag(null);
    this.radioAll.setTag(null);
    this.radioPending.setTag(null);
    this.radioDone.setTag(null);
    this.radioCancel.setTag(null);
    this.radioOther.setTag(null);
    setRootTag(root);
    // The first pass must bind everything, so all bits start dirty before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x20 alone satisfies every mask tested in executeBindings (0x31, 0x30, 0x32, 0x34,
          // 0x38, 0x20), so the next pass refreshes every view and reattaches every listener.
          dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a change that executeBindings has not yet applied.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 28: variable id of the view model
      if (28 == variableId) {
        // A non-null variable of another type throws ClassCastException here.
        setViewModel((FenXiaoDataViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable FenXiaoDataViewModel ViewModel) {
    this.filterState = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask except the 0x20-only one. A new view model therefore re-reads all
      // values and re-registers observers, but does not reinstall the radio group's inverse
      // listener.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings. Slot 0 holds isCustomRange, 1 getSelectedRangeId, 2 getDataBoard and 3
    // getMonthLabel.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPendingData((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelRangeId((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelBoard((LiveData<FxDataBoard>) object, fieldId);
      case 3 :
        return onChangeViewModelMonthInfo((LiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelPendingData(LiveData<Boolean> ViewModelPendingData, int fieldId) {
    // Only fieldId 0, the whole observed value, marks the slot dirty. Any other id returns false
    // and leaves dirtyFlags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRangeId(ObservableField<Integer> ViewModelRangeId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBoard(LiveData<FxDataBoard> ViewModelBoard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMonthInfo(LiveData<String> ViewModelMonthInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step. A change that arrives while views are being
    // updated then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelMonthInfoGetValue = null;
    String viewModelBoardOrderPaidAmount2Str = null;
    View.OnClickListener viewModelInfoClickListener = null;
    ObservableField<Integer> viewModelRangeId = null;
    View.OnClickListener viewModelMonthClickListener = null;
    String viewModelBoardDistributorCntStr = null;
    LiveData<FxDataBoard> viewModelBoard = null;
    String viewModelBoardOrderCnt1Str = null;
    int viewModelRangeIdGet = 0;
    String viewModelBoardOrderPaidAmount1Str = null;
    String viewModelBoardOrderCnt2Str = null;
    String viewModelBoardOrderPaidAmountStr = null;
    String viewModelBoardOrderCnt3Str = null;
    String viewModelBoardOrderPaidAmount3Str = null;
    FxDataBoard viewModelBoardGetValue = null;
    String viewModelBoardOrderCntStr = null;
    CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListener = null;
    LiveData<String> viewModelMonthInfo = null;
    boolean viewModelCustomRangeGetValueJavaLangObjectNullJavaLangBooleanUnboxed = false;
    FenXiaoDataViewModel viewModel = filterState;
    Boolean viewModelCustomRangeGetValue = null;
    LiveData<Boolean> viewModelCustomRange = null;

    // Example: after a board-only change dirtyFlags is 0x4. It matches 0x34 only, so just the
    // board texts are reread and set, and this block and the others are skipped.
    if ((dirtyFlags & 0x31L) != 0) {



        if (viewModel != null) {
          viewModelCustomRange = viewModel.isCustomRange();
        }
        // With no view model the value passed is null, which drops whatever was observed in slot
        // 0.
        updateLiveDataRegistration(0, viewModelCustomRange);


        if (viewModelCustomRange != null) {
          viewModelCustomRangeGetValue = viewModelCustomRange.getValue();
        }


        // safeUnbox turns a null Boolean into false, so radioAll ends up unchecked when the value
        // is missing.
        viewModelCustomRangeGetValueJavaLangObjectNullJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(viewModelCustomRangeGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {



        // With a null view model all three listeners stay null, and the later block clears the
        // click and check listeners on the views.
        if (viewModel != null) {
          viewModelMonthClickListener = viewModel.getMonthClickListener();
          viewModelInfoClickListener = viewModel.getExplainListener();
          viewModelCheckedChangeListener = viewModel.getRangeCheckedChangeListener();
        }
      }
    if ((dirtyFlags & 0x32L) != 0) {



        if (viewModel != null) {
          viewModelRangeId = viewModel.getSelectedRangeId();
        }
        updateRegistration(1, viewModelRangeId);


        if (viewModelRangeId != null) {
          // A missing field or null value yields 0, which is then passed to the radio group as the
          // checked id.
          viewModelRangeIdGet = ViewDataBinding.safeUnbox(viewModelRangeId.get());
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {



        if (viewModel != null) {
          viewModelBoard = viewModel.getDataBoard();
        }
        updateLiveDataRegistration(2, viewModelBoard);
        if (viewModelBoard != null) {
          viewModelBoardGetValue = viewModelBoard.getValue();
        }


        // If the board has no value yet, all nine strings stay null and each text view is set to
        // null text.
        if (viewModelBoardGetValue != null) {
          viewModelBoardOrderPaidAmountStr = viewModelBoardGetValue.getOrderPaidAmountStr();
          viewModelBoardOrderCnt1Str = viewModelBoardGetValue.getOrderCnt1Str();
          viewModelBoardOrderPaidAmount1Str = viewModelBoardGetValue.getOrderPaidAmount1Str();
          viewModelBoardDistributorCntStr = viewModelBoardGetValue.getDistributorCntStr();
          viewModelBoardOrderCntStr = viewModelBoardGetValue.getOrderCntStr();
          viewModelBoardOrderCnt2Str = viewModelBoardGetValue.getOrderCnt2Str();
          viewModelBoardOrderCnt3Str = viewModelBoardGetValue.getOrderCnt3Str();
          viewModelBoardOrderPaidAmount2Str = viewModelBoardGetValue.getOrderPaidAmount2Str();
          viewModelBoardOrderPaidAmount3Str = viewModelBoardGetValue.getOrderPaidAmount3Str();
        }
      }
    if ((dirtyFlags & 0x38L) != 0) {



        if (viewModel != null) {
          viewModelMonthInfo = viewModel.getMonthLabel();
        }
        updateLiveDataRegistration(3, viewModelMonthInfo);


        if (viewModelMonthInfo != null) {
          viewModelMonthInfoGetValue = viewModelMonthInfo.getValue();
        }
      }
    if ((dirtyFlags & 0x32L) != 0) {

      // setCheckedButton only calls check when the id differs from the current one. This stops the
      // inverse listener from writing the same value back in a loop.
      RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelRangeIdGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Attached only on a full refresh, with no plain change listener. Radio group changes reach
      // the view model solely through the inverse listener.
      RadioGroupBindingAdapter.setListeners(this.radioGroup, (RadioGroup.OnCheckedChangeListener)null, (InverseBindingListener)checkedChangeListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.paidAmountText, viewModelBoardOrderPaidAmountStr);
      TextViewBindingAdapter.setText(this.distributorCountText, viewModelBoardDistributorCntStr);
      TextViewBindingAdapter.setText(this.orderCount1Text, viewModelBoardOrderCnt1Str);
      TextViewBindingAdapter.setText(this.orderCount2Text, viewModelBoardOrderCnt2Str);
      TextViewBindingAdapter.setText(this.orderCount3Text, viewModelBoardOrderCnt3Str);
      TextViewBindingAdapter.setText(this.paidAmount1Text, viewModelBoardOrderPaidAmount1Str);
      TextViewBindingAdapter.setText(this.paidAmount2Text, viewModelBoardOrderPaidAmount2Str);
      TextViewBindingAdapter.setText(this.paidAmount3Text, viewModelBoardOrderPaidAmount3Str);
      TextViewBindingAdapter.setText(this.orderCountText, viewModelBoardOrderCntStr);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.detailLayout.setOnClickListener(viewModelMonthClickListener);
      this.detailText.setOnClickListener(viewModelInfoClickListener);
      // Only the four buttons below get the view model's check listener. radioAll is driven by the
      // custom-range value instead.
      CompoundButtonBindingAdapter.setListeners(this.radioPending, (CompoundButton.OnCheckedChangeListener)viewModelCheckedChangeListener, (InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.radioDone, (CompoundButton.OnCheckedChangeListener)viewModelCheckedChangeListener, (InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.radioCancel, (CompoundButton.OnCheckedChangeListener)viewModelCheckedChangeListener, (InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.radioOther, (CompoundButton.OnCheckedChangeListener)viewModelCheckedChangeListener, (InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // radioAll's checked state follows the custom-range flag, unchecked when null.
      CompoundButtonBindingAdapter.setChecked(this.radioAll, viewModelCustomRangeGetValueJavaLangObjectNullJavaLangBooleanUnboxed);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // radioAll's label shows the month text, or null text when there is none.
      TextViewBindingAdapter.setText(this.radioAll, viewModelMonthInfoGetValue);
    }
  }
}
