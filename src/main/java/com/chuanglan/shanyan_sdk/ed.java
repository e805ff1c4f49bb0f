package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.stx.xhb.androidx.XBanner;
import com.norvonor.widget.TimerText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.R;

/**
 * Binding of act_rcmd_detail: its views are found by id; the layout binds no expressions, so the
 * variables are only held for the screen.
 */
public class ed extends dd {
    public long mDirtyFlags = -1L;

    public ed(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.<View>findViewById(R.id.title_bar), root.<XBanner>findViewById(R.id.banner), root.<TimerText>findViewById(R.id.timer_coupon), root.<TextView>findViewById(R.id.tv_hour), root.<TextView>findViewById(R.id.tv_minute), root.<TextView>findViewById(R.id.tv_second), root.<TimerText>findViewById(R.id.timer_end), root.<RecyclerView>findViewById(R.id.rv_seller), root.<RecyclerView>findViewById(R.id.rv_expert), root.<NestedScrollView>findViewById(R.id.scroll));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void a(@Nullable AuctionDetailBean mDetail) {
        this.mDetail = mDetail;
    }

    @Override
    public void b(@Nullable AuctionBean mAuction) {
        this.mAuction = mAuction;
    }

    @Override
    public void c(@Nullable SellerInfoBean mSeller) {
        this.mSeller = mSeller;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
