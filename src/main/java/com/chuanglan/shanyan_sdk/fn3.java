package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_my_circle: one post of the user's own circle, with its month header. The row's
 * UGCBean item gives the author's avatar and name, the title (shown where showTitle()), the text and
 * the relative time; the adapter sets the month header, video and photos by id.
 */
public class fn3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public com.zentarex.yj.common.bean.ugc.UGCBean mItem;
    public long mDirtyFlags = -1L;

    public fn3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    public fn3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.ugc.UGCBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.ugc.UGCBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadImg = null;
        java.lang.String itemNickName = null;
        java.lang.String itemTitle = null;
        boolean itemShowTitle = false;
        java.lang.String itemContentDesc = null;
        java.lang.String itemRelativeTime = null;
        com.zentarex.yj.common.bean.ugc.UGCBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.headImg
                itemHeadImg = item.headImg;
                // read item.nickName
                itemNickName = item.nickName;
                // read item.title
                itemTitle = item.title;
                // read item.showTitle()
                itemShowTitle = item.showTitle();
                // read item.contentDesc
                itemContentDesc = item.contentDesc;
                // read item.relativeTime
                itemRelativeTime = item.getRelativeTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView1, itemHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            BindingAdapters.setVisGone(this.mboundView3, itemShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRelativeTime);
        }
    }
}
