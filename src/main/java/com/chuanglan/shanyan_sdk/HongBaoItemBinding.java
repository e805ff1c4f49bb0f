/*
 * Binds a HongBaoCreateBean to three text views in a row: packet type, creation time and amount.
 * The constructors look up four views through mapBindings, clear their tags and mark everything
 * dirty. Setting the bean through setVariable or setHongBao raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock and copies
 * the bean's strings into the views, with null text when the bean is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.HongBaoCreateBean;

public class HongBaoItemBinding extends HongBaoItemBaseBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views by their
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // state
    public long mDirtyFlags = -1L;

    public HongBaoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: index 0 is the root layout, index 1 goes to the
        // base constructor, and indexes 2 and 3 are the time and amount views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    public HongBaoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Data binding finds these views through their tags, so each tag is cleared once the view
        // is held.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        // packetTypeText is not declared in this class; its view is the one handed to the base
        // constructor from bindings[1].
        this.packetTypeText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit makes the first executeBindings fill all three texts
        // even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; plain assignment also drops a pending 0x1, which is
            // harmless because executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false and changes nothing. A
        // non-null object of the wrong type with id 12 throws ClassCastException.
        if (12 == variableId) {
            setHongBao((HongBaoCreateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHongBao(@Nullable HongBaoCreateBean HongBao) {
        this.mHongBao = HongBao;
        synchronized (this) {
            // OR keeps a pending 0x2, so both bits are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a set arriving afterwards raises
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HongBaoCreateBean HongBao = this.mHongBao;
        java.lang.String HongBaoPacketTypeStr = null;
        java.lang.String HongBaoCreateTime = null;
        java.lang.String HongBaoAmountStr = null;

        // Example: construction leaves 0x2, setHongBao makes it 0x3, and this pass sees 0x3 and
        // reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three locals null, so the views are cleared rather than
                // keeping old text.
                if (HongBao != null) {
                    // read HongBao.packetTypeStr
                    HongBaoPacketTypeStr = HongBao.getPacketTypeStr();
                    // read HongBao.createTime
                    HongBaoCreateTime = HongBao.createTime;
                    // read HongBao.amountStr
                    HongBaoAmountStr = HongBao.getAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, HongBaoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, HongBaoAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packetTypeText, HongBaoPacketTypeStr);
        }
    }
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView createTimeText;
}
