/*
 * Binds a collection-list item layout to a CollectBean. The constructors map eight views, cast the
 * indexed slots into fields of this class and its base, clear their binding tags and request a
 * full bind. Setting the bean raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings takes and clears the flags under the lock, then, when either bit
 * is set, copies the bean's title, image, user name, time, price and show type into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollectItemBinding extends CollectItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Only the divider is located by resource id, in slot 7; mapBindings fills slots 0 to 6
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView showTypeText;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView createdTimeText;
    @NonNull
    public final com.norvonor.widget.TagTextView priceText;

    public CollectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count, covering indexes 0 to 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CollectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // contentImage and titleText are assigned by the base constructor from slots 1 and 2, so
        // only their tags are cleared here.
        this.contentImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showTypeText = (android.widget.TextView) bindings[3];
        this.showTypeText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[4];
        this.usernameText.setTag(null);
        this.createdTimeText = (android.widget.TextView) bindings[5];
        this.createdTimeText.setTag(null);
        this.priceText = (com.norvonor.widget.TagTextView) bindings[6];
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Requests an initial full bind, so the views show the bean's values, or nulls, before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field default; 0x2 is the full-rebind bit, kept apart
                // from the bean bit 0x1.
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
        // 12 is the bean's variable id; a value of another type throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setCollectBean((com.zentarex.yj.common.bean.CollectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectBean(@Nullable com.zentarex.yj.common.bean.CollectBean CollectBean) {
        this.mCollectBean = CollectBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (a local field count of 0 went to the base), so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during binding
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectBeanContentTitle = null;
        com.zentarex.yj.common.bean.CollectBean collectBean = mCollectBean;
        java.lang.String collectBeanShowType = null;
        java.lang.String collectBeanContentUsername = null;
        java.lang.String collectBeanPrice = null;
        java.lang.String collectBeanCreatedTime = null;
        java.lang.String collectBeanContentImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value null, which clears each text and passes a null
                // image URL.
                if (collectBean != null) {
                    // read collectBean.contentTitle
                    collectBeanContentTitle = collectBean.contentTitle;
                    // read collectBean.contentImg
                    collectBeanContentImg = collectBean.contentImg;
                    // read collectBean.contentUsername
                    collectBeanContentUsername = collectBean.contentUsername;
                    // read collectBean.createdTime
                    collectBeanCreatedTime = collectBean.createdTime;
                    // read collectBean.getPrice()
                    collectBeanPrice = collectBean.getPrice();
                    // read collectBean.getShowType()
                    collectBeanShowType = collectBean.getShowType();
                }
        }
        // Example: after setCollectBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // six views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.contentImage, collectBeanContentImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTypeText, collectBeanShowType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, collectBeanContentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTimeText, collectBeanCreatedTime);
            BindingAdapters.setText(this.priceText, collectBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectBeanContentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
