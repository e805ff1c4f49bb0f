/*
 * Shows one bid in a row. The constructor finds the name and time TextViews by id, and setVariable
 * takes the row's BidListBean. executeBindings then writes the bid's nickname and bid time into
 * those views. Both setVariable and invalidateAll raise dirty bit 1 and ask the framework for a
 * rebind. executeBindings reads and clears the flags under the object's lock before it reads
 * mItem, so an item set while it runs waits for the next pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BidListBean;

/**
 * Binding of item_bid_record2: one bid: the bidder and the time; the adapter writes the status and price.
 */
public class ItemBidRecord2Binding extends ViewDataBinding {
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @Nullable
    public BidListBean mItem;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the
     * constructor's invalidateAll narrows the flags to exactly 1.
     */
    public long mDirtyFlags = -1L;

    public ItemBidRecord2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        text0 = root.findViewById(R.id.tv_name);
        text1 = root.findViewById(R.id.tv_time);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.item == variableId) {
            mItem = (BidListBean) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null mItem writes nothing, so both texts keep whatever they last showed.
        if (dirty != 0 && mItem != null) {
            text0.setText(mItem.getNickname());
            text1.setText(mItem.getBidTime());
        }
    }
}
