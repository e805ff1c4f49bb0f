/*
 * Loads one page of ten paid courses, filtered by isSeries, from Api.coursePaidList and hands the
 * view either the parsed message or null through updateData. pageNo persists between calls: a
 * reload resets it to 0 and every call then increments it before building the request. The request
 * runs on the io scheduler and its callbacks run on the main scheduler. Each subscription is
 * registered with addDisposable and removed again when it ends, and the shared disposable field
 * always points to the newest one.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.XueguanListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.xueguan.IXueguanCommonView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CoursePaidListPresenter extends BasePresenter<IXueguanCommonView, DataRepository> {

    /**
     * Number of the last page requested; 0 means none has been requested since a reload.
     */
    public int pageNo = 0;
    public final int noPage = -1;
    /**
     * Newest subscription; the terminal callbacks clear it only if it is still the one ending.
     */
    public Disposable disposable;

    public CoursePaidListPresenter(IXueguanCommonView view, DataRepository model) {
        super(view, model);
    }

    public void requestCoursePage(boolean isShowLoading, boolean flagReloadData, int isSeries) {
        // With no view attached, no request is made and pageNo is left unchanged.
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            view.showLoading(null);
        }
        // A reload gives pgNo 1 (0 then ++), and a plain call after page 3 asks for page 4.
        if (flagReloadData) {
            pageNo = 0;
        }
        pageNo++;
        // The body is a CommonReq whose params list holds one ParmBean, and that bean's map
        // carries pgNo, num and isSeries.
        BaseReq params = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pgNo", pageNo);
        parm.put("num", 10);
        parm.put("isSeries", isSeries);
        parmBean.setParm(parm);
        parmList.add(parmBean);
        params.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).coursePaidList(RequestParams.buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Kept per subscription so that a slow earlier request, when it ends, removes
                    // its own disposable rather than a newer one.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String jsonData = responseBody.string();
                            // The code is read from the raw JSON apart from the typed parse; only
                            // code 0 passes the message on, and any other code sends null.
                            int code = ResponseParser.getCode(jsonData);
                            XueguanListRes res = ResponseParser.parse(jsonData, XueguanListRes.class);
                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view gets null before loading is hidden, matching the failure path
                        // of onNext.
                        view.updateData(null);
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) {
                            disposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) {
                            disposable = null;
                        }
                    }
                });
    }
}
