/*
 * Maps eleven views: the root, three entries passed to the base class, and four text views plus
 * three click targets kept here. The view model arrives through setVariable or setViewModel, and
 * its personalInfo LiveData is observed in slot 0. executeBindings reads and clears the dirty bits
 * under the lock, then rebinds in two groups. The texts update on any bit, filled from the model's
 * getters once personalInfo holds a value. The click listeners update only on a model change or a
 * full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of ac_buyer_info (BuyerInfoActivity): the help, certification and follow entries its base (AcShopInfoBinding, as the code names it) holds,
 * found by id, and the buyer's nickname, rank, experience and break rate and the experience, break-contact and
 * level-rules entries, bound to the screen's BuyerInfoViewModel.
 */
public class BuyerInfoBindingImpl extends AcShopInfoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take indices 1 to 3; indices 4 to 10 are the bound views, which mapBindings
        // finds without an entry here.
        sViewsWithIds.put(R.id.bn_help, 1);
        sViewsWithIds.put(R.id.bn_auth, 2);
        sViewsWithIds.put(R.id.bn_focus, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a rebind counts as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long dirtyFlags = -1L;

    public BuyerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which the second constructor reads one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView expText;
    @NonNull
    public final android.widget.TextView breakRateText;
    @NonNull
    public final android.view.View expButton;
    @NonNull
    public final android.view.View contactButton;
    @NonNull
    public final android.view.View rulesButton;
    @Nullable
    public BuyerInfoViewModel viewModel;

    public BuyerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the single observed slot that personalInfo occupies.
        super(bindingComponent, root, 1, (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[5];
        this.rankText.setTag(null);
        this.expText = (android.widget.TextView) bindings[6];
        this.expText.setTag(null);
        this.breakRateText = (android.widget.TextView) bindings[7];
        this.breakRateText.setTag(null);
        this.expButton = (android.view.View) bindings[8];
        this.expButton.setTag(null);
        this.contactButton = (android.view.View) bindings[9];
        this.contactButton.setTag(null);
        this.rulesButton = (android.view.View) bindings[10];
        this.rulesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full pass: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, so
            // texts and listeners are all rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the model as it was.
        if (com.zentarex.yj.BR.vm == variableId) {
            // The cast is unchecked, so a variable of another type under BR.vm throws
            // ClassCastException.
            setViewModel((BuyerInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BuyerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside both 0x7 and 0x6, so a new model refreshes its texts and its click
            // listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change of the whole value of slot 0 sets 0x1. Since 0x1 & 0x6 is 0, a new
                // personalInfo value refreshes the four texts but leaves the listeners untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits together under the lock means a change flagged later sets
        // the field again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuyerInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.PersonalInfo> viewModelPersonalInfo = null;
        CharSequence nicknameTextValue = null;
        CharSequence rankTextValue = null;
        CharSequence expTextValue = null;
        CharSequence breakRateTextValue = null;
        View.OnClickListener expButtonValue = null;
        View.OnClickListener contactButtonValue = null;
        View.OnClickListener rulesButtonValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.personalInfo
                viewModelPersonalInfo = viewModel.personalInfo;
            }
            // Called even with null, so a previous model's LiveData stops being observed; a
            // registered LiveData reports value changes to onFieldChange as slot 0.
            updateLiveDataRegistration(0, viewModelPersonalInfo);
            // The view model's getters read personalInfo's value, so they are read once it is set.
            if (viewModelPersonalInfo != null && viewModelPersonalInfo.getValue() != null) {
                // A non-null personalInfo is only read from a non-null viewModel, so these getters
                // never run on a null model.
                nicknameTextValue = viewModel.getNickname();
                rankTextValue = viewModel.getRankText();
                expTextValue = viewModel.getExpText();
                breakRateTextValue = viewModel.getBreakRateText();
            }
            // Without a model or a personalInfo value all four texts receive null, which clears
            // what an earlier pass wrote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expText, expTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breakRateText, breakRateTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                expButtonValue = viewModel.onExpClick;
                contactButtonValue = viewModel.onContactClick;
                rulesButtonValue = viewModel.onRulesClick;
            }
            // With no model the listeners are null, which removes the handlers an earlier model
            // set.
            this.expButton.setOnClickListener(expButtonValue);
            this.contactButton.setOnClickListener(contactButtonValue);
            this.rulesButton.setOnClickListener(rulesButtonValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
