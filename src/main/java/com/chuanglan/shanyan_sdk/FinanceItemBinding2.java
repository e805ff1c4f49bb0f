/*
 * Binds a finance item layout to a FinancialViewModel. setFinanceModel and changes to the model's
 * classifyText and bannerText observable fields each set a bit in mDirtyFlags under the object
 * lock, and executeBindings consumes those bits. Each pass reads only the values whose bits are
 * set. classifyText feeds three text views, bannerText becomes the banner image URL, and five
 * click listeners are taken from the model. The listeners are read only when the model itself is
 * replaced or on a full refresh, so changes to the two fields never rebind them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FinanceItemBinding2 extends BaseFinanceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Four view ids map to slots 9 to 12, which the second constructor passes to the base
        // class.
        viewsWithIds.put(com.zentarex.yj.R.id.tk1, 9);
        viewsWithIds.put(com.zentarex.yj.R.id.f1, 10);
        viewsWithIds.put(com.zentarex.yj.R.id.f2, 11);
        viewsWithIds.put(com.zentarex.yj.R.id.user_flip, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final android.widget.ImageView iconView;

    public FinanceItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 13-entry array covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public FinanceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.norvonor.widget.UnRecyclerView) bindings[12]
            );
        // bannerView is a base-class field already set by the super call, so its tag can be
        // cleared here.
        this.bannerView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[5];
        this.amountView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[7];
        this.noteView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[8];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, which every mask in
                // executeBindings includes, so the next pass reads and applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and others return false. A non-null object of another
        // type throws ClassCastException at the cast.
        if (28 == variableId) {
            setFinanceModel((com.zentarex.yj.finance.FinancialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in all three masks (0xd, 0xe, 0xc), so classifyText, bannerText and the
     * listeners are all re-read from the new model.
     */
    public void setFinanceModel(@Nullable com.zentarex.yj.finance.FinancialViewModel FinanceModel) {
        this.financeModel = FinanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the classifyText registration and 1 is the bannerText one. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFinanceModelClassifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFinanceModelBannerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFinanceModelClassifyText(androidx.databinding.ObservableField<java.lang.String> FinanceModelClassifyText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFinanceModelBannerText(androidx.databinding.ObservableField<java.lang.String> FinanceModelBannerText, int fieldId) {
        // The same rule applies to bannerText, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change that lands mid-pass pending
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String financeModelClassifyTextGet = null;
        com.zentarex.yj.finance.FinancialViewModel financeModel = this.financeModel;
        androidx.databinding.ObservableField<java.lang.String> financeModelClassifyText = null;
        com.zentarex.yj.common.listener.AuthClickListener financeModelCreateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener financeModelShareClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener financeModelH5ClickAndroidViewViewOnClickListener = null;
        com.zentarex.yj.common.listener.AuthClickListener financeModelSearchClickAndroidViewViewOnClickListener = null;
        com.zentarex.yj.common.listener.AuthClickListener financeModelClassifyClickAndroidViewViewOnClickListener = null;
        java.lang.String financeModelBannerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> financeModelBannerText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only classifyText changes, the flags are 0x1, so only this block and its
            // matching write block run. The banner and the listeners are left as they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (financeModel != null) {
                        // read financeModel.classifyText
                        financeModelClassifyText = financeModel.getClassifyText();
                    }
                    // Registering even a null field drops the previous registration under id 0, so
                    // a replaced model's field stops triggering rebinds.
                    updateRegistration(0, financeModelClassifyText);


                    if (financeModelClassifyText != null) {
                        // read financeModel.classifyText.get()
                        financeModelClassifyTextGet = financeModelClassifyText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (financeModel != null) {
                        // read financeModel.bannerText
                        financeModelBannerText = financeModel.getBannerText();
                    }
                    updateRegistration(1, financeModelBannerText);


                    if (financeModelBannerText != null) {
                        // read financeModel.bannerText.get()
                        financeModelBannerTextGet = financeModelBannerText.get();
                    }
            }
            // Mask 0xc covers only a model replacement or a full refresh. The listeners are plain
            // getters with no registration, so no field change reaches them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (financeModel != null) {
                        // read financeModel::createClick
                        financeModelCreateClickAndroidViewViewOnClickListener = financeModel.getCreateClick();
                        // read financeModel::shareClick
                        financeModelShareClickAndroidViewViewOnClickListener = financeModel.getShareClick();
                        // read financeModel::h5Click
                        financeModelH5ClickAndroidViewViewOnClickListener = financeModel.getH5Click();
                        // read financeModel::searchClick
                        financeModelSearchClickAndroidViewViewOnClickListener = financeModel.getSearchClick();
                        // read financeModel::classifyClick
                        financeModelClassifyClickAndroidViewViewOnClickListener = financeModel.getClassifyClick();
                    }
            }
        }
        // With no model, every listener is null and is still set, which clears the handlers from
        // the previous model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bannerView.setOnClickListener(financeModelH5ClickAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(financeModelClassifyClickAndroidViewViewOnClickListener);
            this.amountView.setOnClickListener(financeModelSearchClickAndroidViewViewOnClickListener);
            this.noteView.setOnClickListener(financeModelCreateClickAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(financeModelShareClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null URL, from no model or an empty field, is still passed on to setImageUrl.
            BindingAdapters.setImageUrl(this.bannerView, financeModelBannerTextGet, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All three views show the same classifyText value, including null when there is no
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, financeModelClassifyTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, financeModelClassifyTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, financeModelClassifyTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): financeModel.classifyText
        flag 1 (0x2L): financeModel.bannerText
        flag 2 (0x4L): financeModel
        flag 3 (0x8L): all
    flag mapping end*/
}
