/*
 * Loads a seller's coupons page by page into couponList and cancels one coupon by its position.
 * requestData asks the service for page couponList.getNextPageIndex() with 10 items, passing
 * pageIndex as the first argument, then stops loading and hands the list or the failure to the
 * adapter. abortCoupon looks up the coupon at the given index in the adapter's items and refreshes
 * the list when the service answers errorCode 0.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.AnchorCouponBean;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

public class AnchorCouponViewModel extends BaseListViewModel<AuctionService> {
    public final BindingListAdapter<AnchorCouponBean> couponList = new BindingListAdapter<>(this);
    public int pageIndex;

    @Override
    public void requestData(boolean firsTime) {
        // firsTime only sets the adapter's auto-load flag; the page requested still comes from
        // getNextPageIndex().
        couponList.setAutoLoad(firsTime);
        service.reqSellerCouponList(pageIndex, couponList.getNextPageIndex(), 10).subscribe(new ResponseObserver<List<AnchorCouponBean>>() {
            @Override
            public void onResult(List<AnchorCouponBean> list, int errorCode) {
                finishLoading();
                if (errorCode == 0) {
                    couponList.onLoadSuccess(list);
                } else {
                    couponList.onLoadFailed();
                }
            }
        });
    }

    /**
     * 取消优惠券，成功后刷新列表
     */
    public void abortCoupon(int index) {
        AnchorCouponBean anchorCouponBean = couponList.getItems().get(index);
        service.reqSellerCouponAbort(anchorCouponBean.getCouponId()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onResult(Object o, int errorCode) {
                // Only a zero errorCode reloads the list, through requestData(true). On failure the
                // list is left as it is.
                if (errorCode == 0) {
                    requestData(true);
                }
            }
        });
    }
}
