/*
 * Loads the history list of one live, one page at a time, and passes it to the view. Each call
 * advances a shared page counter and posts liveId, that page number and a fixed page size of 10
 * through the Api on the io scheduler. The parsed list, or null, reaches the view on the main
 * scheduler. The current subscription is kept in a field, registered with the base presenter, and
 * removed again on error or completion.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.HistoryLiveListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.catalogue.IHistoryLiveView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class HistoryLivePresenter extends BasePresenter2<IHistoryLiveView, AccountModel> {

    /**
     * Holds the last page requested. A value of 0 means nothing has been requested yet, so the
     * first request after a reset asks for page 1.
     */
    public int pageNo = 0;
    public Disposable disposable;

    public HistoryLivePresenter(IHistoryLiveView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Example: resetPage true sets pageNo to 0 and the increment sends 1; a following call with
     * resetPage false sends 2. A null view returns before the counter changes.
     */
    public void loadHistoryLiveList(boolean showLoading, boolean resetPage, int liveId) {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }
        if (resetPage) {
            pageNo = 0;
        }
        pageNo++;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> pars = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("liveId", liveId);
        hashMap.put("pgNo", pageNo);
        hashMap.put("num", 10);
        parmBean.setParm(hashMap);
        pars.add(parmBean);
        baseReq.setParams(pars);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .historyLiveList(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            HistoryLiveListRes res = ResponseParser.parse(json, HistoryLiveListRes.class);
                            // A non-zero code, or a body that does not parse, delivers null to the
                            // view but keeps the advanced page number.
                            if (code == 0 && res != null) {
                                view.liveHistoryList(res.getMsg());
                            } else {
                                view.liveHistoryList(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rolls the counter back so the next call asks for the same page
                            // again; onError does the same.
                            pageNo--;
                            view.liveHistoryList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pageNo--;
                        view.liveHistoryList(null);
                        view.hideLoading();
                        // Clearing the field after removal keeps it referring only to a request
                        // that is still running.
                        removeDisposable(disposable);
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }
                });
    }
}
