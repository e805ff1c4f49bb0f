/*
 * Fills act_pcn_goods_detail from a PorcelainGoodsDetailViewModel without any binding expressions.
 * Views are looked up with findViewById, and setVariable attaches the five click listeners at
 * once. The detail LiveData feeds showDetail through an observer tied to the binding's lifecycle
 * owner. executeBindings just clears the dirty flags, so a rebind changes no view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.porcelain.PorcelainGoodsDetailViewModel;
import com.zentarex.yj.common.bean.porcelain.GoodsDetailInfo;

/**
 * Binding of act_pcn_goods_detail: the lot's name, price, lot number and time, and the house,
 * session and meeting it belongs to, follow the view model's detail; those three, share and home
 * run the view model's click listeners.
 */
public class ActPcnGoodsDetailBindingImpl extends ActPcnGoodsDetailBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView lot;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView company;
    @NonNull
    public final TextView group;
    @NonNull
    public final TextView meeting;
    @NonNull
    public final View share;
    @NonNull
    public final View home;
    @Nullable
    public PorcelainGoodsDetailViewModel mVm;
    /**
     * A single bit set by invalidateAll; it only drives hasPendingBindings, because
     * executeBindings binds nothing.
     */
    public long mDirtyFlags = -1L;

    public ActPcnGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses findViewById, not mapBindings, so a missing id yields a null view, which would fail
        // on first use.
        super(bindingComponent, root, 0, root.<XBanner>findViewById(R.id.banner), root.<RecyclerView>findViewById(R.id.rv));
        name = root.findViewById(R.id.tv_name);
        price = root.findViewById(R.id.tv_price);
        lot = root.findViewById(R.id.tv_lot);
        time = root.findViewById(R.id.tv_time);
        company = root.findViewById(R.id.bn_company);
        group = root.findViewById(R.id.bn_group);
        meeting = root.findViewById(R.id.bn_meeting);
        share = root.findViewById(R.id.bn_share);
        home = root.findViewById(R.id.bn_home);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A null detail returns early and leaves whatever texts are already shown; each non-null
     * detail overwrites all seven fields.
     */
    private void showDetail(@Nullable GoodsDetailInfo detail) {
        if (detail == null) {
            return;
        }
        name.setText(detail.getGoodsName());
        price.setText(detail.getPriceStr());
        lot.setText(detail.getLotNumber());
        time.setText(detail.getAuctionTime());
        company.setText(detail.getCompanyName());
        group.setText(detail.getGroupName());
        meeting.setText(detail.getMeetingName());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit makes requestRebind schedule executeBindings, which just clears it
            // again.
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
        // Listeners are attached immediately, with no dirty-bit cycle. A null view model leaves
        // the previously attached listeners in place.
        if (BR.vm == variableId) {
            mVm = (PorcelainGoodsDetailViewModel) variable;
            if (mVm != null) {
                company.setOnClickListener(mVm.getCompanyClickListener());
                group.setOnClickListener(mVm.getGroupClickListener());
                meeting.setOnClickListener(mVm.getMeetingClickListener());
                share.setOnClickListener(mVm.getShareClickListener());
                home.setOnClickListener(mVm.getHomeClickListener());
                // The detail is observed only if a lifecycle owner is already set, so
                // setLifecycleOwner must come before setting vm or the texts never fill. Setting
                // vm again adds another observer.
                if (getLifecycleOwner() != null) {
                    mVm.getDetail().observe(getLifecycleOwner(), this::showDetail);
                }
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
        // The texts come from the LiveData observer, so clearing the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
