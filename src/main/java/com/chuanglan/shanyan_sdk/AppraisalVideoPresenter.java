/*
 * Fetches one appraisal detail by id and hands the outcome to the view. The request body wraps a
 * single parameter map holding the id, the call runs on the IO scheduler, and its callbacks run on
 * the main scheduler. The view gets the parsed message when the response code is 0 and null
 * otherwise. Its loading indicator is shown before the call and hidden on completion or error.
 * Each subscription is stored in the public disposable field and registered with the presenter
 * until it terminates.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter.IAppreciateVideoPlayView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AppraisalVideoPresenter extends BasePresenter<IAppreciateVideoPlayView, DataRepository> {

    public Disposable disposable;
    public AppraisalVideoPresenter(IAppreciateVideoPlayView view, DataRepository model) {
        super(view, model);
    }

    public void loadAppraisalDetail(int id, int type){
        AppraisalDetailReq request = new AppraisalDetailReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        // The id is sent as a string, so 42 becomes "42", and it is the only key in the map.
        map.put("id",id+"");
        bean.setParm(map);
        params.add(bean);
        request.setParams(params);
        view.showLoading(null);
        model.getRepositoryManager().getApi(Api.class)
                .getAppraisalDetail(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(MainSchedulers.getMainScheduler())//回调到主线程
                .subscribe(new Observer<ResponseBody>() {
                    // Holds this subscription's own handle, so the termination callbacks remove
                    // exactly it even after a later call has replaced the shared disposable field.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {

                        try {
                            // Reads the whole body as text; an IOException here reports null to
                            // the view, and the loading indicator is left for onComplete to hide.
                            String result = body.string();
                            int code = ResponseParser.getCode(result);
                            AppraisalDetailRes response = (AppraisalDetailRes) ResponseParser.parse(result, request.getResClass());
                            view.updateDataAppraisalSuccess(code == 0 ? response.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateDataAppraisalSuccess(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateDataAppraisalSuccess(null);
                        view.hideLoading();
                        removeDisposable(own);
                        // Clears the shared field only if no newer request has replaced it, so a
                        // later request's handle is kept.
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }
                });
    }
}
