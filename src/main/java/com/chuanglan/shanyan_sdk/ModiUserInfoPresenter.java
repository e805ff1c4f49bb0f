/*
 * Sends a request to change a user's phone. The id and phone are put in a map, wrapped in one
 * ParmBean and set as the params of a ModiUserPwdReq. The request is turned into a body and posted
 * through the Api's modiuserinfo call. The work runs on the io scheduler and results come back on
 * the main scheduler. The raw response text, a body-reading IOException or a stream error are each
 * handed to view.updateData.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ModiUserPwdReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ModiUserInfoPresenter extends BasePresenter2<IView, AccountModel> {
    public ModiUserInfoPresenter(IView view, AccountModel model) {
        super(view, model);
    }

    public void modifyUserPhone(int id, String phone) {
        BaseReq req = new ModiUserPwdReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // The id is autoboxed into the Object map; the keys "id" and "phone" are the request's
        // parameter names.
        map.put("id", id);
        map.put("phone", phone);
        parmBean.setParm(map);
        list.add(parmBean);
        // The params list always holds exactly one ParmBean.
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).modiuserinfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body as text. The text is passed to the
                            // view unparsed, whatever it says.
                            String code = responseBody.string();
                            view.updateData(code);
                        } catch (IOException e) {
                            // If reading fails, the stack trace is printed and the error is
                            // passed to the view.
                            e.printStackTrace();
                            view.updateData(e);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors go to the same updateData as success, so the view must
                        // tell a String result from a Throwable.
                        view.updateData(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
