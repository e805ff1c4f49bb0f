/*
 * Binds one live mall goods row, keeping the item, the list's view model and a bit set of what
 * changed. setItem or setVariable stores a value, ORs its bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later reads and clears the flags in one locked step.
 * It writes the picture and texts when the item changed or a full rebind is pending. It binds the
 * click actions and the flags of views 5 to 9 when any bit is set and both item and view model are
 * present.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.mall.bean.LiveMallGoods;

/**
 * Binding of list_live_mall_goods: one mall goods row of a live room, its picture, name, price and
 * stock from the item. With the list's view model (vm, LiveMallViewModel) a tap opens the goods
 * detail, for buying in the live (openDetailAction) or, for the anchor, the plain one
 * (openDetailBySpuAction); the anchor's row shows 上展示位 (onShelfAction) while it can go in the
 * showcase, 下展示位 (offShelfAction) while in it, 再次上架 (detailAction) while not on sale, else
 * 修改库存 (shareAction). Dirty bits: 0x1 item, 0x2 full rebind, 0x4 view model.
 */
public class ListLiveMallGoodsBindingImpl extends ViewDataBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views, and every view
     * here is located through its tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView leftStockText;

    @Nullable
    public LiveMallGoods mItem;
    /**
     * There is no dedicated setter; only setVariable with the vm id fills it, and while it is null
     * the action bindings are skipped.
     */
    @Nullable
    public com.zentarex.yj.mall.LiveMallViewModel mVm;
    // binding_5..9: the anchor's actions and their row
    @NonNull
    public final View[] mboundViews = new View[10];

    /**
     * It starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListLiveMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count; mapBindings returns an array indexed by the number in each
        // view's binding tag, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ListLiveMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.leftStockText = (TextView) bindings[4];
        this.leftStockText.setTag(null);
        // Only slots 5 to 9 are copied, so mboundViews[0] to [4] stay null and code indexing the
        // array must start at 5.
        for (int i = 5; i < 10; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending item or view model bits, but 0x2 alone still
            // passes both the 0x3 and 0x7 masks, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((LiveMallGoods) variable);
            return true;
        }
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (com.zentarex.yj.mall.LiveMallViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public void setItem(@Nullable LiveMallGoods item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMallGoods item = mItem;
        // Mask 0x3 means the item changed or a full rebind is pending. Setting only the view model
        // gives flags 0x4, and 0x4 & 0x3 is 0, so the picture and texts are left alone while the
        // action block below still runs.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, item != null ? item.getProductImg() : null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, item != null ? item.getProductName() : null);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.getRealPriceStr() : null);
            TextViewBindingAdapter.setText(this.leftStockText, item != null ? item.getLeftStr() : null);
        }
        com.zentarex.yj.mall.LiveMallViewModel vm = mVm;
        // If either the item or the view model is null the block is skipped, so the row keeps the
        // listeners and flags from whatever it showed before.
        if ((dirtyFlags & 0x7L) != 0 && item != null && vm != null) {
            // getBuyerMode false makes anchor true: the root then gets the by-SPU detail action
            // and slot 5 is passed true.
            boolean anchor = !item.getBuyerMode();
            BindingAdapters.setOnClickItem(this.mboundView0, anchor ? vm.getOpenDetailBySpuAction() : vm.getOpenDetailAction(), item);
            BindingAdapters.setVisGone(this.mboundViews[5], anchor);
            BindingAdapters.setVisGone(this.mboundViews[6], item.isOnShelfAble());
            BindingAdapters.setVisGone(this.mboundViews[7], item.isInLive());
            // Slots 8 and 9 get opposite flags, so exactly one of them is passed true for any
            // item.
            BindingAdapters.setVisGone(this.mboundViews[8], item.isNotInSell());
            BindingAdapters.setVisGone(this.mboundViews[9], !item.isNotInSell());
            BindingAdapters.setOnClickItem(this.mboundViews[6], vm.getOnShelfAction(), item);
            BindingAdapters.setOnClickItem(this.mboundViews[7], vm.getOffShelfAction(), item);
            BindingAdapters.setOnClickItem(this.mboundViews[8], vm.getDetailAction(), item);
            BindingAdapters.setOnClickItem(this.mboundViews[9], vm.getShareAction(), item);
        }
    }
}
