/*
 * ViewModel that loads shop lists page by page, 20 items per request, through AuctionService and
 * hands each result to a ShopListAdapter. setListType must run before requestData, because
 * requestData dereferences the adapter that setListType creates. In "search" mode it queries by
 * the keyword LiveData. Any other list type is sent to the seller-list request as is. Each
 * response ends the loading state, then the adapter is told whether the page succeeded or failed.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.SellerListInfoBean;
import com.zentarex.yj.config.AuctionService;

import java.util.List;

/**
 * 店铺列表控制器
 */
public class SellerListPresenter extends BaseListViewModel<AuctionService> {
    /**
     * Created once, by the first setListType call, so it keeps the list type passed at that time.
     */
    public ShopListAdapter sellerAdapter;
    public MutableLiveData<String> keyword = new MutableLiveData<>();//搜索关键字

    /**
     * Any value other than "search" is passed unchanged to reqSellerList as the list type.
     */
    public String listType = "top";

    /**
     * A later call updates listType, which requestData reads, but does not rebuild the existing
     * adapter.
     */
    public void setListType(String listType) {
        this.listType = listType;
        if (sellerAdapter == null) {
            sellerAdapter = new ShopListAdapter(this, listType);
        }
    }

    @Override
    public void requestData(boolean isLoadMore) {
        // The adapter is told whether this request appends a page or reloads.
        sellerAdapter.setAutoLoad(isLoadMore);
        if ("search".equals(listType)) {//如果为查询，此时关键字不能为空：如果为空，直接return
            // An empty or null keyword returns before any request is sent, so finishLoading is not
            // called on this path.
            if (TextUtils.isEmpty(keyword.getValue())) {
                return;
            }
            // The page index comes from the adapter, so successive calls walk through pages as the
            // adapter advances its own counter.
            service.searchJustForShop("seller", keyword.getValue(), sellerAdapter.getNextPageIndex(), 20)
                    .subscribe(new ResponseObserver<List<SellerListInfoBean>>() {
                        @Override
                        public void onResult(List<SellerListInfoBean> sellerListInfoBeans, int extra) {
                            SellerListPresenter.this.finishLoading();
                            // An extra of 0 marks success, and the list is delivered. Any other
                            // value reports a failed load.
                            if (extra == 0) {
                                sellerAdapter.onLoadSuccess(sellerListInfoBeans);
                            } else {
                                sellerAdapter.onLoadFailed();
                            }
                        }
                    });

        } else {//非查询，加载店铺列表
            // The non-search response wraps the items in a BaseListBean, so the list is unwrapped
            // before it reaches the adapter.
            service.reqSellerList(listType, sellerAdapter.getNextPageIndex(), 20)
                    .subscribe(new ResponseObserver<BaseListBean<SellerListInfoBean>>() {
                        @Override
                        public void onResult(BaseListBean<SellerListInfoBean> baseListBean, int extra) {
                            SellerListPresenter.this.finishLoading();
                            if (extra == 0) {
                                sellerAdapter.onLoadSuccess(baseListBean.getList());
                            } else {
                                sellerAdapter.onLoadFailed();
                            }
                        }
                    });
        }
    }
}
