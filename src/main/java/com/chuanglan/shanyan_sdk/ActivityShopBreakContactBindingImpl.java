/*
 * Shows the seller's break rate and break order count, taken from the PersonalInfo in the view
 * model's personalInfo LiveData, and passes the list to the base. setViewModel marks bit 1, a new
 * LiveData value marks bit 0 through onFieldChange, and invalidateAll sets bit 2. executeBindings
 * clears the flags, re-registers on the current LiveData and writes both texts. It uses null when
 * the view model, the LiveData or its value is absent.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * Binding of activity_shop_break_contact: the list found by id, and the shop's break rate and
 * break order count from the screen's ExpChangeListViewModel2.personalInfo, as the restored
 * SellerBreakBinding binds them.
 */
public class ActivityShopBreakContactBindingImpl extends ActivityShopBreakContactBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // swipe and list take slots 3 and 4. mapBindings fills slots 1 and 2 with the two text
        // views, and slot 0 is the root, which gives the count of 5 below.
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    @NonNull
    public final TextView breakRateText;
    @NonNull
    public final TextView orderCountText;
    @Nullable
    public ExpChangeListViewModel2 viewModel;
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x4, the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityShopBreakContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityShopBreakContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is viewModel.personalInfo.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.breakRateText = (TextView) bindings[1];
        this.breakRateText.setTag(null);
        this.orderCountText = (TextView) bindings[2];
        this.orderCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under the vm id that is not an
        // ExpChangeListViewModel2 fails the cast.
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((ExpChangeListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExpChangeListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.personalInfo, is watched, and fieldId 0 means its value
        // changed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpChangeListViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<PersonalInfo> viewModelPersonalInfo = null;
        PersonalInfo personalInfo = null;
        String breakRate = null;
        String orderCountStr = null;
        // 0x7 covers all three bits, so any set bit rewrites both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.personalInfo
                viewModelPersonalInfo = viewModel.personalInfo;
            }
            // Moves local field 0's watch to the current LiveData, or drops it when there is no
            // view model. This way a replaced view model's data is followed and the old one's is
            // not.
            updateLiveDataRegistration(0, viewModelPersonalInfo);
            if (viewModelPersonalInfo != null) {
                // LiveData.getValue returns null until a value has been set, and that case falls
                // through to null texts.
                personalInfo = viewModelPersonalInfo.getValue();
            }
            if (personalInfo != null) {
                breakRate = personalInfo.getSellerBreakRateStr();
                orderCountStr = personalInfo.getSellerBreakOrderCntStr();
            }
            // For example, with no PersonalInfo both break rate and order count are set to null
            // and show as empty.
            TextViewBindingAdapter.setText(this.breakRateText, breakRate);
            TextViewBindingAdapter.setText(this.orderCountText, orderCountStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
