/*
 * Presenter that runs three network calls for an appreciate screen and passes their results to its
 * view. Each call builds a request object, turns it into a body with
 * RequestParams.buildRequestBody, and runs the Retrofit call from the repository manager on the io
 * scheduler, delivering to an Observer on the main scheduler. loadAllClassfy and showPopwin report
 * success or failure through view callbacks. Each keeps its current subscription in a public
 * field, registers it with the base presenter on subscribe and removes it when the stream ends.
 * addPopwin sends its request and passes nothing back.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.PopShowRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.IAppreciateNewView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AppreciateNewPresenter extends BasePresenter<IAppreciateNewView<Object>, DataRepository> {
    /**
     * Handle of the class-list request in flight, or null once that request has completed or
     * failed; a later call overwrites it with its own handle.
     */
    public Disposable allClassfyDisposable;
    /**
     * Same role as allClassfyDisposable, for the popup-show request.
     */
    public Disposable popwinDisposable;
    public AppreciateNewPresenter(IAppreciateNewView<Object> view, DataRepository repository) {
        super(view, repository);
    }
    public void loadAllClassfy(){
        // Final because the observer below reads it again in onNext to learn which response class
        // to parse into.
        final AllClassfyReq req=new AllClassfyReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getAllClassfy(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // This observer's own handle, kept so the end callbacks remove exactly the
                    // subscription they belong to, even after the shared field has moved on to a
                    // newer request.
                    private Disposable subscription;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription=d;
                        allClassfyDisposable=d;
                        // Also passed to the base presenter's addDisposable; the matching
                        // removeDisposable runs on error or completion.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody res) {
                        try {
                            // string() consumes the whole body, so it is read once and the text
                            // reused for both the code and the parse.
                            String result=res.string();
                            int code= ResponseParser.getCode(result);
                            // Parsing runs before the code is checked, so it happens for failing
                            // codes too; only code 0 uses the parsed message.
                            AllClassfyRes res1=(AllClassfyRes) ResponseParser.parse(result, req.getResClass());
                            if(code==0){
                                view.onAllClassfyResult(true,res1.getMsg());
                            }else {
                                view.onAllClassfyResult(false,null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors look to the view the same as a non-zero code: false with a
                        // null message.
                        view.onAllClassfyResult(false,null);
                        // Drop the finished handle and clear the field if it still holds it.
                        removeDisposable(subscription);
                        if(allClassfyDisposable==subscription){
                            allClassfyDisposable=null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(subscription);
                        // Identity check: if loadAllClassfy was called again meanwhile, the field
                        // holds the newer handle and is left alone. For example, calls A then B
                        // leave B in the field; A completing removes A but keeps B.
                        if(allClassfyDisposable==subscription){
                            allClassfyDisposable=null;
                        }
                    }
                });
    }
    /**
     * Builds a CommonReq carrying one ParmBean whose map holds the single entry popType mapped to
     * the given type, and sends it; the view receives no callback from this call.
     */
    public void addPopwin(String type) {
        BaseReq req= new CommonReq();
        List<ParmBean> parmBeans=new ArrayList<>();
        ParmBean parmBean=new ParmBean();
        HashMap<String,Object> parm= new HashMap<>();
        parm.put("popType",type);
        parmBean.setParm(parm);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .popwinAdd(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody res) {
                        try {
                            String result=res.string();
                            ResponseParser.getCode(result);
                        } catch (IOException e) {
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
    /**
     * Same request shape as addPopwin with the key page instead of popType, but the result reaches
     * the view through onPopwinShow.
     */
    public void showPopwin(String page) {
        BaseReq req= new CommonReq();
        List<ParmBean> parmBeans=new ArrayList<>();
        ParmBean parmBean=new ParmBean();
        HashMap<String,Object> parm= new HashMap<>();
        parm.put("page",page);
        parmBean.setParm(parm);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .popwinShow(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable subscription;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription=d;
                        popwinDisposable=d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody res) {
                        try {
                            String result=res.string();
                            int code= ResponseParser.getCode(result);
                            // The class literal is cast through the raw Class type so it fits the
                            // Class<BaseRes> argument passed to parse here.
                            PopShowRes res1=(PopShowRes) ResponseParser.parse(result,(Class<BaseRes>) (Class) PopShowRes.class);
                            if(code==0){
                                view.onPopwinShow(true,res1.getMsg());
                            }else {
                                view.onPopwinShow(false,null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that cannot be read is reported as failure with a null
                            // message.
                            view.onPopwinShow(false,null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onPopwinShow(false,null);
                        removeDisposable(subscription);
                        // Cleared only when it still points to this request, as in loadAllClassfy.
                        if(popwinDisposable==subscription){
                            popwinDisposable=null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(subscription);
                        if(popwinDisposable==subscription){
                            popwinDisposable=null;
                        }
                    }
                });
    }
}
