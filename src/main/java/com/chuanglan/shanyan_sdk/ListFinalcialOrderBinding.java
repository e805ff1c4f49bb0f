/*
 * Binds one financial order row from two variables, the order and the list view model. Each setter
 * ORs its bit into the dirty flags and requests a rebind. executeBindings copies and clears the
 * flags under the lock, derives the display strings from the order and the click actions from the
 * view model, then writes only the groups whose bits are set. The root and the time view both get
 * click handlers that receive the current order.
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
import com.zentarex.yj.finance.FinancialOrderListViewModel;

/**
 * Binds one financial order row of list_finalcial_order: id 12 is the order, id 28 the FinancialOrderListViewModel
 * whose detailClick opens the order and whose tipClick explains the time shown.
 */
public class ListFinalcialOrderBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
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
    public final TextView timeText;
    @NonNull
    public final TagTextView orderPriceTag;
    @Nullable
    public FinancialOrderInfo orderInfo;
    @Nullable
    public FinancialOrderListViewModel presenter;
    // flags: 0x1L orderInfo, 0x2L presenter, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListFinalcialOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for the root and six child views, all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListFinalcialOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.orderPriceTag = (TagTextView) bindings[6];
        this.orderPriceTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 overwrites pending bits; that is harmless because 0x4 passes both the
            // 0x5 and 0x7 masks, so everything is rebound.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 12 and 28 are fixed; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (12 == variableId) {
            setOrderInfo((FinancialOrderInfo) variable);
        }
        else if (28 == variableId) {
            setPresenter((FinancialOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderInfo(@Nullable FinancialOrderInfo value) {
        this.orderInfo = value;
        synchronized(this) {
            // OR-ed so that a pending presenter or full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPresenter(@Nullable FinancialOrderListViewModel value) {
        this.presenter = value;
        synchronized(this) {
            // Only bit 0x2 is set here, so a presenter change rebinds the clicks but not the
            // texts.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the same lock as the setters, so bits set during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the flags are cleared, so the pass uses their latest
        // values.
        FinancialOrderInfo order = this.orderInfo;
        FinancialOrderListViewModel vm = this.presenter;
        String goodsImg = null;
        String goodsName = null;
        String quantity = null;
        String status = null;
        String time = null;
        String price = null;
        ClickAction<FinancialOrderInfo> detailClick = null;
        ClickAction<FinancialOrderInfo> tipClick = null;
        // Texts follow the order (0x1) and a full rebind (0x4); the clicks follow any bit.
        if ((dirtyFlags & 0x5L) != 0 && order != null) {
            // Example: flags of 0x2 from setPresenter alone give 0x2 & 0x5 = 0, so this block and
            // the text block below are skipped and the views keep their texts. A null order with
            // 0x1 set leaves every local null, and the text block passes null to each view.
            goodsImg = order.getGoodsImg();
            goodsName = order.getGoodsName();
            // For a quantity of 3, this yields 数量 X3.
            quantity = "数量 X" + order.getNum();
            status = order.getStatusStr();
            // While raising, the row shows the raising period; after it, the income period.
            time = order.isGeneralRaising() ? "认购时间 " + order.getRaiseDurationTime() : "起止时间 " + order.getIncomeDurationTime();
            price = order.getTagOrderPriceStr();
        }
        // The view model is read regardless of the flags; a null view model passes null actions to
        // both click bindings.
        if (vm != null) {
            detailClick = vm.getDetailClick();
            tipClick = vm.getTipClick();
        }
        // 0x7 covers every bit, so any setter or invalidateAll rebinds the clicks, each with the
        // current order as its argument.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setOnClickItem(this.rootLayout, detailClick, order);
            BindingAdapters.setOnClickItem(this.timeText, tipClick, order);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            TextViewBindingAdapter.setText(this.statusText, status);
            // timeText is both a text target and the tip click target, so it is bound in both
            // blocks.
            TextViewBindingAdapter.setText(this.timeText, time);
            BindingAdapters.setText(this.orderPriceTag, price);
        }
    }
}
