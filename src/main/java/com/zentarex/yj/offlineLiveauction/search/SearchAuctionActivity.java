/*
 * Shows the goods that match a search inside one auction. createIntent puts the search text,
 * auction id and search type into extras, and onPageCreate reads them back. It puts the text in
 * the title, stores the id on mVM and chooses which of the view model's two lists feeds the
 * RecyclerView. On the standard list, goodsAdapter binds each AuctionGroupGoodsListBean to an
 * item_group_goods row, and tapping a row opens that item's catalogue detail page.
 */
package com.zentarex.yj.offlineLiveauction.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.AuctionGroupGoodsViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.ListRefreshBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

public class SearchAuctionActivity extends RefreshActivity<AuctionGroupGoodsViewModel, ListRefreshBinding> {

    /**
     * The keys "data", "id" and "type" must match the ones onPageCreate reads. The argument order
     * differs from the key order, so search goes into "type" and inputText into "data". The intent
     * is built on the application context, so no Activity is needed to create it.
     */
    public static Intent createIntent(int search, String inputText,String auctionId){
        final Intent intent = new Intent(BaseApplication.getInstance(), SearchAuctionActivity.class);
        intent.putExtra("data", inputText);
        intent.putExtra("id", auctionId);
        intent.putExtra("type", search);
        return intent;
    }

    public final BaseRecyclerAdapter2<AuctionGroupGoodsListBean> goodsAdapter = new BaseRecyclerAdapter2<AuctionGroupGoodsListBean>(R.layout.item_group_goods) {
        @Override
        public void onBindItem(@NonNull BindingListAdapter<AuctionGroupGoodsListBean> selectableAdapter, @NonNull BindingViewHolder holder, int position) {
            AuctionGroupGoodsListBean auctionGroupGoodsListBean = selectableAdapter.getItem2(position);
            holder.loadImageUrl(R.id.collection_img, auctionGroupGoodsListBean.getGoodsImgVertical());
            holder.setText(R.id.tv_goods_name, auctionGroupGoodsListBean.getGoodsName());
            holder.setText(R.id.tv_break_generation, String.format(BaseApplication.getInstance().getString(R.string.break_generation), auctionGroupGoodsListBean.getGoodsAge()));
            // The value shown is the status-related price divided by 100. Concatenating "" turns
            // the number into the String that setText takes.
            holder.setText(R.id.tv_subtotal, auctionGroupGoodsListBean.getStatusRelatedPrice() / 100 + "");
            // If formatting the goods number throws, the exception is swallowed and tv_number is
            // left unset for this row. The rest of the binding still runs.
            try {
                holder.setText(R.id.tv_number, String.format(BaseApplication.getInstance().getString(R.string.goods_number), auctionGroupGoodsListBean.getGoodsNo()));
            } catch (Exception e) {
                // ignored
            }
            // A full-width colon is appended to the price status label, to match the Chinese
            // layout text.
            holder.setText(R.id.tv_dealPrice_price, auctionGroupGoodsListBean.getPriceStatusLabel() + "：");

            // The lambda captures this row's bean, so a tap always opens the item that was bound
            // at this position.
            holder.setOnItemClickListener(v -> {
                openCatalogue(auctionGroupGoodsListBean, v);
            });
        }
    };


    @SensorsDataInstrumented
    private void openCatalogue(AuctionGroupGoodsListBean dataBean, View v) {
        // Passes the item's id with the flag true, then reports the click to Sensors Data
        // auto-tracking after the new screen is started.
        startActivity(CatalogueDetailsActivity.createIntentWithShow(dataBean.getId(), true));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public int getLayout() {
        return R.layout.act_search_auction;
    }


    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // The title is the raw search text; if the "data" extra is missing it is null.
        setTitle(getIntent().getStringExtra("data"));
        mVM.auctionId = getIntent().getStringExtra("id");

        // A type of 1 shows mVM.porcelainGoodsList and sets mVM.searchType to 1. Any other value,
        // including a missing extra (read as 0), shows mVM.goodsList with goodsAdapter attached to it.
        if (getIntent().getIntExtra("type", 0) == 1){
            mView.recyclerView.setAdapter(mVM.porcelainGoodsList);
            mVM.searchType = 1;
        }else {
            mView.recyclerView.setAdapter(mVM.goodsList);
            // Only goodsList gets goodsAdapter as its selection config, so the row binding above
            // applies only in this branch.
            mVM.goodsList.setSelectionConfig(goodsAdapter);
        }


    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
