/*
 * Loads pages of auction meetings into a shared adapter and toggles follow state on them.
 * requestData asks for the adapter's next page of 20 and reports success or failure to the
 * adapter. On a refresh it also tells an optional listener whether endFlag is 1. toggleFollow
 * sends the inverted follow flag for a user and, on success, flips it on every matching row.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.JsonObject;
import com.zentarex.yj.auction.youpin.YoupinViewModel;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.UserService;

public class AuctionMeetingViewModel2 extends BaseListViewModel<AuctionService> {
    public BaseAdapter2<AuctionMeetingList.Bean> meetingAdapter = new AuctionMeetingAdapter2(this, false);
    public YoupinViewModel listener;

    public void toggleFollow(AuctionMeetingList.Bean item) {
        // 1 means the item is currently followed; XOR with 1 sends the opposite, so a followed
        // item sends 0 and an unfollowed one sends 1.
        int followAction = item.isFollowed() ? 1 : 0;
        ServiceLocator.getService(UserService.class)
                .reqFollowAnchor(item.userId, followAction ^ 1)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject jsonObject, int code) {
                        if (code == 0) {
                            // Loops over all rows because the same userId can appear in several
                            // meetings, and each match is updated and redrawn; rows keep their old
                            // state when code is non-zero.
                            for (AuctionMeetingList.Bean bean : meetingAdapter.getItems()) {
                                if (bean.userId == item.userId) {
                                    bean.setFollow(!(followAction != 0));
                                    meetingAdapter.notifyItemChanged(meetingAdapter.indexOfItem(bean));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void requestData(final boolean refresh) {
        meetingAdapter.setAutoLoad(refresh);
        service.reqGroupAuction(meetingAdapter.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<AuctionMeetingList>(getViewModel()) {
                    @Override
                    public void onResult(AuctionMeetingList auctionMeetingList, int code) {
                        // The refresh flag travels as the observer's payload and is read back
                        // here; finishLoading then runs whether the load succeeded or failed.
                        Boolean autoLoad = (Boolean) getPayload();
                        meetingAdapter.setAutoLoad(autoLoad);
                        if (code == 0) {
                            meetingAdapter.onLoadSuccess(auctionMeetingList.list);
                            if (refresh && listener != null) {
                                if (auctionMeetingList.endFlag == 1) {
                                    listener.refresh();
                                } else {
                                    listener.resetStates();
                                }
                            }
                        } else {
                            meetingAdapter.onLoadFailed();
                        }
                        finishLoading();
                    }
                }.setPayload(refresh).setShowProgress(false));
    }
}
