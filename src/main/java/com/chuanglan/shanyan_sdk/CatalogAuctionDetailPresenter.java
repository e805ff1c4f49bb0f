/*
 * Presenter that sends catalog and age requests over the network and reports each outcome to an
 * ICatalogAuctionDetailView. Each public method builds a request, gets the API from the model's
 * repository manager (cast to RetrofitHolder) and runs the call on the io scheduler. Results are
 * delivered on the main scheduler, and each subscription is passed to addDisposable. Each response
 * is read once as JSON, its code is taken with ResponseParser, and exactly one view callback
 * fires, with code 0 taken as success. Except for the ages request, parameters travel as a
 * CommonReq holding a one-element ParmBean list whose HashMap carries the fields.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.AgesReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AddCatalogRes;
import com.zentarex.yj.common.bean.respose.AgesRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CatalogAuctionDetailRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.catalogue.ICatalogAuctionDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CatalogAuctionDetailPresenter extends BasePresenter2<ICatalogAuctionDetailView, AccountModel> {
    public CatalogAuctionDetailPresenter(ICatalogAuctionDetailView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Fetches the full age list; on success the list is stored in UserCache before the view is
     * told, so code reading the cache from the callback already sees the new list.
     */
    public void loadAllAges() {
        AgesReq ages = new AgesReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionGoodsAges(RequestParams.buildRequestBody(ages))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the base presenter so the request can be
                        // cancelled together with the presenter's other work.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {

                            // The body is read once into a string and that string is reused for
                            // both the code and the parse, since an OkHttp body cannot be read
                            // twice.
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            // The result type comes from the request's getResClass; parsing
                            // happens before the code check and the result is dropped when code is
                            // not 0.
                            AgesRes res = (AgesRes) ResponseParser.parse(json, ages.getResClass());
                            if (code == 0) {
                                //保存
                                UserCache.getInstance().setAllAgesBean(res.getMsg());
                                view.onAllGoodsAges(res.getMsg());
                            } else {
                                view.onAllGoodsAges(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors report null, the same value as a non-zero code, so the
                        // view sees both cases alike.
                        view.onAllGoodsAges(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an edited catalog entry; auctionAddr goes out under the key "attrInfo", des under
     * "descInfo" and listPath as the "goodsImgs" list.
     */
    public void modifyCatalog(int id, String goodsName, String goodsAge, String goodsImg, String looks, String auctionAddr, String des, List<PicBean> listPath) {
        // With no view attached the request is not sent at all.
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> pm = new HashMap<>();

        pm.put("id", id);
        pm.put("goodsName", goodsName);
        pm.put("goodsAge", goodsAge);
        pm.put("goodsImg", goodsImg);
        pm.put("looks", looks);
        pm.put("attrInfo", auctionAddr);
        pm.put("descInfo", des);
        pm.put("goodsImgs", listPath);

        // The map is wrapped in one ParmBean inside a list, the shape every request in this
        // presenter except the ages one uses.
        parm.setParm(pm);
        parmList.add(parm);
        req.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .modifiedCatalog(RequestParams.buildRequestBody(req))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            // The server message is passed on in both the success and the failure
                            // case.
                            String desc = ResponseParser.getMessage(json);
                            if (code == 0) {
                                view.modifiedCatalogResult(true, desc);
                            } else {
                                view.modifiedCatalogResult(false, desc);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failures give a fixed network-error text instead of a server
                        // message.
                        view.modifiedCatalogResult(false, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a removal keyed by liveId and catalogId; success is code 0 only.
     */
    public void removeCatalog5(int liveId, int catalogId) {
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> pm = new HashMap<>();

        pm.put("liveId", liveId);
        pm.put("catalogId", catalogId);

        parm.setParm(pm);
        parmList.add(parm);
        req.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .removeCatalog(RequestParams.buildRequestBody(req))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            String desc = ResponseParser.getMessage(json);
                            if (code == 0) {
                                view.removeCatalogResult(true, desc);
                            } else {
                                view.removeCatalogResult(false, desc);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.removeCatalogResult(false, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * getFreeCount is sent under the key "id" alongside liveId.
     */
    public void addCatalog4(int liveId, int getFreeCount) {
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> pm = new HashMap<>();
        pm.put("liveId", liveId);
        pm.put("id", getFreeCount);

        parm.setParm(pm);
        parmList.add(parm);
        req.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .addCatalog(RequestParams.buildRequestBody(req))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            String desc = ResponseParser.getMessage(json);
                            // The double cast lets AddCatalogRes.class match the Class<BaseRes>
                            // parameter of parse; a null result sends the call down the failure
                            // path.
                            AddCatalogRes res = (AddCatalogRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) AddCatalogRes.class);
                            if (code == 0 && res != null) {
                                // Example: code 0 with msg.liveCatalogId 42 gives
                                // addCatalogResult(true, 42, desc); code 5 gives
                                // addCatalogResult(false, 0, desc).
                                view.addCatalogResult(true, res.getMsg().getLiveCatalogId(), desc);
                            } else {
                                view.addCatalogResult(false, 0, desc);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.addCatalogResult(false, 0, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one catalog entry by id within a live session and passes its detail, or null on any
     * failure, to getAuctionDetail.
     */
    public void loadCatalogDetail(int id, int liveId) {
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> pm = new HashMap<>();

        pm.put("id", id);
        pm.put("liveId", liveId);

        parm.setParm(pm);
        parmList.add(parm);
        req.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .catalogDetail(RequestParams.buildRequestBody(req))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            CatalogAuctionDetailRes res = (CatalogAuctionDetailRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) CatalogAuctionDetailRes.class);
                            // Both code 0 and a parsed result are needed; otherwise the view
                            // receives null.
                            if (code == 0 && res != null) {
                                view.getAuctionDetail(res.getMsg());
                            } else {
                                view.getAuctionDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getAuctionDetail(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
