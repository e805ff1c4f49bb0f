/*
 * Fills one financial order row from a FinancialOrderInfo and wires its two click targets from an
 * IncomeListViewModel. Each setter stores its value in a parent field, sets its own dirty bit (1
 * for the order, 2 for the view model) and requests a rebind; invalidateAll sets bit 4.
 * executeBindings reads and clears the bits. It refreshes the order's text and image only when bit
 * 1 or 4 is set, and it re-attaches both click handlers whenever any bit is set, because they pair
 * the view model's actions with the current order. Neither object is observed, so edits inside
 * them show only after a setter call or invalidateAll.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo;
import com.zentarex.yj.finance.IncomeListViewModel;

public class FinancialOrderItemBinding extends FinancialOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by synchronized(this); holds bits 1, 2 and 4 as set by the setters and
     * invalidateAll.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TagTextView orderPriceTag;

    public FinancialOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots, all filled from tagged views, since viewIdMap is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public FinancialOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView)bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView)bindings[2];
        this.goodsNameText.setTag(null);
        this.quantityText = (TextView)bindings[3];
        this.quantityText.setTag(null);
        this.statusText = (TextView)bindings[4];
        this.statusText.setTag(null);
        this.incomeText = (TextView)bindings[5];
        this.incomeText.setTag(null);
        this.orderPriceTag = (TagTextView)bindings[6];
        this.orderPriceTag.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 start value with 4, so the first pass refreshes everything.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setOrderInfo((FinancialOrderInfo)variable);
        } else if (28 == variableId) {
            this.setFinanceViewModel((IncomeListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOrderInfo(@Nullable FinancialOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setFinanceViewModel(@Nullable IncomeListViewModel financeViewModel) {
        // Stored in the inherited presenter field, which executeBindings reads.
        this.presenter = financeViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinancialOrderInfo orderInfo = this.orderInfo;
        IncomeListViewModel presenter = this.presenter;
        // Mask 7 selects any change; mask 5 selects an order change or a full invalidation. A
        // view-model-only change gives flags = 2, so only the click handlers are re-set.
        long dirtyValue = 7L & dirtyFlags;
        String userStatusStr;
        String goodsImg;
        String orderPriceStr;
        String incomeTimeText;
        String quantityText;
        ClickAction detailClick;
        ClickAction incomeDetailPageClick;
        String goodsName;
        if (dirtyValue != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                String incomeDurationTime;
                int count;
                if (orderInfo != null) {
                    userStatusStr = orderInfo.getUserStatusStr();
                    incomeDurationTime = orderInfo.getIncomeDurationTime();
                    goodsImg = orderInfo.getGoodsImg();
                    count = orderInfo.getNum();
                    orderPriceStr = orderInfo.getTagOrderPriceStr();
                    goodsName = orderInfo.getGoodsName();
                } else {
                    // A null order yields a count of 0 and null strings.
                    count = 0;
                    userStatusStr = null;
                    incomeDurationTime = null;
                    goodsImg = null;
                    orderPriceStr = null;
                    goodsName = null;
                }

                // Both labels are built even for a null order. With a count of 3 the quantity
                // reads 数量 X3, and a null duration is appended by string concatenation as the word
                // null.
                incomeTimeText = "起止时间 " + incomeDurationTime;
                quantityText = "数量 X" + count;
            } else {
                incomeTimeText = null;
                quantityText = null;
                userStatusStr = null;
                goodsImg = null;
                orderPriceStr = null;
                goodsName = null;
            }

            // Click actions come from the view model alone, so they are fetched whenever any bit
            // is set; a null view model leaves both null.
            if (presenter != null) {
                detailClick = presenter.getDetailClick();
                incomeDetailPageClick = presenter.getDescClick();
            } else {
                incomeDetailPageClick = null;
                detailClick = null;
            }
        } else {
            incomeTimeText = null;
            quantityText = null;
            incomeDetailPageClick = null;
            userStatusStr = null;
            detailClick = null;
            goodsName = null;
            goodsImg = null;
            orderPriceStr = null;
        }

        // Each handler is given the current order, so an order change must re-attach them even
        // when the view model is unchanged.
        if (dirtyValue != 0L) {
            BindingAdapters.setOnClickItem(this.rootLayout, detailClick, orderInfo);
            BindingAdapters.setOnClickItem(this.incomeText, incomeDetailPageClick, orderInfo);
        }

        // Display views use mask 5; orderPriceTag goes through the app's own setText adapter
        // rather than TextViewBindingAdapter.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.quantityText, quantityText);
            TextViewBindingAdapter.setText(this.statusText, userStatusStr);
            TextViewBindingAdapter.setText(this.incomeText, incomeTimeText);
            BindingAdapters.setText(this.orderPriceTag, orderPriceStr);
        }
    }

    static {
        // No included layouts and no id-only views.
        includedLayouts = null;
        viewIdMap = null;
    }
}
