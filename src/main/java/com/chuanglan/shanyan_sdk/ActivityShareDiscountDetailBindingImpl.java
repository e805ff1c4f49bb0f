/*
 * Finds every view with findViewById instead of a mapped bindings array, and writes to the views
 * directly. executeBindings therefore only clears the dirty flag. a copies the detail's image,
 * name, total discount, status and share progress into the views straight away. setVariable under
 * the vm id attaches the presenter's four click listeners to share, mine, the goods image and
 * rule. Nothing here writes to the list i or the countdown m.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of activity_share_discount_detail: the goods, its cut so far and the task's state follow
 * the shown detail; share, my discounts, the goods and the rules run the view model's clicks.
 */
public class ActivityShareDiscountDetailBindingImpl extends ActivityShareDiscountDetailBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView discount;
    @NonNull
    public final TextView status;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View share;
    @NonNull
    public final View mine;
    @NonNull
    public final View rule;
    public long mDirtyFlags = -1L;

    public ActivityShareDiscountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields because nothing observable is watched. The list and countdown
        // views come from the ids list and tv_countdown.
        super(bindingComponent, root, 0, root.<RecyclerView>findViewById(R.id.list), root.<TextView>findViewById(R.id.tv_countdown));
        img = root.findViewById(R.id.img);
        name = root.findViewById(R.id.tv_name);
        discount = root.findViewById(R.id.tv_discount);
        status = root.findViewById(R.id.tv_status);
        progress = root.findViewById(R.id.progress);
        share = root.findViewById(R.id.bn_share);
        mine = root.findViewById(R.id.bn_mine);
        rule = root.findViewById(R.id.bn_rule);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void a(@Nullable SharedGoodsDetail mDetail) {
        this.mDetail = mDetail;
        // A null detail is stored in mDetail, but the views keep whatever they showed before.
        if (mDetail != null) {
            GlideUtils.loadWithPlaceholder(img, mDetail.goodsImg);
            name.setText(mDetail.goodsName);
            discount.setText(mDetail.getTotalDiscount());
            status.setText(mDetail.getStatusStr());
            progress.setProgress(mDetail.getShareProgress());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending. executeBindings has nothing to write, so only
            // hasPendingBindings sees this.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // A variable of another type under the vm id fails this cast. Null is accepted but
            // leaves the earlier listeners attached, and true is returned either way.
            ShareDiscountPresenter vm = (ShareDiscountPresenter) variable;
            if (vm != null) {
                share.setOnClickListener(vm.shareClickListener);
                mine.setOnClickListener(vm.discountClickListener);
                img.setOnClickListener(vm.auctionClickListener);
                rule.setOnClickListener(vm.ruleClickListener);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
