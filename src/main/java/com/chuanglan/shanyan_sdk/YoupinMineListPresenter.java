/*
 * Requests a page of the "mine" list for a given status, building a CommonReq with page number,
 * page size and status. The call runs on the io scheduler and is observed on the main scheduler.
 * The body is parsed into YoupinMineListRes and handed to IYoupinView.updateData. pageNo holds the
 * last page asked for; it is incremented before each request and decremented on any failure, so
 * the next call asks for the same page again.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.YoupinMineListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.order.IYoupinView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class YoupinMineListPresenter extends BasePresenter<IYoupinView, DataRepository> {

    /**
     * 0 means nothing has been requested yet, so the first request sends page 1.
     */
    public int pageNo = 0;
    public YoupinMineListPresenter(IYoupinView view, DataRepository model) {
        super(view, model);
    }

    public void requestMineList(boolean isShow, boolean isRefresh, int status) {
        // Without a view, no request is made and pageNo is left unchanged.
        if (view == null) {
            return;
        }
        if (isShow) {
            ((IYoupinView) view).showLoading(null);
        }
        // A refresh resets the counter so the increment below sends page 1. For example, after
        // pages 1 to 3 have loaded, a refresh sends pgNo 1 and the next load sends 2.
        if (isRefresh){
            pageNo = 0;
        }
        pageNo++;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<ParmBean>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> Map = new HashMap<>();
        Map.put("pgNo", pageNo);
        // The page size is fixed at 10 items.
        Map.put("num", 10);
        Map.put("status", status);
        parmBean.setParm(Map);
        parms.add(parmBean);
        baseReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).youpinMineList(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is passed to addDisposable on the presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody payLoad) {

                        try {

                            String result = payLoad.string();
                            // The code and the typed response are parsed from the same string.
                            int code = ResponseParser.parseCode(result);
                            YoupinMineListRes mineRes = (YoupinMineListRes) ResponseParser.parseResponse(result,
                                    (Class<BaseRes>) (Class) YoupinMineListRes.class);

                            if (code == 0){
                                ((IYoupinView) view).updateData(mineRes.getMsg(),isRefresh);
                            }else {
                                // On a non-zero code, the page is rolled back and the view
                                // receives null data.
                                pageNo--;
                                ((IYoupinView) view).updateData(null,isRefresh);
                            }

                        } catch (IOException e) {
                            // An IOException while reading the body is printed and the view
                            // gets updateData with null data. onComplete still hides loading.
                            e.printStackTrace();
                            pageNo--;
                            ((IYoupinView) view).updateData(null,isRefresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a stream error, the page is rolled back and loading is hidden, but
                        // updateData is not called.
                        pageNo--;
                        ((IYoupinView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((IYoupinView) view).hideLoading();
                    }
                });
    }
}
