/*
 * Runs a paged keyword search and a hot-key lookup against the Api service for an ISearchListView.
 * Each method builds a CommonReq holding one parameter map, sends it on the io scheduler and reads
 * the raw response body on the main scheduler. search keeps pageNo across calls: it advances the
 * page before each request and steps it back in onError. Search responses are parsed into the
 * response class chosen by searchType and passed to the view, with null standing for no data or a
 * failure. Each subscription is handed to addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.SearchListBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuthenticTasksRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.LiveListRes;
import com.zentarex.yj.common.bean.respose.SearchAuctionRes;
import com.zentarex.yj.common.bean.respose.SearchContentTopicRes;
import com.zentarex.yj.common.bean.respose.SearchContentUgcRes;
import com.zentarex.yj.common.bean.respose.SearchSellerRes;
import com.zentarex.yj.common.bean.respose.XueguanListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.search.ISearchListView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SearchListPresenter extends BasePresenter<ISearchListView<List<SearchListBean>>, DataRepository> {
    /**
     * Last requested page. Its initial value is 1, so a first call with isRefresh false asks for
     * page 2, while a refresh resets it to 0 and then asks for page 1.
     */
    public int pageNo = 1;

    public SearchListPresenter(ISearchListView<List<SearchListBean>> view, DataRepository dataResp) {
        super(view, dataResp);
    }

    public void search(boolean isShowLoading, boolean isRefresh, String searchType, String searchValue) {
        // With no view attached the method returns at once and pageNo is left unchanged.
        if (null == view) {
            return;
        }
        if (isShowLoading) {
            ((ISearchListView) view).showLoading(null);
        }
        // For example, a refresh sets 0 and then adds 1, so it asks for page 1; each following
        // non-refresh call asks for 2, 3 and so on.
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo = pageNo + 1;
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parm0 = new ParmBean();
        HashMap<String, Object> map0 = new HashMap<>();
        map0.put("searchType", searchType);
        map0.put("searchValue", searchValue);
        map0.put("pgNo", pageNo);
        // Topic searches ask for 6 items per page; every other type asks for 10.
        if ("topic".equals(searchType)) {
            map0.put("num", 6);
        } else {
            map0.put("num", 10);
        }
        parm0.setParm(map0);
        parmBeans.add(parm0);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAuctionSearchV1(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registering the subscription lets the presenter dispose of it along with its
                // other requests.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // If reading the body throws, the exception is logged and handled as a failed
                    // request.
                    String result = responseBody.string();
                    int code = ResponseParser.getCode(result);
                    // A searchType that matches no case makes no call to the view, so the list is
                    // not updated and loading is hidden only by onComplete.
                    switch (searchType) {
                        case "auction":
                            SearchAuctionRes auctionRes = (SearchAuctionRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) SearchAuctionRes.class);
                            // Data reaches the view only when code is 0 and both the parsed
                            // response and its msg are non-null; any other outcome sends
                            // updateData(null).
                            if (0 == code && null != auctionRes && null != auctionRes.getMsg()) {
                                ((ISearchListView) view).updateData(auctionRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                        case "seller":
                            SearchSellerRes sellerRes = (SearchSellerRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) SearchSellerRes.class);
                            if (0 == code && null != sellerRes && null != sellerRes.getMsg()) {
                                ((ISearchListView) view).updateData(sellerRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                        case "appraisal":
                            AuthenticTasksRes appraisalRes = (AuthenticTasksRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) AuthenticTasksRes.class);
                            if (0 == code && null != appraisalRes && null != appraisalRes.getMsg()) {
                                ((ISearchListView) view).updateData(appraisalRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                        case "knowledge":
                            XueguanListRes knowledgeRes = (XueguanListRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) XueguanListRes.class);
                            if (0 == code && null != knowledgeRes && null != knowledgeRes.getMsg()) {
                                ((ISearchListView) view).updateData(knowledgeRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                        case "live":
                            LiveListRes liveRes = (LiveListRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) LiveListRes.class);
                            if (0 == code && null != liveRes && null != liveRes.getMsg()) {
                                ((ISearchListView) view).updateData(liveRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                        // The ugc results go to setUpdateDataAlternative instead of updateData,
                        // with null on the same failure conditions.
                        case "ugc":
                            SearchContentUgcRes ugcRes = (SearchContentUgcRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) SearchContentUgcRes.class);
                            if (0 == code && null != ugcRes && null != ugcRes.getMsg()) {
                                ((ISearchListView) view).setUpdateDataAlternative(ugcRes.getMsg());
                            } else {
                                ((ISearchListView) view).setUpdateDataAlternative(null);
                            }
                            break;
                        case "topic":
                            SearchContentTopicRes topicRes = (SearchContentTopicRes) ResponseParser.parse(result,
                                    (Class<BaseRes>) (Class) SearchContentTopicRes.class);
                            if (0 == code && null != topicRes && null != topicRes.getMsg()) {
                                ((ISearchListView) view).updateData(topicRes.getMsg());
                            } else {
                                ((ISearchListView) view).updateData(null);
                            }
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Routing the read failure through onError steps pageNo back and hides
                    // loading, just as a network failure does.
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Undoes the increment made in search, so the next call asks for the same page
                // again; for example, if page 3 fails, pageNo returns to 2 and the next call
                // requests 3.
                pageNo = pageNo - 1;
                ((ISearchListView) view).updateData(null);
                ((ISearchListView) view).hideLoading();
            }

            @Override
            public void onComplete() {
                // After a topic search the loading indicator is left showing here; every other
                // type hides it on completion.
                if (!"topic".equals(searchType)) {
                    ((ISearchListView) view).hideLoading();
                }
            }
        });
    }

    public void loadHotKeys() {
        // Sends one empty parameter map; no paging state or loading indicator is involved.
        CommonReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parm0 = new ParmBean();
        HashMap<String, Object> map0 = new HashMap<>();
        parm0.setParm(map0);
        parmBeans.add(parm0);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).searchHotKey(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            int code = ResponseParser.getCode(result);
                            ResponseParser.parse(result, req.getResClass());
                            // The view receives the response's msg text from ResponseParser.getMsg
                            // when code is 0, and null otherwise.
                            String detail = ResponseParser.getMsg(result);
                            if (0 == code) {
                                ((ISearchListView) view).updateDataHotKey(detail);
                            } else {
                                ((ISearchListView) view).updateDataHotKey(null);
                            }
                        } catch (IOException e) {
                            // A failure to read the body is only printed; the view gets no
                            // updateDataHotKey call in that case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((ISearchListView) view).updateDataHotKey(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
