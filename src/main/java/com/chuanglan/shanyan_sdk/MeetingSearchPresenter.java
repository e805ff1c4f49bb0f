/*
 * Pages auction-meeting search results for keyword through HomeService into
 * AuctionMeetingAdapter2, 20 items per request. setKeyword calls onRefresh only when the keyword
 * actually changes.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.config.HomeService;

import java.util.List;

public class MeetingSearchPresenter extends BaseServicePresenter<HomeService> {
    public AuctionMeetingAdapter2 listHelper = new AuctionMeetingAdapter2(this, true);
    public String keyword = "";
    public String searchType = "meeting";

    @Override
    public void loadData(boolean refresh) {
        listHelper.setAutoLoad(refresh);
        // An empty keyword still ends the request but sends nothing, and setAutoLoad has already
        // been applied by then.
        if (TextUtils.isEmpty(keyword)) {
            onRequestFinished();
            return;
        }
        service.search(searchType, keyword, listHelper.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<List<AuctionMeetingList.Bean>>(){
                    @Override
                    public void onResult(List<AuctionMeetingList.Bean> result, int code) {
                        // The request is marked finished before the result reaches the list, on
                        // success and failure alike; code 0 means success.
                        onRequestFinished();
                        if (code == 0) {
                            listHelper.onLoadSuccess(result);
                        } else {
                            listHelper.onLoadFailed();
                        }
                    }
                });
    }

    public void setKeyword(String keyword) {
        if (TextUtils.equals(this.keyword, keyword))
            return;
        this.keyword = keyword;
        onRefresh();
    }
}
