/*
 * Data-binding class for a goods card bound to a single ChatFxGoods variable (id 12). setGoods
 * marks bit 0 and requests a rebind, and executeBindings pushes the goods image, price text and
 * name into three views. The dirty bits live in mDirtyFlags under synchronized(this). The second
 * constructor wires the view slots produced by mapBindings, and its invalidateAll call forces the
 * first full pass.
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
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.chat.ChatFxGoods;

public class FxGoodsBinding extends ChatFxGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TagTextView priceView2;

    // bit 0: goods, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Id-only views with no binding expression, placed in slots 4 and 5 and handed to the
        // parent constructor.
        viewsWithIds.put(com.zentarex.yj.R.id.tv_fxp_notice, 4);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_add_fx, 5);
    }

    public FxGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 are tagged bound views, and 4 and 5 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * Sets the goods.
     *
     * @param fxGoods The new value.
     */
    @Override
    public void setGoods(@Nullable ChatFxGoods fxGoods) {
        this.mGoods = fxGoods;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered (count 0), so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together under the lock keeps a concurrent setGoods from being lost;
        // its bit starts another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatFxGoods fxGoods = mGoods;
        String fxGoodsPriceStr = null;
        String fxGoodsGoodsName = null;
        String fxGoodsGoodsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null goods leaves all three values null, and each of the three views receives
            // null.
            if (fxGoods != null) {
                // read fxGoods.priceStr
                fxGoodsPriceStr = fxGoods.getPriceStr();
                // read fxGoods.goodsImg
                fxGoodsGoodsImg = fxGoods.getGoodsImg();
                // read fxGoods.goodsName
                fxGoodsGoodsName = fxGoods.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, fxGoodsGoodsImg, null, null, null);
            BindingAdapters.setText(this.priceView2, fxGoodsPriceStr);
            // countView shows the goods name, and priceView2 gets the price string.
            TextViewBindingAdapter.setText(this.countView, fxGoodsGoodsName);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone matches the 0x3 mask, so every view is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setGoods((ChatFxGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FxGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent parameter order this passes slot 5 (bn_add_fx), slot 1, slot 4 (tv_fxp_notice)
        // and slot 2; priceView2 (slot 3) is a field of this class instead.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CusImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.priceView2 = (TagTextView) bindings[3];
        this.priceView2.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
