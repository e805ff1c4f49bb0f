/*
 * Searches live entries by keyword page by page, feeding results through a PagedListController
 * that also holds the banner list.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.config.LiveService;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchPresenter extends BaseListViewModel<LiveService> {
    public List<BannerBean> banners = new ArrayList<>();

    public PagedListController listController = new PagedListController(this, banners);
    public boolean loading = false;
    public ValueHolder<String> keyword =  new ValueHolder<>();

    @Override
    public void requestData(boolean refresh) {
        // Load start is signalled before the keyword check, so an empty keyword returns with no
        // request, no result and no finishLoading call.
        listController.onLoadStart(refresh);
        if (TextUtils.isEmpty(keyword.getValue())) {
            return;
        }
        // Requests page listController.getPage() with a page size of 20 and no progress indicator.
        service.searchJustForLive("live", keyword.getValue(), listController.getPage(), 20).subscribe(new ResponseObserver<List<LiveBean>>(this) {
            @Override
            public void onResult(List<LiveBean> liveBeans, int errno) {
                // errno 0 counts as success; any other value reports a failed load.
                if (errno == 0) {
                    listController.onLoadSuccess(liveBeans);
                } else {
                    listController.onLoadFailed();
                }
                // Runs after both success and failure.
                LiveSearchPresenter.this.finishLoading();
            }
        }.setShowProgress(false));
    }
}
