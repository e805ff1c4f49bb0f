/*
 * Loads pages of the user's appraisal list and deletes or toggles an appraisal task over the Api,
 * reporting results to a V3MyCollectionIView. Both methods build a request from a single ParmBean
 * holding a parameter map and turn it into a body with RequestParams. The call runs on the io
 * scheduler and its result is delivered on the main scheduler. Each subscription is passed to
 * addDisposable. The list path shares pageNo across calls: it advances before each request and
 * goes back one step on a stream error or a body read failure.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.request.AppraisalMineListReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalMineListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionIView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 我的鉴定
 */
public class AppraisalCollectionPresenter extends BasePresenter<V3MyCollectionIView, AccountModel> {
    /**
     * Number of the last requested page; 0 means none yet, so the first request sends pgNo 1. A
     * refresh resets it before incrementing.
     */
    public int pageNo = 0;

    public AppraisalCollectionPresenter(V3MyCollectionIView view, AccountModel model) {
        super(view, model);
    }
    /**
     * isOld switches the extra auction filters on when it equals 1; showLoadingView only controls
     * the loading call, and hiding happens in onComplete or onError.
     */
    public void requestMineList(boolean showLoadingView,boolean isRefresh,String classfyIds, int auctionStatus, int isOld,
                                int appraisalType, int appraisalStatus, int dealStatus){
        // Without a view nothing is sent and pageNo is left unchanged.
        if(view==null){
            return;
        }
        if(showLoadingView){
            ((V3MyCollectionIView)view).showLoading(null);
        }
        if(isRefresh){
            pageNo = 0;
        }
        // Example: after pages 1 and 2 have loaded, pageNo is 2; a refresh sends pgNo 1, otherwise
        // pgNo 3 is sent.
        pageNo++;
        AppraisalMineListReq request = new AppraisalMineListReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> parm = new HashMap<>();
        parm.put("classfyIds",classfyIds);
        // When isOld is anything other than 1, the isOld, auctionStatus and dealStatus keys are
        // left out of the map entirely.
        if(isOld == 1){
            parm.put("isOld",isOld);
            parm.put("auctionStatus",auctionStatus);
            parm.put("dealStatus",dealStatus);
        }
        parm.put("appraisalType",appraisalType);
        parm.put("appraisalStatus",appraisalStatus);
        parm.put("pgNo",pageNo);
        // The page size is fixed at 10 items per request.
        parm.put("num",10);
        parmBean.setParm(parm);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);

        // The cast requires the model's repository manager to be a RetrofitHolder, or a
        // ClassCastException is thrown here.
        RetrofitHolder repositoryManager = (RetrofitHolder) model.getRepositoryManager();

        Api api = repositoryManager.getApi(Api.class);
        api.appraisalMineList(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // Reads the whole body into memory; it can be read only once.
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            // Parsing happens before the code is checked; only code 0 passes the
                            // parsed message list to the view, and any other code passes null.
                            AppraisalMineListRes responseData = (AppraisalMineListRes) ResponseParser.parseResponse(json, request.getResClass());
                            if (code == 0) {
                                ((V3MyCollectionIView)view).updateData(responseData.getMsg());
                            } else {
                                ((V3MyCollectionIView)view).updateData(null);
                            }
                        } catch (IOException e) {
                            // A read failure is logged, the page is given back and the view
                            // gets null, as for a failed code. Loading is still hidden in
                            // onComplete.
                            pageNo--;
                            e.printStackTrace();
                            ((V3MyCollectionIView)view).updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike the read failure, a stream error does not call updateData; the
                        // view only has its loading hidden.
                        pageNo--;
                        ((V3MyCollectionIView)view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((V3MyCollectionIView)view).hideLoading();
                    }
                });
    }

    /**
     * 删除我的鉴定任务
     */
    public void deleteOldAppraisal(AppraisalMineListBean bean){
        // Sends the task id together with the flipped isShowOld flag; the response code decides
        // success and its message is passed through.
        BaseReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> parm = new HashMap<>();
        parm.put("taskId",bean.getId());
        // The flag is flipped: an item with isShowOld 1 sends 0, and any other value sends 1.
        parm.put("isShowOld",bean.isShowOld == 1 ? 0 : 1);
        parmBean.setParm(parm);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);

        RetrofitHolder repositoryManager = (RetrofitHolder) model.getRepositoryManager();

        Api api = repositoryManager.getApi(Api.class);
        api.deleteOldAppraisa(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io())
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
                            int code = ResponseParser.getCode(json);
                            // The server message reaches the view whether the call succeeded or
                            // failed.
                            String msg = ResponseParser.getMessage(json);
                            ((V3MyCollectionIView)view).deleteResult(code == 0,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((V3MyCollectionIView)view).deleteResult(false,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((V3MyCollectionIView)view).deleteResult(false,"网络异常");
                    }

                    // Left empty because the result is already reported in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
