/*
 * Submits a new auction, looks up a deposit balance and loads explanatory text, passing each
 * server result to the attached view. Each method puts its arguments into one map, wraps it in a
 * single ParmBean inside the request's params list, and turns the request into a body with
 * RequestParams.buildRequestBody. The Retrofit call runs on the io scheduler and its callbacks run
 * on the main scheduler. Every subscription is handed to addDisposable from BasePresenter, which
 * also supplies the view and model fields used here.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.CreditInfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.CreditInfoRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ISellerAuctionMoneyView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SellerAuctionMoneyPresenter extends BasePresenter<ISellerAuctionMoneyView, DataRepository> {

    public SellerAuctionMoneyPresenter(ISellerAuctionMoneyView view, DataRepository repository) {
        super(view, repository);
    }


    /**
     * The view gets the raw response JSON through updateData, or null through onError. An
     * IOException while reading the body is only printed, so in that case updateData is not
     * called.
     */
    public void addAuction(int taskId, String goodsName, String goodsAge, String goodsImg, String looks, String attrInfo,
                           String descInfo, List<PicBean> goodsImgs, int classfyId, int startPrice, int stepPrice, String videoUrl, String endTime,
                           int isFreePostage, boolean isShareDiscount) {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("goodsName", goodsName);
        map.put("goodsAge", goodsAge);
        map.put("goodsImg", goodsImg);
        map.put("looks", looks);
        map.put("attrInfo", attrInfo);
        map.put("descInfo", descInfo);
        map.put("goodsImgs", goodsImgs);
        map.put("classfyId", classfyId);
        map.put("startPrice", startPrice);
        map.put("stepPrice", stepPrice);
        // When videoUrl is null or empty the key is left out of the map, so it is absent from the
        // request rather than sent blank.
        if (!TextUtils.isEmpty(videoUrl)) {
            map.put("videoUrl", videoUrl);
        }
        map.put("endTime", endTime);
        map.put("isFreePostage", isFreePostage);
        // The boolean is sent as a number: true becomes 1 and false becomes 0.
        map.put("isShareDiscount", isShareDiscount ? 1 : 0);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);

        // The loading state opened here is closed by either onComplete or onError, so both the
        // success path and the failure path hide it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionAddV3(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // OkHttp's ResponseBody.string() reads the whole body, and a body can
                            // only be consumed once.
                            String json = body.string();
                            view.updateData(json);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    //押金查询
    public void queryAuctionDeposit(int isYoupin, String creditType, int auctionId) {
        // Unlike addAuction, this method shows no loading state. It uses CreditInfoReq because its
        // getResClass decides which class the response is parsed into further down.
        CreditInfoReq req = new CreditInfoReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isYoupin", isYoupin);
        map.put("auctionId", auctionId);
        map.put("creditType", creditType);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .selectAuctionDeposit(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            // The result code is read from the JSON separately from parsing. Only
                            // code 0 passes the message on; any other code, a read failure or a
                            // stream error all call updateBalance(null), so null is the view's
                            // single failure signal.
                            int resultCode = ResponseParser.getCode(json);
                            // The parse runs before the code is checked, so a non-zero response is
                            // parsed too. Its result is cast to CreditInfoRes and only getMsg is
                            // used.
                            CreditInfoRes response = (CreditInfoRes) ResponseParser.parse(json, req.getResClass());
                            if (resultCode == 0) {
                                view.updateBalance(response.getMsg());
                            } else {
                                view.updateBalance(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateBalance(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Asks for the explanation of type "apply". showExplain is called only when the code is 0.
     * Other codes, stream errors and exceptions deliver nothing to the view.
     */
    public void loadExplain() {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "apply");
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .explain(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String response = body.string();
                            int resultCode = ResponseParser.getCode(response);
                            if (resultCode == 0) {
                                // The whole response JSON, not a nested field, is mapped onto
                                // ExplainBean.
                                ExplainBean bean = JsonUtils.fromJsonOrNull(response, ExplainBean.class);
                                view.showExplain(bean);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
