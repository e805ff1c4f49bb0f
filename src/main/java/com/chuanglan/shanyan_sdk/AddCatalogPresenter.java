/*
 * Sends catalog add, modify, remove and detail requests, and a goods-age query, to the server for
 * an IAddCatalogView, then reports each outcome back to that view. Each catalog method puts its
 * arguments into a HashMap inside one ParmBean. It sets that one-item list on a CommonReq, builds
 * the body with RequestParams.buildRequestBody, and calls the matching Api endpoint through the
 * model's repository manager cast to RetrofitHolder. Requests run on the io scheduler and results
 * arrive on the main scheduler. There onNext reads the body as a string, and ResponseParser
 * extracts the code and message, where code 0 means success. Only requestAllGoodsAges passes its
 * Disposable to addDisposable.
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
import com.zentarex.yj.live.catalogue.IAddCatalogView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AddCatalogPresenter extends BasePresenter2<IAddCatalogView, AccountModel> {


    /**
     * Hands the view and model to BasePresenter2; every request method reads them back through the
     * inherited view and model fields.
     */
    public AddCatalogPresenter(IAddCatalogView view, AccountModel m) {
        super(view, m);
    }

    /**
     * Sends the edited fields of catalog entry id to the modifiedCatalog endpoint and reports the
     * result through view.modifiedCatalogResult. goodsImgs is put into the map as the list object
     * itself, so how it is serialized is decided by buildRequestBody.
     */
    public void modifyCatalog(int id, String goodsName, String goodsAge, String goodsImg, String looks, String attrInfo, String descInfo, List<PicBean> goodsImgs) {
        // Returns before building any request when no view is attached, so nothing is sent.
        if(view == null) return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();

        ParmBean beans = new ParmBean();
        // The map keys become the request's parameter names; here id selects the entry to change,
        // whereas addCatalog2 sends liveId instead.
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("id", id);
        parm.put("goodsName", goodsName);
        parm.put("goodsAge", goodsAge);
        parm.put("goodsImg", goodsImg);
        parm.put("looks", looks);
        parm.put("attrInfo", attrInfo);
        parm.put("descInfo", descInfo);
        parm.put("goodsImgs", goodsImgs);
        beans.setParm(parm);
        params.add(beans);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .modifiedCatalog(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {

                         try {
                        // Reading the body as a string consumes it, so it is read once and the
                        // string is parsed twice. An IOException is only printed, and the view
                        // then gets no callback.
                        String response = o.string();
                        int code = ResponseParser.getCode(response);
                        String msg = ResponseParser.getMsg(response);
                        // The view is checked again because it may have been detached while the
                        // request was in flight.
                        if (view == null) {
                            return;
                        }
                        // Success is code == 0 alone; for example, a reply with code 1 and a
                        // server message gives modifiedCatalogResult(false, msg).
                        view.modifiedCatalogResult(code == 0, msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(view == null) {
                            return;
                        }
                        // A transport or stream failure is reported as failure with the fixed
                        // message "网络异常" instead of a server message.
                        view.modifiedCatalogResult(false, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches catalog entry id within live liveId and hands its msg payload to
     * view.getAuctionDetail, or null on any failure.
     */
    public void loadCatalogDetail(int id, int liveId) {
        if (view == null) return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();

        ParmBean beans = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("id", id);
        parm.put("liveId", liveId);
        beans.setParm(parm);
        params.add(beans);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .catalogDetail(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                 try {
                        String json = o.string();
                        int resultCode = ResponseParser.getCode(json);
                        // The double cast through a raw Class is needed because fromJson takes a
                        // Class<BaseRes>; its result is cast back to CatalogAuctionDetailRes.
                        CatalogAuctionDetailRes response = (CatalogAuctionDetailRes) ResponseParser.fromJson(json,
                                (Class<BaseRes>) (Class) CatalogAuctionDetailRes.class);
                        if (view == null) return;
                        // Both a zero code and a non-null parse result are required; otherwise the
                        // view receives null.
                        if (resultCode == 0 && response != null) {
                            view.getAuctionDetail(response.getMsg());
                        } else {
                            view.getAuctionDetail(null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view == null) return;
                        view.getAuctionDetail(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // 获取所有的年代信息
    public void requestAllGoodsAges() {
        // AgesReq is sent with no parameters, and its getResClass supplies the class that the
        // reply is parsed into.
        AgesReq  baseReq = new AgesReq ();

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionGoodsAges(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Unlike the other requests, this subscription is passed to addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                 try {
                        String json = o.string();
                        int resultCode = ResponseParser.getCode(json);
                        AgesRes agesRes = (AgesRes) ResponseParser.fromJson(json, baseReq.getResClass());
                        if (resultCode == 0) {
                            // On success the age list is stored in UserCache before the view
                            // receives the same list.
                            UserCache.getInstance().setAllAgesBean(agesRes.getMsg());
                            view.onAllGoodsAges(agesRes.getMsg());
                        } else {
                            // A non-zero code gives the view null instead of a list.
                            view.onAllGoodsAges(null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error likewise reports null.
                        view.onAllGoodsAges(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates a catalog entry in live liveId and reports success, the new entry's liveCatalogId
     * and the server message through view.addCatalogResult.
     */
    public void addCatalog2(int liveId, String goodsName, String goodsAge,
                           String goodsImg, String looks, String attrInfo, String descInfo, List<PicBean> goodsImgs, int taskId) {
        if(view == null) return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();

        ParmBean beans = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("liveId", liveId);
        parm.put("goodsName", goodsName);
        parm.put("goodsAge", goodsAge);
        parm.put("goodsImg", goodsImg);
        parm.put("looks", looks);
        parm.put("attrInfo", attrInfo);
        parm.put("descInfo", descInfo);
        parm.put("goodsImgs", goodsImgs);
        // The taskId key is sent only when taskId is positive; for example, taskId 0 omits it, and
        // taskId 5 sends "taskId": 5.
        if (taskId > 0) {
            parm.put("taskId", taskId);
        }
        beans.setParm(parm);
        params.add(beans);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .addCatalog(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                 try {
                     // The view is checked before the body is read, so a detached view leaves the
                     // body unread.
                     if (view == null) {
                         return;
                     }
                        String response = o.string();
                        int code = ResponseParser.getCode(response);
                        String msg = ResponseParser.getMsg(response);
                        AddCatalogRes addCatalogRes = (AddCatalogRes) ResponseParser.fromJson(response,
                                (Class<BaseRes>) (Class) AddCatalogRes.class);

                        if (code == 0 && addCatalogRes != null) {
                            // The new entry's id comes from
                            // addCatalogRes.getMsg().getLiveCatalogId(); on a non-zero code or a
                            // null parse, id 0 is passed with the server message.
                            view.addCatalogResult(true, addCatalogRes.getMsg().getLiveCatalogId(), msg);
                        } else {
                            view.addCatalogResult(false, 0, msg);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view == null) return;
                        // Errors report failure with id 0 and "网络异常".
                        view.addCatalogResult(false, 0,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes catalogId from live liveId and reports through view.removeCatalogResult(code == 0,
     * msg).
     */
    public void removeCatalog2(int liveId, int catalogId) {
        if(view == null) return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();

        ParmBean beans = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("liveId", liveId);
        parm.put("catalogId", catalogId);
        beans.setParm(parm);
        params.add(beans);
        baseReq.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .removeCatalog(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                 try {
                        if (view == null) {
                            return;
                        }
                        String response = o.string();
                        int code = ResponseParser.getCode(response);
                        String msg = ResponseParser.getMsg(response);
                        // Success means code == 0 alone; the server message is passed on either
                        // way.
                        view.removeCatalogResult(code == 0, msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(view == null) {
                            return;
                        }
                        // Errors report failure with the fixed message "網络异常".
                        view.removeCatalogResult(false, "网络异常");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
