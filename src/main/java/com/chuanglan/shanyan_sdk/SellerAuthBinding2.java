/*
 * Binds a SellerAuthViewModel to a seller-authentication layout whose ten views are taken from the
 * root. mDirtyFlags records what changed: bits 0 to 2 come from the observed status, canApply and
 * hasShop fields, bit 3 from a new view model, and bit 4 from invalidateAll. Setters and
 * field-change callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears the flags under the lock, reads only the view-model parts whose bits are set, moves
 * observers to the current fields, and writes the results into the views under the same masks.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;

public class SellerAuthBinding2 extends SellerAuthBindingBase {

    /**
     * Both null: the layout has no included layouts and no views bound only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ShapeText mboundView4;
    @NonNull
    public final ShapeText mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * bit 4 alone.
     */
    public long mDirtyFlags = -1L;

    public SellerAuthBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the ten views into an array by binding index; index 8 is the
        // FrameLayout passed up as the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SellerAuthBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            );
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ShapeText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShapeText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 4 is in each branch mask used
                // by executeBindings (0x19, 0x1a, 0x1c and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (28 == variableId) {
            // The cast throws ClassCastException if the object is not a SellerAuthViewModel.
            setViewModel((com.zentarex.yj.usercenter.sellerauth.SellerAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.usercenter.sellerauth.SellerAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 alone matches every branch mask (0x8 & 0x19, 0x1a, 0x1c and 0x18 are all
            // nonzero), so a new view model rereads status, both flags and all listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for status, 1
        // for canApply, 2 for hasShop.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableField<SellerAuthStatus>) object, fieldId);
            case 1 :
                return onChangeRealNameFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCommercialFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableField<SellerAuthStatus> Status, int fieldId) {
        // fieldId 0 means the field's whole value changed; other ids are ignored and return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which the 0x1c branch uses to reread viewModel.hasShop.
     */
    public final boolean onChangeCommercialFlag(ObservableField<Boolean> CommercialFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which the 0x1a branch uses to reread viewModel.canApply.
     */
    public final boolean onChangeRealNameFlag(ObservableField<Boolean> RealNameFlag, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change arriving mid-binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStatusShopTypeName = null;
        String viewModelStatusBusinessLicense = null;
        boolean viewModelStatusIsRealNamePassed = false;
        ObservableField<SellerAuthStatus> viewModelStatus = null;
        SellerAuthStatus viewModelStatusJavaLangObjectNull = null;
        com.zentarex.yj.usercenter.sellerauth.SellerAuthViewModel viewModel = this.viewModel;
        boolean canApplyGet = false;
        boolean safeUnboxViewModelStatusIsCommercialAuthed = false;
        ObservableField<Boolean> viewModelCanApply = null;
        View.OnClickListener viewModelSuccessClickListener = null;
        boolean hasShopGet = false;
        View.OnClickListener viewModelEditClickListener = null;
        View.OnClickListener viewModelRightsClickListener = null;
        ObservableField<Boolean> viewModelHasShop = null;
        boolean notSafeUnboxViewModelStatusIsRealNamePassed = false;

        // 0x1f covers all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a new status value, a new view model or a full invalidate.
            // A pass whose flags are only 0x2, where only canApply changed, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.status
                    viewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
                    // Re-registering slot 0 moves the observer to the current status field, or
                    // drops it when that field is null.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusJavaLangObjectNull = viewModelStatus.get();
                    }


                    // With no status value, both strings stay null and both flags stay false,
                    // which makes the negated real-name flag true.
                    if (viewModelStatusJavaLangObjectNull != null) {
                        // read viewModel.status.shopTypeName
                        viewModelStatusShopTypeName = viewModelStatusJavaLangObjectNull.getShopTypeName();
                        // read viewModel.status.realNamePassed
                        viewModelStatusIsRealNamePassed = viewModelStatusJavaLangObjectNull.isRealNamePassed();
                        // read viewModel.status.commercialAuthed
                        safeUnboxViewModelStatusIsCommercialAuthed = viewModelStatusJavaLangObjectNull.isCommercialAuthed();
                        // read viewModel.status.businessLicense
                        viewModelStatusBusinessLicense = viewModelStatusJavaLangObjectNull.businessLicense;
                    }


                    // read !viewModel.status.realNamePassed
                    notSafeUnboxViewModelStatusIsRealNamePassed = !viewModelStatusIsRealNamePassed;
                }
                // 0x1a is bits 1, 3 and 4.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canApply
                        viewModelCanApply = viewModel.getCanApply();
                    }
                    updateRegistration(1, viewModelCanApply);


                    // safeUnbox turns a null field or a null Boolean into false.
                    canApplyGet = ViewDataBinding.safeUnbox(viewModelCanApply != null ? viewModelCanApply.get() : null);
                }
                // 0x1c is bits 2, 3 and 4.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasShop
                        viewModelHasShop = viewModel.getHasShop();
                    }
                    updateRegistration(2, viewModelHasShop);


                    hasShopGet = ViewDataBinding.safeUnbox(viewModelHasShop != null ? viewModelHasShop.get() : null);
                }
                // 0x18 is bits 3 and 4 only: the listeners come from plain getters, not
                // observables, so only a new view model or invalidateAll refreshes them.
                if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSuccessClickListener()
                        viewModelSuccessClickListener = viewModel.getSuccessClickListener();
                        // read viewModel.getEditClickListener()
                        viewModelEditClickListener = viewModel.getEditClickListener();
                        // read viewModel.getRightsClickListener()
                        viewModelRightsClickListener = viewModel.getRightsClickListener();
                    }
                }
        }
        // The writes reuse the read masks, so a view is touched only when its input was just
        // recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisGone(this.container, canApplyGet);
        }
        // mboundView4 and mboundView5 get opposite values of the same real-name flag.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusShopTypeName);
            BindingAdapters.setVisGone(this.mboundView4, viewModelStatusIsRealNamePassed);
            BindingAdapters.setVisGone(this.mboundView5, notSafeUnboxViewModelStatusIsRealNamePassed);
            BindingAdapters.setVisGone(this.mboundView6, safeUnboxViewModelStatusIsCommercialAuthed);
            BindingAdapters.setImageUrl(this.mboundView7, viewModelStatusBusinessLicense, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(viewModelRightsClickListener);
            this.mboundView3.setOnClickListener(viewModelSuccessClickListener);
            this.mboundView9.setOnClickListener(viewModelEditClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 gets its click listener in the 0x18 block and its visibility here, from
            // hasShop.
            BindingAdapters.setVisGone(this.mboundView2, hasShopGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.canApply
        flag 2 (0x4L): viewModel.hasShop
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
