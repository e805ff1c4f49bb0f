/*
 * Shows a refreshable list of auction goods for one auction id. newInstance stores the id in the
 * arguments, and onPageCreate copies it into the view model. onPageCreate also puts the view
 * model's adapter on the recycler view, with auctionAdapter as its item setup. Tapping a row opens
 * the catalogue details screen for that item's auction.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

public class AuctionGoodsFragment extends BaseRefreshFragment<AuctionGoodsPresenter, SwipeRefreshListBinding> {

    public final BaseRecyclerAdapter2<OnlineAuctionGoodsBean> auctionAdapter = new BaseRecyclerAdapter2<OnlineAuctionGoodsBean>() {
        @Override
        public int itemLayoutId() {
            return R.layout.list_auction_item;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<OnlineAuctionGoodsBean> adapter, @NonNull BindingViewHolder holder, int position) {
            OnlineAuctionGoodsBean item = adapter.getItem2(position);
            // The status label is shown only when the item's auction status is non-empty;
            // otherwise it is set to gone.
            holder.setVisibleOrGone(R.id.id_status_tv, !TextUtils.isEmpty(item.getAuctionStatus()));
            holder.setOnItemClickListener(v->onItemClick(item));
        }

        private void onItemClick(OnlineAuctionGoodsBean item) {
            Bundle bundle = new Bundle();
            // The details screen gets the item's own auction id under the key "ID", with isShow
            // set to false.
            bundle.putInt("ID",item.getAuctionId());
            bundle.putBoolean("isShow",false);
            CatalogueDetailsActivity.launchWithBundle(getActivity(),bundle);
        }
    };

    public static AuctionGoodsFragment newInstance(int auctionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", auctionId);
        AuctionGoodsFragment fragment = new AuctionGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.swipe_refresh;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        viewModel.auctionId = getArguments().getInt("id");
        viewModel.adapter.setSelectionConfig(auctionAdapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getDimen(R.dimen.d16)));
        binding.recyclerView.setAdapter(viewModel.adapter);
    }
}
