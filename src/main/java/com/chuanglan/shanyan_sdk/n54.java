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
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.MortgageViewModel;

/**
 * Binds one pledge of list_my_mortgage: id 12 is the MortgageInfo, id 28 the MortgageViewModel whose detailClick opens
 * the pledge and whose tipsClick explains the valuation label.
 */
public class n54 extends ViewDataBinding {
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
    public final TextView statusText;
    @NonNull
    public final TextView statusDescText;
    @NonNull
    public final TextView evaluateLabelText;
    @NonNull
    public final TextView priceText;
    @Nullable
    public MortgageInfo mortgageInfo;
    @Nullable
    public MortgageViewModel viewModel;
    // flags: 0x1L mortgageInfo, 0x2L viewModel, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public n54(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public n54(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.statusDescText = (TextView) bindings[4];
        this.statusDescText.setTag(null);
        this.evaluateLabelText = (TextView) bindings[5];
        this.evaluateLabelText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setMortgageInfo((MortgageInfo) variable);
        }
        else if (28 == variableId) {
            setViewModel((MortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMortgageInfo(@Nullable MortgageInfo value) {
        this.mortgageInfo = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MortgageViewModel value) {
        this.viewModel = value;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MortgageInfo info = this.mortgageInfo;
        MortgageViewModel vm = this.viewModel;
        String goodsImg = null;
        String goodsName = null;
        String status = null;
        String statusDesc = null;
        String evaluateLabel = null;
        String price = null;
        ClickAction<MortgageInfo> detailClick = null;
        ClickAction<MortgageInfo> tipsClick = null;
        if ((dirtyFlags & 0x5L) != 0 && info != null) {
            goodsImg = info.getGoodsImg();
            goodsName = info.getGoodsName();
            status = info.getStatusStr();
            statusDesc = info.getStatusDesc();
            evaluateLabel = info.getEvaluateLabel();
            price = info.getLatestPrice();
        }
        if (vm != null) {
            detailClick = vm.getDetailClick();
            tipsClick = vm.getTipsClick();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setOnClickItem(this.rootLayout, detailClick, info);
            BindingAdapters.setOnClickItem(this.evaluateLabelText, tipsClick, info);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.statusDescText, statusDesc);
            TextViewBindingAdapter.setText(this.evaluateLabelText, evaluateLabel);
            TextViewBindingAdapter.setText(this.priceText, price);
        }
    }
}
