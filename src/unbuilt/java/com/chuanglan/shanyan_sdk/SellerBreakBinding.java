/*
 * Binds seller break statistics: it observes the view model's personalInfo LiveData and writes the
 * break order count and break rate strings into two TextViews. mDirtyFlags bits are 1 for a
 * LiveData value change, 2 for a new view model and 4 for a full rebind. executeBindings rebinds
 * whenever any of the three is set. mapBindings fills 5 slots; slots 3 and 4, found by the swipe
 * and recycler ids, go to the superclass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;

public class SellerBreakBinding extends DataBindingBase3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView breakRateText;
    public long mDirtyFlags;

    public SellerBreakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SellerBreakBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which executeBindings fills with the personalInfo
        // LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        // Starts with every bit dirty; invalidateAll below then sets the value to 4.
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.orderCountText = (TextView) bindings[1];
        this.orderCountText.setTag((Object) null);
        this.breakRateText = (TextView) bindings[2];
        this.breakRateText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 means a full rebind and is covered by the mask of 7 in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes on any other id are ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeLiveData((AppLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLiveData(AppLiveData<PersonalInfo> liveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the LiveData bit and returns true to report the change; other field
            // ids report nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 28 sets the view model; any other id returns false.
        if (28 == variableId) {
            this.setViewModel((ExpChangeListViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ExpChangeListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies id 28 before requesting the rebind, as in setBean-style setters.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during binding mark
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExpChangeListViewModel2 ViewModel = this.viewModel;
        String orderCountStr = null;
        // Mask 7 covers all three bits; for example, a LiveData change alone leaves 1, and 1 & 7 =
        // 1, so the texts are rebound.
        long bitOrCount = dirtyFlags & 7L;
        String breakRate = null;


        LiveData<PersonalInfo> sellerBreakRateStr = null;
        if (bitOrCount != 0L) {
            if (ViewModel != null) {
                sellerBreakRateStr = ViewModel.personalInfo;
            }

            // Registers the current view model's personalInfo as field 0, or null when there is no
            // view model, so later value changes reach onFieldChange.
            this.updateLiveDataRegistration(0, sellerBreakRateStr);
            // When the LiveData is missing or e() yields null, both strings stay null and the two
            // TextViews are set to null.
            PersonalInfo personalInfo = sellerBreakRateStr != null ? sellerBreakRateStr.e() : null;

            if (personalInfo != null) {
                breakRate = personalInfo.getSellerBreakRateStr();
                orderCountStr = personalInfo.getSellerBreakOrderCntStr();
            }
        }

        if (bitOrCount != 0L) {
            TextViewBindingAdapter.setText(this.orderCountText, orderCountStr);
            TextViewBindingAdapter.setText(this.breakRateText, breakRate);
        }

    }

    static {
        // Maps the swipe and recycler ids to slots 3 and 4, which the constructor passes to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
}
