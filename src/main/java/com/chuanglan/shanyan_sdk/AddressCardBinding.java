/*
 * Binds an address card layout to an AddressViewModel: the model's selectedAddress and
 * defaultAddress LiveData and its addressText ObservableField each drive their own group of text
 * views. setAddressViewModel and the three change handlers record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and re-reads only the sources whose bits are set. Each read also re-registers
 * observation on the current LiveData or field object, so replacing the model moves observation to
 * its new sources.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;

public class AddressCardBinding extends ListItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to binding indexes 8 to 12 so mapBindings also collects these views,
     * which have no bound values and are only handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.bn_close, 9);
        sViewsWithIds.put(R.id.new_frame, 10);
        sViewsWithIds.put(R.id.dizhi_icon, 11);
        sViewsWithIds.put(R.id.old_frame, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView userNameView;
    @NonNull
    public final me.grantland.widget.AutofitTextView phoneView;
    @NonNull
    public final android.widget.TextView fullAddressView;

    public AddressCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: indexes 0 to 7 are found through the layout's
        // binding tags and 8 to 12 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AddressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, matching the local field ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.autofitText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.extraText = (android.widget.TextView) bindings[1];
        this.extraText.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[5];
        this.userNameView.setTag(null);
        this.phoneView = (me.grantland.widget.AutofitTextView) bindings[6];
        this.phoneView.setTag(null);
        this.fullAddressView = (android.widget.TextView) bindings[7];
        this.fullAddressView.setTag(null);
        // Links the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x10 alone passes every mask
                // in executeBindings (0x19, 0x1a and 0x1c all contain it), so the first pass reads
                // and sets everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, cast to AddressViewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        if (28 == variableId) {
            setAddressViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setAddressViewModel(@Nullable AddressViewModel AddressViewModel) {
        // The item is stored before the flag is raised, so a pass triggered by the flag sees it.
        // Bit 0x8 is in all three read masks, so a new item re-reads every source.
        this.mItem = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments of the registration calls in executeBindings: 0
        // selectedAddress, 1 defaultAddress, 2 addressText. Any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAddressInfo0Changed((androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo>) object, fieldId);
            case 1 :
                return onAddressInfo1Changed((androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo>) object, fieldId);
            case 2 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressInfo0Changed(androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo> AddressInfo0, int fieldId) {
        // fieldId 0 is a change of the whole observed value; other property ids are ignored and
        // return false. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressInfo1Changed(androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo> AddressInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in only the 0x1a mask, so only the default-address block and its
                    // three views are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in only the 0x1c mask, so only extraText is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change arriving while views are being set
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData itemSelectedAddress = null;
        LiveData itemDefaultAddress = null;
        AddressViewModel item = this.mItem;
        java.lang.String itemSelectedAddressValueFullAddress = null;
        java.lang.String addressInfo1Phone = null;
        java.lang.String addressInfo0Phone = null;
        com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo itemDefaultAddressValue = null;
        java.lang.String addressInfo1FullAddress = null;
        java.lang.String itemSelectedAddressValueUserName = null;
        java.lang.String addressInfo1UserName = null;
        com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo itemSelectedAddressValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemAddressText = null;
        java.lang.String itemSelectedAddressValueFullAddress1 = null;
        java.lang.String addressText = null;

        // Example: a new selectedAddress value sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a
        // and 0x1 & 0x1c are zero, so only userNameView, phoneView and fullAddressView are re-set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.selectedAddress
                        itemSelectedAddress = item.getSelectedAddress();
                    }
                    // Runs even when itemSelectedAddress is null: registering null drops the
                    // observer on any previous LiveData, so an old model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, itemSelectedAddress);


                    if (itemSelectedAddress != null) {
                        // read item.selectedAddress.getValue()
                        itemSelectedAddressValue = (com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo) itemSelectedAddress.getValue();
                    }


                    // With a null item, LiveData or value, these strings stay null and the
                    // matching views below get null text.
                    if (itemSelectedAddressValue != null) {
                        // read item.selectedAddress.getValue().fullAddress
                        itemSelectedAddressValueFullAddress = itemSelectedAddressValue.getFullAddress();
                        // read item.selectedAddress.getValue().phone
                        addressInfo0Phone = itemSelectedAddressValue.getPhone();
                        // read item.selectedAddress.getValue().userName
                        itemSelectedAddressValueUserName = itemSelectedAddressValue.getUserName();
                    }
            }
            // Same sequence for defaultAddress under local id 1; its values go to the superclass
            // views titleText, subtitleText and autofitText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.defaultAddress
                        itemDefaultAddress = item.getDefaultAddress();
                    }
                    updateLiveDataRegistration(1, itemDefaultAddress);


                    if (itemDefaultAddress != null) {
                        // read item.defaultAddress.getValue()
                        itemDefaultAddressValue = (com.zentarex.yj.common.bean.NewOrderDetailBean.AddressInfo) itemDefaultAddress.getValue();
                    }


                    if (itemDefaultAddressValue != null) {
                        // read item.defaultAddress.getValue().fullAddress
                        addressInfo1FullAddress = itemDefaultAddressValue.getFullAddress();
                        // read item.defaultAddress.getValue().userName
                        addressInfo1UserName = itemDefaultAddressValue.getUserName();
                        // read item.defaultAddress.getValue().phone
                        addressInfo1Phone = itemDefaultAddressValue.getPhone();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.addressText
                        itemAddressText = item.getAddressText();
                    }
                    // The ObservableField counterpart of updateLiveDataRegistration, under local
                    // id 2; a null field likewise drops the earlier registration.
                    updateRegistration(2, itemAddressText);


                    if (itemAddressText != null) {
                        // read item.addressText.get()
                        itemSelectedAddressValueFullAddress1 = itemAddressText.get();
                    }


                    // read item.addressText.get()
                    addressText = itemSelectedAddressValueFullAddress1;
            }
        }
        // Setters reuse the read masks, so a view is set only when its source was read in this
        // pass; otherwise the still-null locals would blank views whose data did not change.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressInfo1FullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, addressInfo1UserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autofitText, addressInfo1Phone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, addressText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, itemSelectedAddressValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, addressInfo0Phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressView, itemSelectedAddressValueFullAddress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedAddress
        flag 1 (0x2L): item.defaultAddress
        flag 2 (0x4L): item.addressText
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
