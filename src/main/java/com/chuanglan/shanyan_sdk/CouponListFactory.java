package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

/**
 * One tab of the coupon bag dialog: the coupons of one status (3 可领取, 4 可兑换, 0 可使用) for a
 * scene type and seller, loaded by CouponPresenter. A coupon's button claims or redeems it.
 */
public class CouponListFactory extends BaseFragment<CouponPresenter, SimpleRefreshBindingBase> {

    public static CouponListFactory create(String type, int status, int sellerId, int liveId) {
        CouponListFactory fragment = new CouponListFactory();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("status", status);
        args.putInt("sellerId", sellerId);
        args.putInt("liveId", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.simple_refresh;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // CouponPresenter sends keyword as the scene type and page as the seller id, and claims
        // with shopId as the live id.
        viewModel.keyword = args.getString("type", "");
        viewModel.status = args.getInt("status");
        viewModel.page = args.getInt("sellerId");
        viewModel.shopId = args.getInt("liveId");
        viewModel.adapter.setSelectionConfig(new BaseRecyclerAdapter2<CouponBean>(R.layout.item_coupon_center) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<CouponBean> adapter, @NonNull BindingViewHolder holder, int position) {
                CouponBean bean = adapter.getItem2(position);
                holder.setText(R.id.tv_scene, bean.getSceneStr());
                holder.setOnClickListener(R.id.to_use, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.onCouponClick(bean);
                    }
                });
            }
        });
        binding.a.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.a.setAdapter(viewModel.adapter);
        viewModel.onRefresh();
    }
}
