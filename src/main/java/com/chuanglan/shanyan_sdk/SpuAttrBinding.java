/*
 * Shows a SpuInfo's attribute name and value in two TextViews inside a LinearLayout. setSpuInfo
 * and invalidateAll record dirty bits and request a rebind. executeBindings takes the bits, reads
 * the name and value, wraps the name in corner brackets and writes both texts.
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

import com.zentarex.yj.mall.bean.SpuInfo;

public class SpuAttrBinding extends SpuAttrBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = null;

    @NonNull
    public final TextView attrNameText;
    @NonNull
    public final TextView attrValueText;
    @NonNull
    public final LinearLayout container;

    /**
     * All bits start set; invalidateAll in the constructor overwrites this with 2, the
     * full-refresh bit, while setSpuInfo ORs in bit 1.
     */
    public long pendingFlags = -1L;

    public SpuAttrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root: index 0 is the container, 1 the name text
        // and 2 the value text.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }

    public SpuAttrBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.attrNameText = ((TextView) bindings[1]);
        this.attrNameText.setTag(null);
        this.attrValueText = ((TextView) bindings[2]);
        this.attrValueText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first rebind fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable this binding accepts; it is cast to SpuInfo, so a wrong type
        // throws ClassCastException.
        if (12 == variableId) {
            setSpuInfo((com.zentarex.yj.mall.bean.SpuInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpuInfo(@Nullable com.zentarex.yj.mall.bean.SpuInfo spuInfo) {
        this.spuInfo = spuInfo;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // Listeners for property 12 are told first, then a rebind is requested to apply the value.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.zentarex.yj.mall.bean.SpuInfo spuInfo = this.spuInfo;
        java.lang.String attrValueStr = null;
        java.lang.String attrNameStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (spuInfo != null) {
                    // read spuInfo.spuAttrName
                    attrNameStr = spuInfo.getSpuAttrName();
                    // read spuInfo.spuAttrValue
                    attrValueStr = spuInfo.getSpuAttrValue();
                }
            // Brackets are added on every dirty pass, e.g. a name of Size becomes 【Size】.
            attrNameStr = "【" + attrNameStr;

            attrNameStr = attrNameStr + "】";
        }
        // Both views are written together because either dirty bit invalidates both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.attrNameText, attrNameStr);
            TextViewBindingAdapter.setText(this.attrValueText, attrValueStr);
        }
    }
}
