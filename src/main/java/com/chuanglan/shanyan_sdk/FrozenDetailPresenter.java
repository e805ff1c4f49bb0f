/*
 * Fetches the frozen-funds detail for one serial number. It wraps the number in a CommonReq and
 * posts it through Api.freezeDetail, running the call on the io scheduler and the result on the
 * main scheduler. The view always receives getFrozenDetail: with the result's message when the
 * response code is 0, or with null on any other code, a body read failure or a network error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.FrozenDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IFrozenDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 说明：获取冻结金冻结明细
 */

public class FrozenDetailPresenter extends BasePresenter<IFrozenDetailView, DataRepository> {

    public FrozenDetailPresenter(IFrozenDetailView iFrozenDetailView, DataRepository dataRepository) {
        super(iFrozenDetailView, dataRepository);
    }

    /**
     * The request holds a list with one ParmBean whose map has a single key; serialNum 12 gives
     * params [{parm: {serialNum=12}}].
     */
    public void loadFrozenDetail(int serialNum){

        final CommonReq request = new CommonReq();
        ParmBean param = new ParmBean();
        List<ParmBean> parmList = new ArrayList<>();
        HashMap<String, Object> parms = new HashMap<>();

        parms.put("serialNum", serialNum);

        param.setParm(parms);
        parmList.add(param);
        request.setParams(parmList);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).freezeDetail(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registers the subscription with the base presenter through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {

                try {
                    // The body is read once into a string, and both the code and the typed result
                    // are parsed from that same string.
                    String str = responseBody.string();
                    int code = ResponseParser.getCode(str);
                    FrozenDetailReq result = (FrozenDetailReq) ResponseParser.parse(str, FrozenDetailReq.class);
                    // Only code 0 passes the message on; every other code passes null, so the view
                    // must accept null.
                    if(code == 0){
                        ((IFrozenDetailView) view).getFrozenDetail(result.getMsg());
                    }else{
                        ((IFrozenDetailView) view).getFrozenDetail(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ((IFrozenDetailView) view).getFrozenDetail(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ((IFrozenDetailView) view).getFrozenDetail(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
