/*
 * Binds one goods item: a BuyBookViewModel set through setVariable supplies a LiveData of
 * LiveMallGoods, and executeBindings copies its image, price string and product name into the
 * avatar, tag text and subtitle views. Dirty bits record why a rebind is due: 0x1 means the
 * observed LiveData changed, 0x2 a new model was set, and 0x4 everything was invalidated. Setting
 * the model or a LiveData change marks a bit and requests a rebind, and executeBindings snapshots
 * and clears the bits under the instance lock before it reads values.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.bean.LiveMallGoods;

public class LiveMallGoodsItemBinding2 extends ItemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the eight-slot array built by mapBindings; slots 0 to 3
     * hold the root and the tagged bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv2, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv3, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_buy, 7);
    }

    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public LiveMallGoodsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into eight slots, using sViewsWithIds for id lookups
        // and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public LiveMallGoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] types) {
        // The 1 is the number of observed fields; local field 0 is the goods LiveData that
        // executeBindings registers. Views are passed in the order the superclass takes them, with
        // slot 7 first and slot 4 second.
        super(bindingComponent, root, 1
                , (android.widget.TextView) types[7]
                , (android.widget.ImageView) types[4]
                , (com.norvonor.widget.CusImageView) types[1]
                , (android.widget.TextView) types[2]
                , (android.widget.TextView) types[5]
                , (android.widget.TextView) types[6]);
        // The generated binding tags are cleared on each view bound here, and the root receives
        // this binding's tag.
        this.avatar.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) types[0];
        this.rootFrame.setTag(null);
        this.tagText = (com.norvonor.widget.TagTextView) types[3];
        this.tagText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the views are filled the first time bindings
        // execute, even if nothing has changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goods LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((androidx.lifecycle.MutableLiveData<LiveMallGoods>) object, fieldId);
        }
        return false;
    }

    public final boolean onGoodsChanged(androidx.lifecycle.MutableLiveData<LiveMallGoods> Goods
            , int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 marked and true
        // returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of the goods model variable; any other id leaves the binding untouched and
        // returns false.
        if (28 == variableId) {
            setGoodsModel((BuyBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsModel(@Nullable BuyBookViewModel GoodsModel) {
        this.itemViewModel = GoodsModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 28, then schedules the rebind that acts on bit
        // 0x2.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change that arrives during binding sets fresh bits
        // for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.mall.bean.LiveMallGoods GoodsGoods = null;
        java.lang.String bloodGoodsImg = null;
        java.lang.String bloodGoodsProductName = null;
        LiveData GoodsGoodsMutableLiveData = null;
        BuyBookViewModel goodsModel = this.itemViewModel;
        java.lang.String bloodGoodsPriceStr = null;

        // Mask 0x7 covers all three bits, so any cause refreshes all three views; for example,
        // flags of 0x2 after a model swap pass this test.
        if ((dirtyFlags & 0x7L) != 0) {


            if (goodsModel != null) {
                // read Goods.goods
                GoodsGoodsMutableLiveData = goodsModel.getGoods();
            }
            // Registering again on every pass moves the observer to the current model's LiveData,
            // or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, GoodsGoodsMutableLiveData);


            if (GoodsGoodsMutableLiveData != null) {
                // read Goods.goods.getValue()
                GoodsGoods = (LiveMallGoods) GoodsGoodsMutableLiveData.getValue();
            }


            // With no model or no current goods value, the three strings stay null and the views
            // are bound with nulls.
            if (GoodsGoods != null) {
                // read Goods.goods.getValue().getProductImg()
                bloodGoodsImg = GoodsGoods.getProductImg();
                // read Goods.goods.getValue().getProductName()
                bloodGoodsProductName = GoodsGoods.getProductName();
                // read Goods.goods.getValue().getRealPriceStr()
                bloodGoodsPriceStr = GoodsGoods.getRealPriceStr();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setImageUrl(this.avatar, bloodGoodsImg, null, null, null);
            BindingAdapters.setText(this.tagText, bloodGoodsPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bloodGoodsProductName);
        }
    }
}
