/*
 * Data-binding implementation for an order list row that writes prices, names, images, visibility
 * and click handlers from an order bean and an order view model. Setters and observed field
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views each bit affects. Bit 0x1
 * is the order, 0x2 the view model, 0x4 one observed order field and 0x8 a full invalidation, so
 * every mask tested there includes 0x8.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;

public class OrderListItemBinding5 extends OrderListItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions go into binding slots 12 to 26, while slots 0
        // to 11 hold the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_gap, 12);
        sViewsWithIds.put(R.id.user_frame, 13);
        sViewsWithIds.put(R.id.div_top, 14);
        sViewsWithIds.put(R.id.goods_frame, 15);
        sViewsWithIds.put(R.id.tv_foreign_price, 16);
        sViewsWithIds.put(R.id.cms_frame, 17);
        sViewsWithIds.put(R.id.label_plat, 18);
        sViewsWithIds.put(R.id.label_shop, 19);
        sViewsWithIds.put(R.id.label_fd, 20);
        sViewsWithIds.put(R.id.tv_no_coupon, 21);
        sViewsWithIds.put(R.id.tv_coupon_num, 22);
        sViewsWithIds.put(R.id.tv_discount, 23);
        sViewsWithIds.put(R.id.tv_discount2, 24);
        sViewsWithIds.put(R.id.div_btm, 25);
        sViewsWithIds.put(R.id.margin_btm, 26);
    }

    @NonNull
    public final LinearLayout rootLayout8;
    @NonNull
    public final TagTextView needPayPriceView;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TagTextView commissionView;
    @NonNull
    public final FrameLayout fidelityFrame;
    @NonNull
    public final TagTextView fidelityCostView;
    @NonNull
    public final LinearLayout actionLayout2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still passes every mask, so the first pass refreshes all views.
     */
    public long mDirtyFlags = -1L;

    public OrderListItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 27 covers indices 0 to 26, the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public OrderListItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the order is observed, under local field id 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[17]
                , (View) bindings[25]
                , (View) bindings[12]
                , (FrameLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (CusImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ShapeText) bindings[20]
                , (ShapeText) bindings[18]
                , (ShapeText) bindings[19]
                , (View) bindings[26]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[22]
                , (TagTextView) bindings[23]
                , (TagTextView) bindings[24]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[21]
                , (TagTextView) bindings[5]
                , (LinearLayout) bindings[13]
        );
        // Each bound view has its tag cleared once mapped, both the views kept by the parent
        // binding and those stored here.
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout8 = (LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.needPayPriceView = (TagTextView) bindings[11];
        this.needPayPriceView.setTag(null);
        this.goodsNameView = (TextView) bindings[4];
        this.goodsNameView.setTag(null);
        this.commissionView = (TagTextView) bindings[6];
        this.commissionView.setTag(null);
        this.fidelityFrame = (FrameLayout) bindings[7];
        this.fidelityFrame.setTag(null);
        this.fidelityCostView = (TagTextView) bindings[8];
        this.fidelityCostView.setTag(null);
        this.actionLayout2 = (LinearLayout) bindings[9];
        this.actionLayout2.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.tagThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false.
        if (12 == variableId) {
            setOrder((OrderListBean) variable);
        } else if (28 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable OrderListBean order) {
        // Registers the new order under local field 0, so later changes on that bean come back
        // through onFieldChange.
        updateRegistration(0, order);
        this.orderListBean = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
        // The view model is not registered for observation, so only a newly set instance refreshes
        // the click handlers.
        this.orderViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrderFieldChanged((OrderListBean) object, fieldId);
        }
        return false;
    }

    public final boolean onOrderFieldChanged(OrderListBean orderListBean, int fieldId) {
        // Field id 0 dirties the whole order, exactly as setOrder does; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means bits set while views update stay
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListBean orderBean = this.orderListBean;
        OrderConfirmViewModel viewModel = this.orderViewModel;
        String orderPriceText = null;
        boolean isFixedPrice = false;
        boolean showFidelity = false;
        String goodsImage = null;
        String goodsName = null;
        String needPayPriceText = null;
        String fidelityCostText = null;
        String commissionText = null;
        String sellerNickname = null;
        ClickAction feeClick = null;
        boolean mIsUsed = false;
        ClickAction deliverAction = null;
        ClickAction actionClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setOrder alone dirtyFlags is 0x1, so order values are read here and
            // the 0xb click block is still run because 0xb includes 0x1.
            if ((dirtyFlags & 0x9L) != 0) {
                long fidelityCost = 0;
                long orderPrice = 0;
                long needPayPrice = 0;
                long commissionFee = 0;
                // A null order leaves every amount at zero and every string null, so the prices
                // are formatted from zero.
                if (orderBean != null) {
                    showFidelity = orderBean.showFidelity();
                    fidelityCost = orderBean.fidelityCost;
                    sellerNickname = orderBean.getSellerNickname();
                    orderPrice = orderBean.getOrderPrice();
                    isFixedPrice = orderBean.isFixedPrice();
                    goodsImage = orderBean.getGoodsImg();
                    needPayPrice = orderBean.getNeedPayPrice();
                    commissionFee = orderBean.commissionFee;
                    goodsName = orderBean.getGoodsName();
                }
                fidelityCostText = AppCommonUtils.formatCny(fidelityCost);
                orderPriceText = AppCommonUtils.formatCny(orderPrice);
                needPayPriceText = AppCommonUtils.formatCny(needPayPrice);
                commissionText = AppCommonUtils.formatCny(commissionFee);
            }
            // 0xd adds bit 0x4, so a change of the single observed field refreshes only the
            // activated state, not the texts.
            if ((dirtyFlags & 0xdL) != 0) {

                if (orderBean != null) {
                    mIsUsed = orderBean.isFidelityUsed();
                }
            }
        }
        // 0xb covers a new view model or a new order, since each handler pairs a view model action
        // with the current order bean.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                feeClick = viewModel.getFidelityClickAction();
                actionClick = viewModel.getCouponClickAction();
                deliverAction = viewModel.getDiscountDetailClickAction();
            }
        }
        // Same mask as the value block, so these setters never run with the unset null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageUrl(this.avatarImage, goodsImage, null, null, null);
            BindingAdapters.setVisGone(this.statusIcon, isFixedPrice);
            BindingAdapters.setText(this.needPayPriceView, needPayPriceText);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            BindingAdapters.setText(this.commissionView, commissionText);
            BindingAdapters.setVisGone(this.fidelityFrame, showFidelity);
            BindingAdapters.setText(this.fidelityCostView, fidelityCostText);
            TextViewBindingAdapter.setText(this.titleText, sellerNickname);
            BindingAdapters.setText(this.tagThird, orderPriceText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setActivated(this.fidelityCostView, mIsUsed);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setOnClickItem(this.fidelityCostView, feeClick, orderBean);
            BindingAdapters.setOnClickItem(this.actionLayout2, deliverAction, orderBean);
            BindingAdapters.setOnClickItem(this.actionLayout, actionClick, orderBean);
        }
    }
}
