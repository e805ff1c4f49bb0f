/*
 * Data binding for an auction goods card that copies fields of an OnlineAuctionGoodsBean into its
 * text views, image view and status view. setGoodsBean and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. When either bit is set, it recomputes every displayed value from the current bean,
 * and a null bean still binds with empty readings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;

public class AuctionGoodsBinding extends AuctionGoodsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that have ids but no bound expression. The price frame sits in slot 9 of the ten-slot
     * array that mapBindings fills, and the constructor passes it on as the LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewsWithIds = sViewsWithIds;
        sViewsWithIds.put(R.id.price_frame, 9);
    }

    public AuctionGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root ConstraintLayout, slots 1 to 8 are the bound views and
        // slot 9 is the price frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public AuctionGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (CusImageView) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7]);
        // All bits start set; invalidateAll at the end narrows them to bit 2 before the first
        // binding pass.
        this.mDirtyFlags = -1L;
        // Tags the layout set for mapBindings are cleared once each view is held in a field.
        this.statusView.setTag(null);
        this.goodsImageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.ageView.setTag(null);
        this.priceTagView.setTag(null);
        this.nameView.setTag(null);
        this.numberView.setTag(null);
        this.priceView.setTag(null);
        this.currencyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after any setGoodsBean
            // or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; executeBindings tests mask 3, so this bit and the bean
            // bit (1) lead to the same work.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12, the id setGoodsBean passes to notifyPropertyChanged, is accepted;
        // any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setGoodsBean((OnlineAuctionGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsBean(@Nullable OnlineAuctionGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
        synchronized (this) {
            // Bit 1 records a new bean, under the same lock that executeBindings uses to read and
            // clear the flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setter running during this pass
            // sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        String statusReading = null;
        String numberReading = null;
        long longReading = 0;
        String ageReading = null;
        String currencyReading = null;
        String priceTagReading = null;
        String nameReading = null;
        String imageReading = null;
        String numberFormat = null;
        String ageFormat = null;
        String priceFormat = null;
        OnlineAuctionGoodsBean goodsBean = this.goodsBean;
        boolean switchReading = false;
        if ((dirtyFlags & 3) != 0) {
            // With a null bean every reading stays null, the price stays 0 and the status flag
            // stays false.
            if (goodsBean != null) {
                statusReading = goodsBean.getAuctionStatusStr();
                switchReading = goodsBean.isBehindBid();
                numberReading = goodsBean.getGoodsNo();
                ageReading = goodsBean.getGoodsAge();
                currencyReading = goodsBean.currencyCode;
                imageReading = goodsBean.getGoodsImg();
                priceTagReading = goodsBean.getPriceTag();
                longReading = goodsBean.getMaxPrice();
                nameReading = goodsBean.getGoodsName();
            }
            // The status view is enabled when the bean is not behind the bid; a null bean gives
            // true, so the view is enabled.
            switchReading = !switchReading;
            // String concatenation turns a null reading into "null", so a null bean shows the
            // label followed by "null". A price of 0 still goes through formatYuan.
            numberFormat = "编号：" + numberReading;
            ageFormat = "断代：" + ageReading;
            priceFormat = AppCommonUtils.formatYuan(longReading);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusReading);
            this.statusView.setEnabled(switchReading);
            // Only the image url is bound; the adapter's other three arguments are null.
            BindingAdapters.setImageUrl(this.goodsImageView, imageReading, null, null, null);
            TextViewBindingAdapter.setText(this.ageView, ageFormat);
            TextViewBindingAdapter.setText(this.priceTagView, priceTagReading);
            TextViewBindingAdapter.setText(this.nameView, nameReading);
            TextViewBindingAdapter.setText(this.numberView, numberFormat);
            TextViewBindingAdapter.setText(this.priceView, priceFormat);
            TextViewBindingAdapter.setText(this.currencyView, currencyReading);
        }
    }
}
