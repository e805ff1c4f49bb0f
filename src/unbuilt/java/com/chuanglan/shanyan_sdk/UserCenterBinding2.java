/*
 * Binds a user center layout to a BindableViewModel. Text views show seller rank, break rate,
 * experience, fans count and an auth hint, four views get click listeners, and the hint's text
 * color follows a LiveData status color. The dirty bits are 0x1 for a status color LiveData
 * change, 0x2 for an auth hint LiveData change, 0x4 for a replaced view model and 0x8 for a full
 * refresh. executeBindings checks a separate mask for each group, so a LiveData change updates
 * only its own view, and it registers both LiveData observers again whenever the view model or
 * full-refresh bit is set.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class UserCenterBinding2 extends AbstractUserCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // array mapBindings returns and must match the casts in the constructor; for example, bar
        // lands in slot 16 and to_auth in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bar, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.r1, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.r2, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.r3, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.r4, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.to_auth, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.to_fans, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final RelativeLayout mboundView4;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final RelativeLayout mboundView6;

    @NonNull
    public final TextView mboundView7;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final RelativeLayout mboundView9;

    /**
     * -1 keeps every bit pending until the first executeBindings clears them.
     */
    public long dirtyFlags = -1;

    public UserCenterBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 slots in total: 0 to 9 hold bound views and 10 to 16 hold the id-only views listed in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public UserCenterBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (RelativeLayout) objects[16], (ImageView) objects[11], (ImageView) objects[15], (ImageView) objects[13], (ImageView) objects[12], (RelativeLayout) objects[10], (RelativeLayout) objects[14]);
        this.rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        this.mboundView1 = (TextView) objects[1];
        mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) objects[4];
        mboundView4.setTag(null);
        this.mboundView5 = (TextView) objects[5];
        mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) objects[6];
        mboundView6.setTag(null);
        this.mboundView7 = (TextView) objects[7];
        mboundView7.setTag(null);
        this.mboundView8 = (TextView) objects[8];
        mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) objects[9];
        mboundView9.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask executeBindings checks (0xf, 0xc, 0xd and 0xe), so a
            // full refresh rebinds every view.
            dirtyFlags = 0x8L;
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
        // Only id 28 is accepted, as the view model. Any other id returns false.
        if (28 == variableId) {
            setViewModel((BindableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BindableViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new view model rebinds all texts and
            // listeners and registers both LiveData fields again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for statusColor and 1
        // for sellerAuthHint. Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStatusColor((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSellerAuthHint((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStatusColor(MutableLiveData<Integer> ViewModelStatusColor, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Setting the bit and returning true
        // asks for a rebind that touches only the views tied to this field.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSellerAuthHint(MutableLiveData<String> ViewModelSellerAuthHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The field is copied into the local of the same name and cleared under the lock, so
            // updates made during binding stay pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSellerRankText = null;
        String viewModelSellerExpText = null;
        int viewModelSellerLevelIntStatusColor = 0;
        BindableViewModel viewModel = mViewModel;
        View.OnClickListener viewModelRulesClickListener = null;
        String viewModelSellerAuthHintValue = null;
        View.OnClickListener viewModelExpClickListener = null;
        View.OnClickListener viewModelContactClickListener = null;
        View.OnClickListener viewModelShareClickListener = null;
        String viewModelFansNumText = null;
        String viewModelSellerBreakRateText = null;
        LiveData<String> viewModelSellerAuthHint = null;
        LiveData<Integer> viewModelStatusColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Plain getters and listener fields are not observed, so they are read only when the
            // view model or full-refresh bit is set and never when a LiveData fires alone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelSellerRankText = viewModel.getSellerRankText();
                    viewModelSellerExpText = viewModel.getSellerExpText();
                    viewModelRulesClickListener = viewModel.rulesClickListener;
                    viewModelShareClickListener = viewModel.shareClickListener;
                    viewModelFansNumText = viewModel.getFansNumText();
                    viewModelExpClickListener = viewModel.expClickListener;
                    viewModelSellerBreakRateText = viewModel.getSellerBreakRateText();
                    viewModelContactClickListener = viewModel.contactClickListener;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.statusColor;
                }
                // Runs even when viewModel is null. In that case it passes null, which drops the
                // registration slot 0 held for an earlier view model.
                updateLiveDataRegistration(0, viewModelStatusColor);
                // safeUnbox turns a missing LiveData or a null value into 0, so the color becomes
                // 0 instead of throwing.
                viewModelSellerLevelIntStatusColor = ViewDataBinding.safeUnbox(viewModelStatusColor != null ? viewModelStatusColor.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sellerAuthHint
                    viewModelSellerAuthHint = viewModel.sellerAuthHint;
                }
                updateLiveDataRegistration(1, viewModelSellerAuthHint);
                // A null LiveData leaves the hint null, and that null is still written to the text
                // view.
                if (viewModelSellerAuthHint != null) {
                    viewModelSellerAuthHintValue = viewModelSellerAuthHint.getValue();
                }
            }
        }
        // Example: if only the auth hint LiveData fires, the flags are 0x2. Since 0x2 & 0xc and
        // 0x2 & 0xd are both 0, listeners, texts and color are skipped, and only mboundView2's
        // text is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(viewModelRulesClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSellerRankText);
            this.mboundView4.setOnClickListener(viewModelContactClickListener);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSellerBreakRateText);
            this.mboundView6.setOnClickListener(viewModelExpClickListener);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSellerExpText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFansNumText);
            this.mboundView9.setOnClickListener(viewModelShareClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSellerAuthHintValue);
        }
        // mboundView2 takes its text from the hint and its color from statusColor. The separate
        // masks let either one change without touching the other.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setTextColor(this.mboundView2, viewModelSellerLevelIntStatusColor);
        }
    }
}
