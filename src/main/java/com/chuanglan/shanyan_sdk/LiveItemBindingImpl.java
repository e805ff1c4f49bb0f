/*
 * Binds a LiveBean to a list item's views with the data-binding library: four strings from the
 * bean go to two images and two text views. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes the views when bit
 * 0x1 or 0x4 is set. Only the bean triggers rebinding; the view model is stored but marks no bit.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveItemBindingImpl extends LiveItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the views with these two ids at slots 5 and 6 of the seven-entry
        // bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.ivc, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout3;
    @NonNull
    public final com.norvonor.widget.CusImageView userAvatar;
    @NonNull
    public final android.widget.TextView themeText;

    public LiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6 and 2 go to the superclass's fields in this order; slots 0, 1 and 3 become
        // the fields declared here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.userAvatar = (com.norvonor.widget.CusImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.themeText = (android.widget.TextView) bindings[3];
        this.themeText.setTag(null);
        this.nameView.setTag(null);
        // After the root is tagged, invalidateAll replaces the all-ones start value with only the
        // 0x4 bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is also the id that setLiveBean reports through notifyPropertyChanged. Ids other
        // than 12 and 28 leave state untouched and return false.
        if (12 == variableId) {
            setLiveBean((com.zentarex.yj.common.bean.LiveBean) variable);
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
    public void setLiveBean(@Nullable com.zentarex.yj.common.bean.LiveBean LiveBean) {
        this.liveBean = LiveBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model alone does not
        // refresh the views.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter called during binding sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String liveBeanUserName = null;
        java.lang.String liveBeanLiveTheme = null;
        java.lang.String liveBeanUserImg = null;
        java.lang.String liveBeanLiveCoverImg = null;
        com.zentarex.yj.common.bean.LiveBean liveBean = this.liveBean;

        // Mask 0x5 covers the bean bit and the invalidate-all bit. For example, after setLiveBean
        // the flags are 0x1, and 0x1 & 0x5 is 1, so the views update. With a null bean all four
        // strings stay null and are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (liveBean != null) {
                    // read liveBean.userName
                    liveBeanUserName = liveBean.getUserName();
                    // read liveBean.liveTheme
                    liveBeanLiveTheme = liveBean.getLiveTheme();
                    // read liveBean.userImg
                    liveBeanUserImg = liveBean.getUserImg();
                    // read liveBean.liveCoverImg
                    liveBeanLiveCoverImg = liveBean.getLiveCoverImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.avatarView, liveBeanLiveCoverImg, null, null, null);
            BindingAdapters.setImageUrl(this.userAvatar, liveBeanUserImg, null, null, (java.lang.Boolean) false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeText, liveBeanLiveTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, liveBeanUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBean
        flag 2 (0x4L): null
    flag mapping end*/
}
