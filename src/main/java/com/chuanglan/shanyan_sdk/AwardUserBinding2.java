/*
 * Binds an AwardUser to a row layout: the avatar URL goes to the image view inherited from
 * AwardUserBinding, and the user name and prize name go to two text views. The constructor takes
 * the four views that ViewDataBinding.mapBindings finds under the root, clears their binding tags
 * and calls invalidateAll to schedule a first bind. Setting the user through setAwardUser or
 * setVariable marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock and pushes the user's fields to the views.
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

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.mall.bean.AwardUser;

public class AwardUserBinding2 extends AwardUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public AwardUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the root LinearLayout, slot 1 the image view, and slots
        // 2 and 3 the text views. No view is looked up by id, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AwardUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CusImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with only the invalidate bit 0x2. The
        // first executeBindings still runs, because its mask 0x3 includes that bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false, so the caller knows this
        // binding ignored it.
        if (12 == variableId) {
            setAwardUser((AwardUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAwardUser(@Nullable AwardUser AwardUser) {
        this.awardUser = AwardUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.mall.bean.AwardUser awardUser = this.awardUser;
        java.lang.String awardUserHeadImg = null;
        java.lang.String awardUserPrizeName = null;
        java.lang.String awardUserUsername = null;

        // A null awardUser leaves all three strings null, so a rebind after clearing the user
        // pushes null to the image and to both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (awardUser != null) {
                    // read awardUser.headImg
                    awardUserHeadImg = awardUser.getHeadImg();
                    // read awardUser.prizeName
                    awardUserPrizeName = awardUser.getPrizeName();
                    // read awardUser.username
                    awardUserUsername = awardUser.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.imageView, awardUserHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, awardUserUsername);
            TextViewBindingAdapter.setText(this.mboundView3, awardUserPrizeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardUser
        flag 1 (0x2L): null
    flag mapping end*/
}
