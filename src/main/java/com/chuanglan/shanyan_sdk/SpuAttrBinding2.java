/*
 * Shows a product attribute's name and value in two text views inside a linear layout. Views come
 * from a three-slot array resolved from the layout. setSpuInfo or setVariable store the model and
 * mark it dirty, and executeBindings copies and clears the flags under the object lock before
 * writing both texts.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.SpuInfo;

public class SpuAttrBinding2 extends SpuInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-to-slot entries exist; the constructor reads the container, name and value views from
     * slots 0, 1 and 2.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView attrNameView;
    @NonNull
    public final TextView attrValueView;

    public SpuAttrBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public SpuAttrBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.attrNameView = (TextView) bindings[1];
        this.attrNameView.setTag(null);
        this.attrValueView = (TextView) bindings[2];
        this.attrValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the full-refresh bit 0x2, which the 0x3 mask in executeBindings accepts, so both texts
     * are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 12 routes to setSpuInfo; other ids return false, and a non-null value of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setSpuInfo((SpuInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks a new model; property 12 is announced and a rebind requested, with the views
     * updated on the next executeBindings.
     */
    public void setSpuInfo(@Nullable SpuInfo SpuInfo) {
        this.spuInfo = SpuInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No fields are observed because the local count is 0, so every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a concurrent setSpuInfo from losing its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpuInfo spuInfo = this.spuInfo;
        java.lang.String spuInfoSpuAttrValue = null;
        java.lang.String spuInfoSpuAttrName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both strings null, so both text views receive null text.
                if (spuInfo != null) {
                    // read spuInfo.spuAttrValue
                    spuInfoSpuAttrValue = spuInfo.getSpuAttrValue();
                    // read spuInfo.spuAttrName
                    spuInfoSpuAttrName = spuInfo.getSpuAttrName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrNameView, spuInfoSpuAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrValueView, spuInfoSpuAttrValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
