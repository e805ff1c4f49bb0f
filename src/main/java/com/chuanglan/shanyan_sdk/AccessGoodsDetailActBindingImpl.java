/*
 * Implements the goods detail binding. The constructor takes the views that mapBindings found,
 * hooks the buy button to the model and marks everything dirty. a() stores the goods and schedules
 * a pass, and executeBindings then writes the goods' name into d. The model set through b() is
 * read only when the button is tapped, so setting it never schedules a pass. Dirty bit 0x1 stands
 * for the data and 0x2 for a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.BR;
import com.zentarex.yj.mall.bean.BookDetailInfo;

/**
 * Binding of access_goods_detail_act: the banner (banner), the attribute list (rv_attr), the
 * detail pictures (rv_photo), the goods' name (binding_4, from data) and the buy button
 * (binding_5, calls vm.buy()).
 */
public class AccessGoodsDetailActBindingImpl extends AccessGoodsDetailActBinding {
    /**
     * Maps the three layout ids to slots 1 to 3; slots 0, 4 and 5 come from the views' binding
     * tags, so mapBindings is asked for 6 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_attr, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 3);
    }
    /**
     * Starting at -1 marks every bit dirty until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AccessGoodsDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public AccessGoodsDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (XBanner) bindings[1], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.d.setTag(null);
        this.e.setTag(null);
        // mVm is read at tap time, so a model set later through b() still gets the tap; with no
        // model the tap does nothing.
        this.e.setOnClickListener(v -> {
            if (mVm != null) {
                mVm.buy();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void a(@Nullable BookDetailInfo data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told first, then a pass is scheduled to refresh the
        // name.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void b(@Nullable AccessGoodsDetailViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests the mask 0x3, so either this bit or the data bit 0x1 refreshes
            // the name.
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
        if (BR.data == variableId) {
            a((BookDetailInfo) variable);
            return true;
        }
        if (BR.vm == variableId) {
            b((AccessGoodsDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a change that lands while the views update
        // sets new bits for the next pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirty & 0x3L) != 0) {
            // Null goods clear the name text.
            d.setText(mData == null ? null : mData.getProductName());
        }
    }
}
