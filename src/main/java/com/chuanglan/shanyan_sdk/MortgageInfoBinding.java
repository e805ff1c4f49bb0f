/*
 * Binds a MortgageInfo item and a MortgageViewModel onto a six-view row: image, goods name,
 * status, price and an evaluate label, plus click handlers on the row and on the label. Each
 * setter stores its value, sets its own dirty bit (0x1 for the item, 0x2 for the view model) and
 * requests a rebind. Bit 0x4 marks a full refresh from invalidateAll. executeBindings takes and
 * clears the bits under the lock, then rebinds only the views whose inputs changed, so a new view
 * model alone refreshes just the two click handlers.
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
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.MortgageViewModel;

public class MortgageInfoBinding extends MortgageInfoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TagTextView priceText;
    @NonNull
    public final TextView evaluateText;

    /**
     * mapBindings returns six views in layout order, from index 0 the root layout through index 5
     * the evaluate text.
     */
    public MortgageInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MortgageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.priceText = (TagTextView) bindings[4];
        this.priceText.setTag(null);
        this.evaluateText = (TextView) bindings[5];
        this.evaluateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initialiser sets all ones after the base constructor returns, and
            // assigning 0x4 here replaces that value. The first pass is therefore a full refresh.
            mDirtyFlags = 4;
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
        // Id 12 sets the item and id 28 sets the view model. Any other id returns false without
        // touching state.
        if (12 == variableId) {
            setMortgageInfo((MortgageInfo) variable);
        } else if (28 == variableId) {
            setViewModel((MortgageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMortgageInfo(@Nullable MortgageInfo MortgageInfo) {
        this.mortgageInfo = MortgageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MortgageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor got a count of 0, so
        // field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        MortgageInfo mortgageInfo = this.mortgageInfo;
        MortgageViewModel viewModel = this.viewModel;
        boolean evaluateLabelEmpty = false;
        boolean evaluateLabelVisible = false;
        java.lang.String mortgageInfoGoodsImg = null;
        java.lang.String mortgageInfoShowStatusStr = null;
        java.lang.String mortgageInfoEvaluateLabel = null;
        java.lang.String mortgageInfoLatestPrice = null;
        java.lang.String mortgageInfoGoodsName = null;
        ClickAction viewModelRootAction = null;
        ClickAction viewModelEvaluateAction = null;

        // Mask 0x7 matches any of the three bits. Item fields are read only under 0x5 (item or
        // full refresh), while the view model's click actions are reread on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (mortgageInfo != null) {
                    mortgageInfoGoodsImg = mortgageInfo.getGoodsImg();
                    mortgageInfoShowStatusStr = mortgageInfo.getShowStatusStr();
                    mortgageInfoEvaluateLabel = mortgageInfo.getEvaluateLabel();
                    mortgageInfoLatestPrice = mortgageInfo.getLatestPrice();
                    mortgageInfoGoodsName = mortgageInfo.getGoodsName();
                }
                // An empty label makes evaluateLabelVisible false, and a non-empty one such as
                // "Good" makes it true.
                if (mortgageInfoEvaluateLabel != null) {
                    evaluateLabelEmpty = mortgageInfoEvaluateLabel.isEmpty();
                }
                // a missing label counts as not empty
                evaluateLabelVisible = !evaluateLabelEmpty;
            }
            if (viewModel != null) {
                // read viewModel.evaluateAction
                viewModelEvaluateAction = viewModel.getTipsClick();
                // read viewModel.rootAction
                viewModelRootAction = viewModel.getDetailClick();
            }
        }
        // Both handlers receive the current item along with their action, so they are reset when
        // either the item or the view model changes. With a null view model, both actions are
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setOnClickItem(this.rootLayout, viewModelRootAction, mortgageInfo);
            BindingAdapters.setOnClickItem(this.evaluateText, viewModelEvaluateAction, mortgageInfo);
        }
        // Image, texts and label visibility depend only on the item, so a change to the view model
        // alone (bit 0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, mortgageInfoGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, mortgageInfoGoodsName);
            TextViewBindingAdapter.setText(this.statusText, mortgageInfoShowStatusStr);
            BindingAdapters.setText(this.priceText, mortgageInfoLatestPrice);
            BindingAdapters.setVisInv(this.evaluateText, evaluateLabelVisible);
            TextViewBindingAdapter.setText(this.evaluateText, mortgageInfoEvaluateLabel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mortgageInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
