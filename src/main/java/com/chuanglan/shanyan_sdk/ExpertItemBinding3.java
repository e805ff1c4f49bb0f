/*
 * Binds an expert item layout to an ExpertBean, putting the avatar image URL and two text fields
 * on screen. Setting the bean or a whole-object change on it sets dirty bit 0x1, and invalidateAll
 * sets 0x2. Either bit makes executeBindings reread the bean and rewrite all three views. The bean
 * is observed through registration slot 0, so its change notices arrive through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ExpertItemBinding3 extends ExpertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views that carry no expressions are found by id and put in binding slots 4 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.token, 4);
        sViewsWithIds.put(R.id.expert_frame, 5);
        sViewsWithIds.put(R.id.goodat_frame, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView realNameText;
    @NonNull
    public final android.widget.TextView goodFiledText;

    public ExpertItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected: 0 is the root, 1 to 3 are the bound avatar and text views,
        // and 4 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExpertItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields (only the expert); the frames, avatar and
        // token view are handed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[2];
        this.realNameText.setTag(null);
        this.goodFiledText = (android.widget.TextView) bindings[3];
        this.goodFiledText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false so the caller knows it was not
        // applied.
        if (6 == variableId) {
            setExpert((com.zentarex.yj.common.bean.ExpertBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpert(@Nullable com.zentarex.yj.common.bean.ExpertBean Expert) {
        // Registers the new bean in slot 0 so its change notices reach onFieldChange, and drops
        // the observation of the previous bean.
        updateRegistration(0, Expert);
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpert((com.zentarex.yj.common.bean.ExpertBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpert(com.zentarex.yj.common.bean.ExpertBean Expert, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the expert dirty; notices for single
        // properties return false and change no flags.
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
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String expertGoodFiled = null;
        java.lang.String expertAuthImage = null;
        com.zentarex.yj.common.bean.ExpertBean expert = this.mExpert;
        java.lang.String realName = null;

        // Mask 0x3 covers the expert bit and the full-refresh bit; for example setExpert sets 0x1,
        // and 0x1 & 0x3 is non-zero, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null expert leaves all three values null, so both texts are cleared and the
                // image gets a null URL.
                if (expert != null) {
                    // read expert.goodFiled
                    expertGoodFiled = expert.getGoodFiled();
                    // read expert.expertBusinessCard
                    expertAuthImage = expert.expertBusinessCard;
                    // read expert.realName
                    realName = expert.getRealName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is read straight from the expertBusinessCard field, and the other
            // adapter arguments are null.
            BindingAdapters.setImageUrl(this.avatarImage, expertAuthImage, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodFiledText, expertGoodFiled);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expert
        flag 1 (0x2L): null
    flag mapping end*/
}
