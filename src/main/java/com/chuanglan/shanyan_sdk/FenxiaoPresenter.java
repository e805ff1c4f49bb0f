/*
 * Loads a count summary and two paged lists for an IFenxiaoView. Each method puts its values in
 * one parameter map, wraps it in a ParmBean inside a one-element list and builds a request body
 * from it. The call runs on the IO scheduler, and results reach the view on the main scheduler.
 * Each subscription is kept in its own Disposable field and registered with addDisposable, then
 * removed and set to null on error or completion. The two list loaders share one pageNo counter,
 * so a call to either one changes the page the other requests next.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.FenxiaoCntReq;
import com.zentarex.yj.common.bean.request.FenxiaoJLReq;
import com.zentarex.yj.common.bean.request.FenxiaoTJReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.FenxiaoCntRes;
import com.zentarex.yj.common.bean.respose.FenxiaoJLRes;
import com.zentarex.yj.common.bean.respose.FenxiaoTJRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.fenxiao.IFenxiaoView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FenxiaoPresenter extends BasePresenter2<IFenxiaoView, AccountModel> {
    /**
     * Page counter shared by loadJlList and loadRecommendList. Each call increments it before
     * building the request, so it holds the page number last requested. It is 0 before any load.
     */
    public int pageNo = 0;
    /**
     * Each field holds the subscription of its own request from onSubscribe until onError or
     * onComplete removes it from the base presenter and sets it to null: cnt for the overview
     * call, jl for the prize list and zc for the recommend list.
     */
    public Disposable cntDisposable;
    public Disposable jlDisposable;
    public Disposable zcDisposable;
    public FenxiaoPresenter(IFenxiaoView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Requests the count overview for userId, and the parameter map carries only the userId key.
     * Unlike the list loaders, it does not check view for null and does not show or hide the
     * loading indicator.
     */
    public void loadPageCnt(int userId){
        FenxiaoCntReq fenxiaoCntReq = new FenxiaoCntReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        parmBean.setParm(map);
        parms.add(parmBean);
        fenxiaoCntReq.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).overview(RequestParams.buildRequestBody(fenxiaoCntReq))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
                                                                                        // Stores the subscription so the completion and
                                                                                        // error paths can remove this one from the base
                                                                                        // presenter's set.
                                                                                        @Override
                                                                                        public void onSubscribe(@NonNull Disposable d) {
                                                                                            cntDisposable = d;
                                                                                            addDisposable(d);
                                                                                        }

                                                                                        // Reads the body as a string once, then parses it
                                                                                        // twice: once for the status code and once into the
                                                                                        // response class that the request names. The view
                                                                                        // gets the message only when code is 0, and null
                                                                                        // otherwise.
                                                                                        @Override
                                                                                        public void onNext(@NonNull ResponseBody responseBody) {
                                                                                            try {
                                                                                                // The body is read fully here. An IOException is
                                                                                                // logged, and the view receives null for
                                                                                                // this response.
                                                                                                String json = responseBody.string();
                                                                                                int code = ResponseParser.getCode(json);
                                                                                                FenxiaoCntRes fenxiaoCntRes = (FenxiaoCntRes) ResponseParser.parse(json, fenxiaoCntReq.getResClass());
                                                                                                view.updatePageCnt(code == 0 ? fenxiaoCntRes.getMsg() : null);
                                                                                            } catch (IOException e) {
                                                                                                e.printStackTrace();
                                                                                                view.updatePageCnt(null);
                                                                                            }
                                                                                        }

                                                                                        // A transport or stream failure also reports null,
                                                                                        // so the view gets the same signal as for a nonzero
                                                                                        // code. The stored subscription is then dropped.
                                                                                        @Override
                                                                                        public void onError(@NonNull Throwable e) {
                                                                                            view.updatePageCnt(null);
                                                                                            removeDisposable(cntDisposable);
                                                                                            cntDisposable = null;
                                                                                        }

                                                                                        // Normal end after onNext. Only the subscription is
                                                                                        // cleaned up here, because the view was already
                                                                                        // updated.
                                                                                        @Override
                                                                                        public void onComplete() {
                                                                                            removeDisposable(cntDisposable);
                                                                                            cntDisposable = null;
                                                                                        }
                                                                                    }
                );
    }

    /**
     * Requests one page of ten entries from the prize list endpoint. pullToRefresh only decides
     * whether the loading indicator is shown and does not reset the page. loadMore restarts the
     * counter, so the request carries page 1. Otherwise the page after the last request is asked
     * for. Example: with pageNo 3, loadMore false sends pgNo 4, and loadMore true sends pgNo 1.
     */
    public void loadJlList(boolean pullToRefresh, boolean loadMore, int userId) {
        // Returns before pageNo is touched, so a missing view leaves the counter unchanged.
        if (view == null) return;
        if (pullToRefresh) {
            view.showLoading(null);
        }
        if (loadMore) {
            pageNo = 0;
        }
        pageNo++;

        FenxiaoJLReq fenxiaoListReq = new FenxiaoJLReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        // pgNo, num and userId are the request keys, and num fixes the page size at 10.
        map.put("pgNo",pageNo);
        map.put("num",10);
        map.put("userId",userId);
        parmBean.setParm(map);
        parms.add(parmBean);
        fenxiaoListReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).prizeList(RequestParams.buildRequestBody(fenxiaoListReq))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                               // Kept so onError and onComplete can remove this exact
                               // subscription.
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {
                                   jlDisposable = d;
                                   addDisposable(d);
                               }

                               // With code 0 and a non-null message, the view receives the total
                               // and the list. Any other code, a null message or a read failure
                               // sends total 0 and a null list, so the view must treat that as an
                               // empty or failed page.
                               @Override
                               public void onNext(@NonNull ResponseBody responseBody) {
                                   try {
                                       String json = responseBody.string();
                                       int code = ResponseParser.getCode(json);
                                       FenxiaoJLRes fenxiaoJLRes = (FenxiaoJLRes) ResponseParser.parse(json, fenxiaoListReq.getResClass());
                                       if (code == 0 && fenxiaoJLRes.getMsg() != null) {
                                           view.updateJLListData(fenxiaoJLRes.getMsg().getTotal(), fenxiaoJLRes.getMsg().getList());
                                       } else {
                                           view.updateJLListData(0, null);
                                       }
                                   } catch (IOException e) {
                                       e.printStackTrace();
                                       view.updateJLListData(0, null);
                                   }
                               }

                               // An error clears the list data and hides the indicator.
                               // hideLoading runs here even when showLoading was never called
                               // because pullToRefresh was false.
                               @Override
                               public void onError(@NonNull Throwable e) {
                                   view.updateJLListData(0, null);
                                   view.hideLoading();
                                   removeDisposable(jlDisposable);
                                   jlDisposable = null;
                               }

                               // hideLoading is called on the success path here and not in onNext,
                               // so the indicator stays up until the stream ends.
                               @Override
                               public void onComplete() {
                                   view.hideLoading();
                                   removeDisposable(jlDisposable);
                                   jlDisposable = null;
                               }
                           }
                );
    }

    /**
     * Follows the same paging rules as loadJlList but calls the recommend list endpoint, reports
     * through updateZCListData and tracks zcDisposable. Because pageNo is shared, a call after
     * loadJlList without loadMore continues from the prize list's page. For example, after jl
     * reaches page 2, this call requests page 3.
     */
    public void loadRecommendList(boolean pullToRefresh, boolean loadMore, int userId){
        if (view == null) return;
        if (pullToRefresh) {
            view.showLoading(null);
        }
        if (loadMore) {
            pageNo = 0;
        }
        pageNo++;

        FenxiaoTJReq fenxiaoTJReq = new FenxiaoTJReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        map.put("pgNo",pageNo);
        map.put("num",10);
        map.put("userId",userId);
        parmBean.setParm(map);
        parms.add(parmBean);
        fenxiaoTJReq.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).recommandList(RequestParams.buildRequestBody(fenxiaoTJReq)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                zcDisposable = d;
                addDisposable(d);
            }

            // Applies the same status and null-message checks as the prize list. Only the response
            // type and the view callback differ.
            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String json = responseBody.string();
                    int code = ResponseParser.getCode(json);
                    FenxiaoTJRes fenxiaoTJRes = (FenxiaoTJRes) ResponseParser.parse(json, fenxiaoTJReq.getResClass());
                    if (code == 0 && fenxiaoTJRes.getMsg() != null) {
                        view.updateZCListData(fenxiaoTJRes.getMsg().getTotal(), fenxiaoTJRes.getMsg().getList());
                    } else {
                        view.updateZCListData(0, null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.updateZCListData(0, null);
                }
            }

            // Reports an empty result, hides the indicator and drops the stored subscription.
            @Override
            public void onError(@NonNull Throwable e) {
                view.updateZCListData(0, null);
                view.hideLoading();
                removeDisposable(zcDisposable);
                zcDisposable = null;
            }

            // Success path: hides the indicator and releases the subscription.
            @Override
            public void onComplete() {
                view.hideLoading();
                removeDisposable(zcDisposable);
                zcDisposable = null;
            }
        });
    }
}
