/*
 * Binds one AuthenticTasksBean onto a list item, loading its viewImg into coverImage and its
 * headImg into avatarImage through BindingAdapters.setImageUrl. Setters and change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock. It runs both image loads when bit 0x1 (bean set or changed) or bit 0x2
 * (invalidateAll) is present.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AuthenticTasksItemBinding extends AuthenticTasksBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    public AuthenticTasksItemBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index 0 to 5 read by the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_collection_appreciation_goods_age, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_collection_appreciation_content, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_collection_appreciation_user_name, 5);
    }
    public AuthenticTasksItemBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 1, (com.norvonor.widget.CusImageView)bindings[1],
                (com.makeramen.roundedimageview.RoundedImageView)bindings[2],
                (android.widget.TextView)bindings[4],
                (android.widget.TextView)bindings[3],
                (android.widget.TextView)bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped; only the root gets a tag again, through
        // setRootTag.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Dirty flags; -1 means every binding still has to run.
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, replacing the initial -1; executeBindings treats it like a bean
            // change because its mask 0x3 covers both bits.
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
        // Only variable id 12 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (12 == variableId) {
            setBean(
                    (com.zentarex.yj.common.bean.AuthenticTasksBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setBean(@Nullable com.zentarex.yj.common.bean.AuthenticTasksBean Bean) {
        // Registers the bean as observed local field 0, so its later property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, Bean);
        this.mAuthenticTask = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean(
                        (com.zentarex.yj.common.bean.AuthenticTasksBean) object,
                        fieldId
                );
        }
        return false;
    }
    public final boolean onChangeBean(com.zentarex.yj.common.bean.AuthenticTasksBean Bean,
                                 int fieldId) {
        // Only field id 0 marks the item dirty; any other id is ignored and returns false, so no
        // rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a change that lands while bindings run
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHeadImg = null;
        java.lang.String beanViewImg = null;
        com.zentarex.yj.common.bean.AuthenticTasksBean Bean = mAuthenticTask;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both URLs null and they are still passed on: setBean(null) gives
            // flags 0x1, 0x1 & 0x3 = 0x1, and both images get a null URL.
            if (Bean != null) {
                // read bean.headImg
                beanHeadImg = Bean.getHeadImg();
                // read bean.viewImg
                beanViewImg = Bean.getViewImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.coverImage, beanViewImg, null, null, null);
            BindingAdapters.setImageUrl(this.avatarImage, beanHeadImg, null, null, null);
        }
    }
}
