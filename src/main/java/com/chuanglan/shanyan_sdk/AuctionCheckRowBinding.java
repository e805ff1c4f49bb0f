/*
 * Fills a picker row from an AuctionListBean using a single dirty bit. setVariable stores the item
 * and sets the bit. executeBindings registers the item as observable slot 0 and writes its
 * picture, name, price and selection. onFieldChange sets the bit again when the item reports its
 * selected flag or all properties as changed. The views are found by id on the root rather than
 * through a mapped bindings array.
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
import com.zentarex.yj.common.bean.AuctionListBean;

/**
 * Binding of list_chat_fx_ck_good (a row of AuctionPickDialog): the auction's picture, name and
 * price, and its selection box, which follows the item's selected flag.
 */
public class AuctionCheckRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView box;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView price;
    @Nullable
    public AuctionListBean mItem;
    public long mDirtyFlags = -1L;

    public AuctionCheckRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field: the slot the item is registered in.
        super(bindingComponent, root, 1);
        box = root.findViewById(R.id.iv_box);
        img = root.findViewById(R.id.img);
        title = root.findViewById(R.id.tv_title);
        price = root.findViewById(R.id.tv_price);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for every input, so any change rewrites all four views.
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
            // Any value that is not an AuctionListBean or null makes this cast throw
            // ClassCastException.
            mItem = (AuctionListBean) variable;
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
        // Slot 0 is the item; only its selected flag is shown live.
        if (fieldId == BR.selected || fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Changes to other properties, such as the name or price, are not shown until the next
        // full rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionListBean item = mItem;
        // This runs before the null check, so setting null unregisters the previous item, and a
        // new item takes over slot 0.
        updateRegistration(0, item);
        // A null item leaves the row showing whatever it last displayed.
        if (dirty != 0 && item != null) {
            GlideUtils.loadWithPlaceholder(img, item.getGoodsImg());
            title.setText(item.getGoodsName());
            price.setText(AppCommonUtils.formatYuan(item.getMaxBidPrice()));
            // Selection is shown through the box's activated state, which is refreshed each time
            // the item reports BR.selected.
            box.setActivated(item.isSelected());
        }
    }
}
