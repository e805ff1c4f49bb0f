/*
 * Binds an expert bean's fields onto the views of a card layout through the data binding
 * framework. The constructor takes views from a 16-slot array filled by mapBindings. It hands
 * eight of them to the superclass, keeps eight itself, and then marks everything dirty. setExpert
 * stores the bean, registers it for change observation and sets dirty bit 0x1. executeBindings
 * then snapshots and clears the dirty bits under the object lock and, if bit 0x1 or 0x4 is set,
 * reads the bean once and pushes text and image URLs to the views. The view model is stored but
 * not read by executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExpertCardBinding2 extends ExpertInfoBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots 10 to 15 of the array that mapBindings fills; the
        // constructor casts each slot to the view type it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.f1, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.expert_frame, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.f3, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.f4, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.ivc, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.tvc, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView realNameText;
    @NonNull
    public final android.widget.ImageView honorIcon;
    @NonNull
    public final android.widget.TextView honorText;
    @NonNull
    public final android.widget.TextView goodFieldText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView appraisalCountText;
    @NonNull
    public final android.widget.ImageView businessCardImage;

    public ExpertCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed every slot index the constructor reads, which runs up to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ExpertCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single bean watched at local
        // field id 0 in setExpert and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[1];
        this.realNameText.setTag(null);
        this.honorIcon = (android.widget.ImageView) bindings[2];
        this.honorIcon.setTag(null);
        this.honorText = (android.widget.TextView) bindings[3];
        this.honorText.setTag(null);
        this.goodFieldText = (android.widget.TextView) bindings[5];
        this.goodFieldText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[6];
        this.durationText.setTag(null);
        this.appraisalCountText = (android.widget.TextView) bindings[7];
        this.appraisalCountText.setTag(null);
        this.businessCardImage = (android.widget.ImageView) bindings[8];
        this.businessCardImage.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings tests it together with the
                // bean bit 0x1 through mask 0x5, so either one triggers a complete rebind. The
                // assignment replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable ID other than 12 or 28 returns false, telling the caller this binding did
        // not take the variable.
        if (12 == variableId) {
            setExpert((com.zentarex.yj.common.bean.ExpertBean) variable);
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
    public void setExpert(@Nullable com.zentarex.yj.common.bean.ExpertBean Expert) {
        // Registering at local field id 0 makes later property changes on the bean arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Expert);
        this.expert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 12 that setVariable accepts for the bean, so observers of this binding
        // are told the bean was replaced.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // The view model is only stored; no dirty bit is set and no rebind is requested, so
        // setting it alone does not refresh the views.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the bean, is observed; any other id falls through and
                // returns false, so no rebind follows.
                return onExpertChanged((com.zentarex.yj.common.bean.ExpertBean) object, fieldId);
        }
        return false;
    }
    public final boolean onExpertChanged(com.zentarex.yj.common.bean.ExpertBean Expert, int fieldId) {
        // Only field id 0 marks the card dirty; a change reported with any other field id returns
        // false and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertTheHonor = null;
        java.lang.String expertSlogan = null;
        java.lang.String expertGoodFiled = null;
        java.lang.String expertCardBg = null;
        java.lang.String appraisalNumberStringBuilderJavaLangStr = null;
        java.lang.String expertRealName = null;
        java.lang.String expertJoinDuration = null;
        java.lang.String expertExpertBusinessCard = null;
        boolean expertTheHonorFlag0 = false;
        int expertAppraisalNumber = 0;
        com.zentarex.yj.common.bean.ExpertBean Expert = this.expert;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean every string stays null and the count stays 0, so the texts are
                // cleared and the count view shows "0次".
                if (Expert != null) {
                    // read Expert.theHonor
                    expertTheHonor = Expert.getTheHonor();
                    // read Expert.slogan
                    expertSlogan = Expert.getSlogan();
                    // read Expert.goodFiled
                    expertGoodFiled = Expert.getGoodFiled();
                    // read Expert.cardBg
                    expertCardBg = Expert.cardBg;
                    // read Expert.realName
                    expertRealName = Expert.getRealName();
                    // read Expert.joinDuration
                    expertJoinDuration = Expert.joinDuration;
                    // read Expert.expertBusinessCard
                    expertExpertBusinessCard = Expert.expertBusinessCard;
                    // read Expert.appraisalNumber
                    expertAppraisalNumber = Expert.getAppraisalNumber();
                }

                // A null honor leaves the flag false; the flag is true only for an empty honor
                // string.
                if (expertTheHonor != null) {
                    // true only when the honor text is empty
                    expertTheHonorFlag0 = expertTheHonor.isEmpty();
                }

                // read (Expert.appraisalNumber) + ("次")
                appraisalNumberStringBuilderJavaLangStr = (expertAppraisalNumber) + ("次");
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, expertSlogan);
            // The avatar view is fed the bean's cardBg field, and the slogan goes to the title
            // view.
            BindingAdapters.setImageUrl(this.avatarImage, expertCardBg, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, expertRealName);
            // The negated flag is passed on. Honor "" gives false, while a null or non-empty honor
            // such as "Gold" gives true.
            BindingAdapters.setVisGone(this.honorIcon, !expertTheHonorFlag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.honorText, expertTheHonor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodFieldText, expertGoodFiled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, expertJoinDuration);
            // The count is shown as the number with "次" appended, e.g. 12 becomes "12次".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalCountText, appraisalNumberStringBuilderJavaLangStr);
            BindingAdapters.setImageUrl(this.businessCardImage, expertExpertBusinessCard, null, null, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
