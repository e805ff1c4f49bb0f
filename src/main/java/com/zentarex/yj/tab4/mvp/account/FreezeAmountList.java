/*
 * Lists pending-settlement freeze records with a sort toggle. onPageCreate first gives
 * mVM.freezeList the row adapter, then sets a LinearLayoutManager and mVM.freezeList as the
 * adapter on mView.a. Each row binds only its image, which Glide loads from the orderImg of the
 * item at that position. Tapping mView.c flips the sort state and calls mVM.requestData(true).
 */
package com.zentarex.yj.tab4.mvp.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.FreezeAmountListViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.FreezeAmountListBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FreezeListBean;

public class FreezeAmountList extends RefreshActivity<FreezeAmountListViewModel, FreezeAmountListBinding> {
    /**
     * Glide is bound to this activity, so image loads follow its lifecycle.
     */
    public BaseRecyclerAdapter2<FreezeListBean> freezeAdapter = new BaseRecyclerAdapter2<FreezeListBean>(R.layout.item_freeze_amount) {
        @Override
        public void onBindItem(@NonNull BindingListAdapter<FreezeListBean> w, @NonNull BindingViewHolder xh, int i) {
            ImageView img = (ImageView) xh.getView(R.id.img);
            Glide.with(FreezeAmountList.this).load(w.getItem2(i).orderImg).into(img);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.ac_freeze_amount_list;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("待结算金额");
        // The row adapter is handed to mVM.freezeList before mVM.freezeList is set on the list.
        mVM.freezeList.setSelectionConfig(freezeAdapter);
        mView.a.setLayoutManager(new LinearLayoutManager(this));
        mView.a.setAdapter(mVM.freezeList);
        mView.c.setOnClickListener(v -> onSortClick(v));

    }

    /**
     * Text and mVM.sortRule both follow the new selected state. Selected gives 时间正序 and 1, unselected
     * gives 时间倒序 and 0.
     */
    @SensorsDataInstrumented
    private void onSortClick(View v) {
        mView.c.setSelected(!mView.c.isSelected());
        mView.c.setText(mView.c.isSelected() ? "时间正序" : "时间倒序");
        // sortRule is written before requestData, so the reload starts only after the new value is
        // in place.
        mVM.sortRule = mView.c.isSelected() ? 1 : 0;
        mVM.requestData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
