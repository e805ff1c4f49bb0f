/*
 * Presenter that sends two auction requests through the Retrofit Api from the repository manager,
 * running each on the io scheduler, observing on the main scheduler and tracking it through
 * addDisposable. requestAddAuthority posts an empty CommonReq while the view shows loading and
 * reports through onAuthority; loadExplain asks for the secureDeposit explanation and hands it to
 * a caller-supplied Iexplain. A response code of 0 counts as success in both.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionAuthorityRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAuctionAuthorityView;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionAuthorityPresenter extends BasePresenter<IAuctionAuthorityView, DataRepository> {
    public AuctionAuthorityPresenter(IAuctionAuthorityView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Starts the add-authority request; the loading state opened here is closed in onError or in
     * onComplete, so either terminal event hides it.
     */
    public void requestAddAuthority() {
        CommonReq commonReq = new CommonReq();

        view.showLoading(null);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionAddAuthority(RequestParams.buildRequestBody(commonReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base presenter's disposable
                        // tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so it is kept as a string and both
                            // the code and the typed response are parsed from it.
                            String respStr = responseBody.string();
                            int code = ResponseParser.getCode(respStr);
                            AuctionAuthorityRes baseRes = (AuctionAuthorityRes) ResponseParser.parse(respStr,
                                    (Class<BaseRes>) (Class) AuctionAuthorityRes.class);
                            // Success is code == 0; a code of 1, for example, gives false but
                            // still forwards the parsed message and the raw message from the same
                            // string.
                            view.onAuthority(code == 0, baseRes.getMsg(), ResponseParser.getMsg(respStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava does not call onComplete after onError, so loading is hidden here
                        // too; the view gets false, no parsed message and a fixed network-error
                        // text.
                        view.onAuthority(false,null,"网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches the explanation without touching the loading state; the result goes to the given
     * callback, not to the presenter's view.
     */
    public void loadExplain(Iexplain explain) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();
        params.put("type", "secureDeposit");
        parmBean.setParm(params);
        parms.add(parmBean);
        // The request carries a list with one ParmBean, whose map has the single entry type to
        // secureDeposit.
        baseReq.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .explain(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String respStr = responseBody.string();
                            int code = ResponseParser.getCode(respStr);
                            if (code == 0) {
                                explain.showExplain(JsonUtils.fromJsonOrNull(respStr,ExplainBean.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

}
