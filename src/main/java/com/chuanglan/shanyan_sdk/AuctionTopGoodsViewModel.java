/*
 * Loads the logged-in user's auction items page by page into a bindable list adapter and keeps the
 * comma-joined ids of the first few items as they stood after the last successful load.
 * requestData fills pageList, refreshes that snapshot in topGoodsIds and updates hasItems.
 * submitTopGoods builds the ids again from the current list and compares them with the snapshot.
 * It only sends a request when they differ, and in every case it ends by calling finish.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.auction.AuctionReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;

import java.util.LinkedList;
import java.util.List;

public class AuctionTopGoodsViewModel extends ServiceHolder<AuctionService> {
    /**
     * Ids of the first items after the last successful load, in the form "3,7,9". submitTopGoods
     * compares a fresh build against this value to decide whether a request is needed.
     */
    public String topGoodsIds;
    public final int maxTopCount = 8;
    public BindingListAdapter<AuctionListBean> pageList;
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);

    public AuctionTopGoodsViewModel() {
        pageList = new BindingListAdapter<>(this, new LinkedList<>());
    }

    @Override
    public void requestData(boolean isLoadMore) {
        pageList.setAutoLoad(isLoadMore);
        AuctionReq req = new AuctionReq(UserCache.getInstance().getUserLoginInfo().getId(), pageList.getNextPageIndex());
        service.reqUserAuctionList(new ReqEntity<>(req)).subscribe(new ResponseObserver<List<AuctionListBean>>() {
            @Override
            public void onResult(List<AuctionListBean> beanList, int errCode) {
                AuctionTopGoodsViewModel.this.finishLoading();
                if (errCode == 0) {
                    AuctionTopGoodsViewModel.this.showError(false);
                    pageList.onLoadSuccess(beanList);
                    // Built after onLoadSuccess so it includes the new page. Because only the
                    // first maxTopCount items count, loading later pages changes it only if fewer
                    // than 8 items were present before.
                    topGoodsIds = buildTopGoodsIds();
                    hasItems.set(pageList.getDataSize() > 0);
                } else {
                    pageList.onLoadFailed();
                }
            }
        });
    }

    /**
     * 置为顶部的拍品ID
     */
    public final String buildTopGoodsIds() {

        if (pageList.getItems().isEmpty()) return "";
        // 取前n个拍品
        int count = Math.min(maxTopCount, pageList.getDataSize());
        StringBuilder builder = new StringBuilder();
        for (int i = 0 ; i < count; i++) {
            builder.append(pageList.getItem2(i).getId());
            builder.append(",");
        }

        // Every id is followed by a comma, so the last character is dropped. For example, ids 3, 7
        // and 9 build "3,7,9," and return "3,7,9".
        return builder.deleteCharAt(builder.length() - 1).toString();

    }

    public void submitTopGoods() {
        if (pageList.getItems().isEmpty()) {
            finish();
            return;
        }
        String ids = buildTopGoodsIds();
        // Matching ids mean the top order is unchanged, so the screen closes without a request.
        // TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(ids, topGoodsIds)) {
            finish();
            return;
        }
        service.reqStickGoodsTop(ids).subscribe(new ResponseObserver<JsonObject>(this) {
            @Override
            public void onResult(JsonObject data, int errCode) {
                // Closes whatever errCode the request returns.
                AuctionTopGoodsViewModel.this.finish();
            }
        });
    }

}
