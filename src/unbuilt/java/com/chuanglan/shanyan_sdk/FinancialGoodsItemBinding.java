/*
 * Binds one financial product card from a FinancialGoodsInfo and a HomeViewModel2. It loads the
 * product image, writes the name, profit rate, duration, price, sales and total labels, shows or
 * hides the on-going text and the portion layout, and attaches the view model's item click to the
 * root. The setters set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock; it reapplies the goods views when
 * 0x1 or 0x4 is set and the click when any bit is set.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;

public class FinancialGoodsItemBinding extends GoodsInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because all twelve views mapped below carry binding tags, so none has to be
     * found by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final ShapeText mboundView2;
    @NonNull
    public final TextView onGoingText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TagTextView profitRateText;
    @NonNull
    public final LinearLayout portionLayout;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView salesLabelText;
    @NonNull
    public final TextView durationText;

    public FinancialGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] goes to the parent as its image view, and slots 0 and 2 to 11 become this
     * class's own fields.
     */
    public FinancialGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CusImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ShapeText) bindings[2];
        this.mboundView2.setTag(null);
        this.onGoingText = (TextView) bindings[3];
        this.onGoingText.setTag(null);
        this.goodsNameText = (TextView) bindings[4];
        this.goodsNameText.setTag(null);
        this.profitRateText = (TagTextView) bindings[5];
        this.profitRateText.setTag(null);
        this.portionLayout = (LinearLayout) bindings[6];
        this.portionLayout.setTag(null);
        this.priceLabelText = (TextView) bindings[7];
        this.priceLabelText.setTag(null);
        this.salesLabelText = (TextView) bindings[8];
        this.salesLabelText.setTag(null);
        this.durationText = (TextView) bindings[9];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 12 or 28 is reported back as not set.
        if (12 == variableId) {
            setGoodsInfo((FinancialGoodsInfo) variable);
        }
        else if (28 == variableId) {
            setActionHandler((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable FinancialGoodsInfo GoodsInfo) {
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 or 0x4 from before the next bind stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable HomeViewModel2 ActionHandler) {
        this.viewModel = ActionHandler;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 check but not the 0x5 check, so only the click action
            // is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // bind marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goodsInfoIsOnGoing = false;
        int goodsInfoSales = 0;
        java.lang.String goodsInfoGoodsName = null;
        ClickAction viewModelItemClickAction = null;
        java.lang.String goodsInfoProfitRateStr = null;
        java.lang.String goodsInfoDurationTime = null;
        java.lang.String goodsInfoPriceStr = null;
        java.lang.String goodsInfoGoodsImg = null;
        boolean goodsInfoMultiplePortion = false;
        java.lang.String goodsInfoTotalPriceStr = null;
        java.lang.String durationLabel = null;
        java.lang.String salesLabel = null;
        java.lang.String priceLabel = null;
        java.lang.String totalPriceLabel = null;
        FinancialGoodsInfo goodsInfo = this.goodsInfo;
        HomeViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfo != null) {
                     goodsInfoDurationTime = goodsInfo.getDurationTime();
                     goodsInfoSales = goodsInfo.getSales();
                     goodsInfoTotalPriceStr = goodsInfo.getTotalPriceStr();
                     goodsInfoIsOnGoing = goodsInfo.isOnGoing();
                     goodsInfoPriceStr = goodsInfo.getPriceStr();
                     goodsInfoGoodsImg = goodsInfo.getGoodsImg();
                     goodsInfoMultiplePortion = goodsInfo.getMultiplePortion();
                     goodsInfoProfitRateStr = goodsInfo.getProfitRateStr();
                     goodsInfoGoodsName = goodsInfo.getGoodsName();
                }
                 // The labels are built even when goodsInfo is null, starting from the defaults
                 // above; for example, a price string of "199" gives a priceLabel of "199元起购".
                 durationLabel = ("认购时间：") + (goodsInfoDurationTime);
                 // Concatenating with an empty string turns the int into its decimal text: sales
                 // of 35 becomes "35", and the result is "0" when no goods info is set.
                 salesLabel = ("") + (goodsInfoSales);
                 priceLabel = (goodsInfoPriceStr) + ("元起购");
                 // A total price string of "5000" gives "总额：5000元".
                 totalPriceLabel = ("总额：") + (goodsInfoTotalPriceStr) + ("元");
            }
            if (viewModel != null) {
                // Only the item click action is read, and it stays null when no view model is set.
                viewModelItemClickAction = viewModel.getItemClickAction();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.image, goodsInfoGoodsImg, null, null, null);
            // The price and sales labels each feed two views: mboundView10 and priceLabelText show
            // the same price text, and mboundView11 and salesLabelText show the same sales text.
            TextViewBindingAdapter.setText(this.mboundView10, priceLabel);
            TextViewBindingAdapter.setText(this.mboundView11, salesLabel);
            TextViewBindingAdapter.setText(this.mboundView2, totalPriceLabel);
            // The on-going and multiple-portion flags drive visibility through setVisible, and
            // both flags are false when goodsInfo is null.
            BindingAdapters.setVisible(this.onGoingText, goodsInfoIsOnGoing);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            BindingAdapters.setTagText(this.profitRateText, goodsInfoProfitRateStr);
            BindingAdapters.setVisible(this.portionLayout, goodsInfoMultiplePortion);
            TextViewBindingAdapter.setText(this.priceLabelText, priceLabel);
            TextViewBindingAdapter.setText(this.salesLabelText, salesLabel);
            TextViewBindingAdapter.setText(this.durationText, durationLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click action is passed the goods info as well, so it is rebound when either
            // variable changes.
            BindingAdapters.setClickAction(this.mboundView0, viewModelItemClickAction, goodsInfo);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
