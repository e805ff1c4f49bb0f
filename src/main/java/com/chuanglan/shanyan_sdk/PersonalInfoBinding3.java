/*
 * Binds a personal-info bean onto a profile layout, an avatar image and three text views, through
 * the data binding framework. The constructor takes views from a 10-slot array, hands five of them
 * to the superclass, keeps five, and forces a full rebind. setPersonalInfo stores the bean and
 * sets dirty bit 0x1 without registering it for change observation. Edits made inside the bean
 * therefore reach the views only when it is set again or the binding is invalidated.
 * executeBindings snapshots and clears the dirty bits, then if 0x1 or 0x4 is set reads the bean
 * and updates all four views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalInfoBinding3 extends PersonalInfoBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 of the bindings array are filled by view ID; the constructor casts each one
        // to the type it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv1, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.token1, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv2, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.fm, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.ivc, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.CusImageView avatarImage3;
    @NonNull
    public final android.widget.TextView sellerRankText;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView introText;

    public PersonalInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slot indices 0 to 9, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage3 = (com.norvonor.widget.CusImageView) bindings[1];
        this.avatarImage3.setTag(null);
        this.sellerRankText = (android.widget.TextView) bindings[2];
        this.sellerRankText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.introText = (android.widget.TextView) bindings[4];
        this.introText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-invalidation bit 0x4, which executeBindings tests
                // together with 0x1 through mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Any variable ID other than 12 or 28 is refused with false.
        if (12 == variableId) {
            setPersonalInfo((com.zentarex.yj.common.bean.PersonalInfo) variable);
        }
        else if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable com.zentarex.yj.common.bean.PersonalInfo PersonalInfo) {
        // No observer is registered on the bean, so only another call here, or invalidateAll,
        // marks the views dirty.
        this.personalInfo = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // The view model is stored only; it sets no dirty bit and triggers no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every field change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set by a concurrent
            // setPersonalInfo for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int personalInfoSellerRank = 0;
        com.zentarex.yj.common.bean.PersonalInfo PersonalInfo = this.personalInfo;
        java.lang.String personalInfoSellerBusinessCard = null;
        java.lang.String sellerRankStringBuilderJavaLangStr = null;
        java.lang.String personalInfoNickname = null;
        java.lang.String personalInfoIntroElseDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves the texts and image URL null and the rank 0, which the rank
                // view shows as "0".
                if (PersonalInfo != null) {
                    // read PersonalInfo.sellerRank
                    personalInfoSellerRank = PersonalInfo.getSellerRank();
                    // read PersonalInfo.sellerBusinessCard
                    personalInfoSellerBusinessCard = PersonalInfo.sellerBusinessCard;
                    // read PersonalInfo.nickname
                    personalInfoNickname = PersonalInfo.getNickname();
                    // read PersonalInfo.introElseDesc
                    personalInfoIntroElseDesc = PersonalInfo.getIntroElseDesc();
                }

                // read ("") + (PersonalInfo.sellerRank)
                sellerRankStringBuilderJavaLangStr = ("") + (personalInfoSellerRank);
        }

        // The rank reaches its view as a string built by concatenation, e.g. rank 7 becomes "7".
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar view loads the bean's sellerBusinessCard value as its image URL.
            BindingAdapters.setImageUrl(this.avatarImage3, personalInfoSellerBusinessCard, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRankText, sellerRankStringBuilderJavaLangStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, personalInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, personalInfoIntroElseDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
