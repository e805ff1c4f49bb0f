/*
 * Fills act_pcn_group from a PcnGroupDetailViewModel by hand. Views are found with findViewById;
 * setVariable attaches the house, share and search listeners and observes the group LiveData,
 * which calls showGroup. executeBindings does nothing but clear the dirty flag, so every text
 * change comes from that observer.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.porcelain.PcnGroupDetailViewModel;
import com.zentarex.yj.common.bean.porcelain.GroupInfo;

/**
 * Binding of act_pcn_group: the session's name, time, address, house and commission in the app
 * bar follow the view model's group; the house, share and search run its click listeners.
 */
public class ActPcnGroupBindingImpl extends ActPcnGroupBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView company;
    @NonNull
    public final TextView commission;
    @NonNull
    public final View share;
    @NonNull
    public final View search;
    @Nullable
    public PcnGroupDetailViewModel mVm;
    public long mDirtyFlags = -1L;

    public ActPcnGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The app bar, category button, sort button and list go to the base class; the other views
        // are kept here for showGroup and the listeners.
        super(bindingComponent, root, 0, root.<AppBarLayout>findViewById(R.id.app_bar), root.<TextView>findViewById(R.id.bn_category), root.<TextView>findViewById(R.id.bn_sort), root.<RecyclerView>findViewById(R.id.rv));
        name = root.findViewById(R.id.tv_name);
        time = root.findViewById(R.id.tv_time);
        address = root.findViewById(R.id.tv_address);
        company = root.findViewById(R.id.bn_company);
        commission = root.findViewById(R.id.tv_commission);
        share = root.findViewById(R.id.bn_share);
        search = root.findViewById(R.id.bn_search);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A null group is ignored and the old texts stay. The commission uses the group's own
     * formatted string (getCommissionFmt), not a value computed here.
     */
    private void showGroup(@Nullable GroupInfo group) {
        if (group == null) {
            return;
        }
        name.setText(group.getGroupName());
        time.setText(group.getAuctionTime());
        address.setText(group.getAddress());
        company.setText(group.getCompanyName());
        commission.setText(group.getCommissionFmt());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only affects hasPendingBindings and the scheduled executeBindings, which
            // clears it.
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
        // A null view model returns true without touching the views, so earlier listeners remain
        // attached.
        if (BR.vm == variableId) {
            mVm = (PcnGroupDetailViewModel) variable;
            if (mVm != null) {
                company.setOnClickListener(mVm.getCompanyClickListener());
                share.setOnClickListener(mVm.getShareListener());
                search.setOnClickListener(mVm.getSearchClickListener());
                // Without a lifecycle owner at this moment the group is never observed, so the
                // owner must be set before vm.
                if (getLifecycleOwner() != null) {
                    mVm.getGroupInfo().observe(getLifecycleOwner(), this::showGroup);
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
        // No views are bound here; clearing the flag just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
