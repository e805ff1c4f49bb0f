/*
 * Pages user search results for keyword through HomeService into a BindingListAdapter, 20 items
 * per request, and toggles following of a listed user. setKeyword calls onRefresh only when the
 * keyword actually changes.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.zentarex.yj.common.bean.SearchContentUserBean;
import com.zentarex.yj.common.bean.user.FollowInfo;
import com.zentarex.yj.config.HomeService;

import java.util.List;

public class UserSearchPresenter extends BaseServicePresenter<HomeService> {
    public BindingListAdapter<SearchContentUserBean> listHelper = new BindingListAdapter<>(this);
    public String keyword = "";

    @Override
    public void loadData(boolean refresh) {
        // With an empty keyword the request is ended without a call, and setAutoLoad is left as it
        // was.
        if (TextUtils.isEmpty(keyword)) {
            onRequestFinished();
            return;
        }
        listHelper.setAutoLoad(refresh);
        service.searchUser("user", keyword, listHelper.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<List<SearchContentUserBean>>(){
                    @Override
                    public void onResult(List<SearchContentUserBean> result, int code) {
                        onRequestFinished();
                        if (code == 0) {
                            // rebind the item that was last before this page was appended
                            int loadIndex = listHelper.getDataSize() - 1;
                            listHelper.onLoadSuccess(result);
                            // loadIndex was taken before appending. With 20 items already shown,
                            // index 19 is rebound when page 2 or later arrives; a first page skips
                            // this.
                            if (listHelper.getPageIndex() > 1)
                                listHelper.notifyItemChanged(loadIndex);
                        } else {
                            listHelper.onLoadFailed();
                        }
                    }
                });
    }

    public void toggleFollow(SearchContentUserBean bean) {
        // Sends 1 when the user is not yet followed and 0 otherwise. The bean is updated in place
        // with the returned follow result only when code is 0.
        service.reqFocusUser(bean.getUserId(), bean.isNotFollow() ? 1 : 0)
                .subscribe(new ResponseObserver<FollowInfo>(){
                    @Override
                    public void onResult(FollowInfo result, int code) {
                        if (code == 0) {
                            bean.setFollowResult(result.getFollowResult());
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
