/*
 * Binds a UGCBean to an item layout with an image, a title and a publish time. setBean registers
 * the bean as observable slot 0, stores it and sets dirty bit 0x1. A change event from the bean
 * runs through onFieldChange and onBeanChanged, which set the same bit. executeBindings then
 * writes title, publishTime and getHoldUrl() into the views. All these paths share mDirtyFlags and
 * touch it only under the object's lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.ugc.UGCBean;

public class UgcItemBinding3 extends UgcItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The div view has no binding tag, so mapBindings finds it by id for slot 4.
        sViewsWithIds.put(com.zentarex.yj.R.id.div, 4);
    }
    // views
    @NonNull
    public final TextView publishTimeView;
    @NonNull
    public final ConstraintLayout root;

    // values flags
    public long mDirtyFlags = -1L;
    public UgcItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public UgcItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single registration made in
        // setBean.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (CusImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.publishTimeView = (TextView) bindings[3];
        this.publishTimeView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the views are written before any bean is set.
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
        // Only id 12 is accepted and other ids return false. A value of another type fails the
        // cast.
        if (12 == variableId) {
            setBean((UGCBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable UGCBean ugcBean) {
        // Registration runs before the field write. It moves the listener from any earlier bean to
        // this one, so a replaced bean no longer marks this binding dirty.
        updateRegistration(0, ugcBean);
        this.ugcBean = ugcBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other slot returns false.
            case 0 :
                return onBeanChanged((UGCBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(UGCBean ugcBean, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. Any other field id is ignored and
        // triggers no rebind.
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
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanTitle = null;
        String holdUrl = null;
        String beanPublishTime = null;
        UGCBean ugcBean = this.ugcBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three locals stay null, so the title and time are written
                // as null and setImageUrl gets a null string.
                if (ugcBean != null) {
                    // read ugcBean.title
                    beanTitle = ugcBean.title;
                    // read ugcBean.publishTime
                    beanPublishTime = ugcBean.publishTime;
                    // read ugcBean.getHoldUrl()
                    holdUrl = ugcBean.getHoldUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, holdUrl, null, null, null);
            TextViewBindingAdapter.setText(this.publishTimeView, beanPublishTime);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
