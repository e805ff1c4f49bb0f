/*
 * Binds an address-selection layout to an AlterAddressVM view model, pushing two addresses, a
 * has-address flag and two click listeners into views. The view model arrives through setViewModel
 * or setVariable, which mark a dirty bit and request a rebind. LiveData changes reach
 * onFieldChange and mark their own bit. executeBindings then takes and clears the dirty bits,
 * reads only the view model values whose bits are set, re-registers the LiveData it read and
 * writes the results into the views. Each method update of the dirty flags holds the lock on the
 * binding itself.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;

import me.grantland.widget.AutofitTextView;

public class OrderAddressBinding extends ActAlterAddrBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the dizhi_icon view id to slot 12 of the 13-slot bindings array, the slot the
     * constructor passes to the superclass as the ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.dizhi_icon, 12);
    }
    /**
     * Each view field below is taken from a fixed slot of the bindings array in the constructor
     * and is never reassigned.
     */
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView shippingAddressText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AutofitTextView phoneText;
    /**
     * Dirty bits follow the flag mapping at the end of the class; starting at -1L sets every bit,
     * and the constructor's invalidateAll then replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * Marks bit 0x8 so the next executeBindings rereads every view model value and both listeners;
     * notifyPropertyChanged uses the same id 28 that setVariable accepts.
     */
    public void setViewModel(@Nullable AlterAddressVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Builds the 13-slot bindings array from the root view and hands it to the main constructor.
     */
    public OrderAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 12 as the ImageView and slots 3, 1 and 2 as its text views,
        // with 3 as the number of LiveData fields this binding observes.
        super(bindingComponent, root, 3
            , (ImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[1]
            , (AutofitTextView) bindings[2]);
        // Tags on the mapped views are cleared once each view has been taken from the array.
        this.fullAddressText.setTag(null);
        this.userNameText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.shippingAddressText = (TextView) bindings[10];
        this.shippingAddressText.setTag(null);
        this.actionButton = (TextView) bindings[11];
        this.actionButton.setTag(null);
        this.editLayout = (LinearLayout) bindings[4];
        this.editLayout.setTag(null);
        this.primaryLabel = (TextView) bindings[5];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[6];
        this.secondaryLabel.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[7];
        this.secondaryLayout.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.phoneText = (AutofitTextView) bindings[9];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Forces the first full bind by replacing the -1L start value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every section mask in
                // executeBindings includes it; for example 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled; a value of another type than AlterAddressVM fails the cast, while
        // null clears the view model.
        if (28 == variableId) {
            setViewModel((AlterAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the address info, 1 the has-address flag, 2 the shipping address; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onAddressInfoChanged((MutableLiveData<NewOrderDetailBean.AddressInfo>) object, fieldId);
            case 1 :
                return onEnableChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onShippingAddressChanged((MutableLiveData<ShippingAddressBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressInfoChanged(MutableLiveData<NewOrderDetailBean.AddressInfo> ViewModelAddressInfo, int fieldId) {
        // Only fieldId 0 dirties the binding; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableChanged(LiveData<Boolean> ViewModelEnable, int fieldId) {
        // Same rule as onAddressInfoChanged, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShippingAddressChanged(MutableLiveData<ShippingAddressBean> ViewModelShippingAddress, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, so a null view model or a null LiveData value leaves
        // texts null, listeners null and the flag false.
        String viewModelAddressInfoFullAddress = null;
        Boolean viewModelEnableBooleanValueOf = null;
        LiveData<NewOrderDetailBean.AddressInfo> viewModelAddressInfo = null;
        LiveData<ShippingAddressBean> viewModelShippingAddress = null;
        ShippingAddressBean viewModelShippingAddressGetValue = null;
        String viewModelShippingAddressGetUserName = null;
        LiveData<Boolean> viewModelEnable = null;
        String viewModelShippingAddressGetFullAddress = null;
        String viewModelAddressInfoUserName = null;
        boolean viewModelEnableBooleanValueOfBooleanValueNot = false;
        String viewModelShippingAddressGetPhone = null;
        String viewModelAddressInfoPhone = null;
        NewOrderDetailBean.AddressInfo viewModelAddressInfoGetValue = null;
        View.OnClickListener viewModelChooseAddressClickListener = null;
        boolean viewModelEnableBooleanValueVmHasAddressViewModelHasAddress = false;
        View.OnClickListener viewModelConfirmClickListener = null;
        AlterAddressVM viewModel = mViewModel;

        // 0x1f covers all five bits; each inner mask adds 0x8 and 0x10 to one LiveData bit, so a
        // new view model or a full rebind rereads everything.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = 0x10 | 0x8 | 0x1; for example, when only the shipping address changed
                // (0x4), 0x4 & 0x19 = 0, so this block and its setText calls are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.addressInfo
                            viewModelAddressInfo = viewModel.getSelectedAddress();
                        }
                        // Registration runs even when the LiveData is null, and slot 0 ties later
                        // changes of this LiveData to onAddressInfoChanged.
                        updateLiveDataRegistration(0, viewModelAddressInfo);


                        if (viewModelAddressInfo != null) {
                            // read ViewModel.addressInfo.getValue()
                            viewModelAddressInfoGetValue = viewModelAddressInfo.getValue();
                        }


                        if (viewModelAddressInfoGetValue != null) {
                            // read ViewModel.addressInfo.getValue().getUserName()
                            viewModelAddressInfoUserName = viewModelAddressInfoGetValue.getUserName();
                            // read ViewModel.addressInfo.getValue().getPhone()
                            viewModelAddressInfoPhone = viewModelAddressInfoGetValue.getPhone();
                            // read ViewModel.addressInfo.getValue().getFullAddress()
                            viewModelAddressInfoFullAddress = viewModelAddressInfoGetValue.getFullAddress();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.hasAddress
                            viewModelEnable = viewModel.getHasAddress();
                        }
                        updateLiveDataRegistration(1, viewModelEnable);


                        if (viewModelEnable != null) {
                            // read ViewModel.hasAddress.getValue()
                            viewModelEnableBooleanValueOf = viewModelEnable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasAddress.getValue())
                        viewModelEnableBooleanValueVmHasAddressViewModelHasAddress = ViewDataBinding.safeUnbox(viewModelEnableBooleanValueOf);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasAddress.getValue())
                    viewModelEnableBooleanValueOfBooleanValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelEnableBooleanValueVmHasAddressViewModelHasAddress));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.shippingAddress
                            viewModelShippingAddress = viewModel.getShippingAddress();
                        }
                        updateLiveDataRegistration(2, viewModelShippingAddress);


                        if (viewModelShippingAddress != null) {
                            // read ViewModel.shippingAddress.getValue()
                            viewModelShippingAddressGetValue = viewModelShippingAddress.getValue();
                        }


                        if (viewModelShippingAddressGetValue != null) {
                            // read ViewModel.shippingAddress.getValue().getUserName()
                            viewModelShippingAddressGetUserName = viewModelShippingAddressGetValue.getUserName();
                            // read ViewModel.shippingAddress.getValue().getPhone()
                            viewModelShippingAddressGetPhone = viewModelShippingAddressGetValue.getPhone();
                            // read ViewModel.shippingAddress.getValue().getFullAddress()
                            viewModelShippingAddressGetFullAddress = viewModelShippingAddressGetValue.getFullAddress();
                        }
                }
                // 0x18 has no LiveData bit: the listeners are plain getters, reread only after a
                // new view model or a full rebind.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel::confirmClickListener
                            viewModelConfirmClickListener = viewModel.getConfirmClickListener();
                        }
                        if (viewModel != null) {
                            // read ViewModel::chooseAddressClickListener
                            viewModelChooseAddressClickListener = viewModel.getChooseAddressClickListener();
                        }
                }
        }



        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both listeners are null, which removes any earlier listener
            // from these views.
            this.actionButton.setOnClickListener(viewModelConfirmClickListener);
            this.editLayout.setOnClickListener(viewModelChooseAddressClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The selected address fills the superclass text views; the shipping address below
            // fills this class's own views.
            TextViewBindingAdapter.setText(this.fullAddressText, viewModelAddressInfoFullAddress);
            TextViewBindingAdapter.setText(this.userNameText, viewModelAddressInfoUserName);
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelAddressInfoPhone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.shippingAddressText, viewModelShippingAddressGetFullAddress);
            TextViewBindingAdapter.setText(this.phoneText, viewModelShippingAddressGetPhone);
            TextViewBindingAdapter.setText(this.nameText, viewModelShippingAddressGetUserName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button's enabled state, primaryLabel and secondaryLayout get the has-address
            // value, while secondaryLabel gets its negation; for example a null value gives false,
            // false, true, false.
            this.actionButton.setEnabled(viewModelEnableBooleanValueVmHasAddressViewModelHasAddress);
            BindingAdapters.setVisGone(this.primaryLabel, viewModelEnableBooleanValueVmHasAddressViewModelHasAddress);
            BindingAdapters.setVisGone(this.secondaryLabel, viewModelEnableBooleanValueOfBooleanValueNot);
            BindingAdapters.setVisGone(this.secondaryLayout, viewModelEnableBooleanValueVmHasAddressViewModelHasAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addressInfo
        flag 1 (0x2L): viewModel.hasAddress
        flag 2 (0x4L): viewModel.shippingAddress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
