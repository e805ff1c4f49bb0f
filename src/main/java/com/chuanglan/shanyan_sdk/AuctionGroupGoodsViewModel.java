/*
 * Backs an auction's goods search screen, loading pages from one of two endpoints chosen by
 * searchType and feeding the matching adapter. Both the search button and the keyboard action go
 * through onSearchClick, which refreshes only when the trimmed keyword is non-empty. requestData
 * reads searchKeyword, auctionId and searchType on every call, so a change to any of them takes
 * effect on the next load. Each response ends the loading state first and then hands its page to
 * the adapter whose page index it asked for.
 */
package com.chuanglan.shanyan_sdk;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.norvonor.data.entity.BaseListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.auction.porcelain.PorcelainGoodsAdapter;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.auction.GroupGoodsReq;
import com.zentarex.yj.common.bean.porcelain.GoodsInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

public class AuctionGroupGoodsViewModel extends BaseListViewModel<AuctionService> {
    public BindingListAdapter<AuctionGroupGoodsListBean> goodsList = new BindingListAdapter<>(this);
    public final ObservableField<String> searchKeyword = new ObservableField<>("");
    public String auctionId;
    public final View.OnClickListener searchClickListener = this::onSearchClick;
    // 键盘上的搜索动作与点击搜索相同
    public final TextView.OnEditorActionListener searchEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Going through the click listener keeps the empty-keyword check, keyboard hiding and
            // click tracking identical; returning true consumes every editor action, not only
            // search.
            searchClickListener.onClick(v);
            return true;
        }
    };
    public PorcelainGoodsAdapter porcelainGoodsList;
    /**
     * 0 selects the group-goods endpoint and goodsList; any other value selects the porcelain
     * endpoint and porcelainGoodsList.
     */
    public int searchType = 0;

    public AuctionGroupGoodsViewModel() {
        goodsList.setLoadMoreConfig(true, 4);
        setAutoRefresh(false);
        // Both adapters exist from the start, so switching searchType never meets a null adapter.
        porcelainGoodsList = new PorcelainGoodsAdapter(this, false);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        // A keyword of only spaces, such as "  ", trims to empty and shows the prompt toast
        // instead of refreshing.
        if (!searchKeyword.get().trim().isEmpty()) {
            onRefresh();
            AppCommonUtils.hideSoftInput(v.getContext(), v);
        } else {
            ShortToastHelper.show("请填写搜索关键字");
        }
        // Tracking runs in both branches, so empty searches are recorded too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void requestData(boolean mayHasNextPage) {
        // Both adapters get the same auto-load flag even though only one is loaded, which keeps
        // them in step if searchType changes.
        goodsList.setAutoLoad(mayHasNextPage);
        porcelainGoodsList.setAutoLoad(mayHasNextPage);
        String key = searchKeyword.get().trim();
        if (searchType == 0) {
            // The page index comes from goodsList, so each adapter pages on its own.
            GroupGoodsReq reqGroupGoodsList = new GroupGoodsReq(key, auctionId, goodsList.getNextPageIndex());
            service.reqGroupGoodsList(new ReqEntity<>(reqGroupGoodsList))
                    .subscribe(new ResponseObserver<List<AuctionGroupGoodsListBean>>() {
                        @Override
                        public void onResult(List<AuctionGroupGoodsListBean> data, int code) {
                            // Loading ends before the code is checked, so failures also stop the
                            // spinner.
                            finishLoading();
                            if (code == 0)
                                goodsList.onLoadSuccess(data);
                            else
                                goodsList.onLoadFailed();
                        }
                    });
        } else {
            // The scope string and page size of 20 are fixed for this request.
            service.reqPcnGroupGoodsList(key, auctionId, "auction",
                    porcelainGoodsList.getNextPageIndex(), 20)
                    .subscribe(new ResponseObserver<BaseListBean<GoodsInfo>>() {
                        @Override
                        public void onResult(BaseListBean<GoodsInfo> data, int code) {
                            finishLoading();
                            // The adapter gets the success flag and the list together and decides
                            // how to apply them.
                            porcelainGoodsList.onLoadResult(code == 0, data.getList());
                        }
                    });
        }
    }
}
