/*
 * Talks to the server through the Api taken from the repository manager. Each call wraps its
 * fields in one ParmBean inside a CommonReq, sends it on the io scheduler and delivers the result
 * on the main scheduler, registering the subscription with addDisposable. loadSharePoster always
 * ends by handing the view a non-null string, while recordShare and recordShareSource send and
 * ignore the reply.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Presenter of the auction share-to-earn screen (tab2 FenxiaoActivity): fetches the share poster
 * (its picture URL goes to the view's updateData) and records a done share.
 */
public class FenxiaoSharePresenter extends BasePresenter<IView, DataRepository> {

    public FenxiaoSharePresenter(IView view, DataRepository model) {
        super(view, model);
    }

    /** Requests the poster picture of the auction for this user; the view gets its URL ("" when none). */
    public void loadSharePoster(int userId, int auctionId) {
        view.showLoading(null);
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        parm.put("auctionId", auctionId);
        api().getSharePic(RequestParams.buildRequestBody(request(parm)))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        // Stays "" unless the reply parses with errno 0, so a server error or an
                        // unreadable body still ends in updateData("").
                        String url = "";
                        try {
                            String json = body.string();
                            if (ResponseParser.getErrno(json) == 0) {
                                // On success the picture URL is carried in the reply's msg field;
                                // a null msg is turned into "" before it reaches the view.
                                url = ResponseParser.getMsg(json);
                            } else {
                                // A nonzero errno shows the server's message as a toast, and the
                                // view still gets "".
                                ShortToastHelper.show(ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        view.updateData(url == null ? "" : url);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request also gives the view "", the same value as a reply with
                        // no picture.
                        view.updateData("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Records the share of the auction to the given destination (2 friends, 1 moments). */
    public void recordShare(int userId, int auctionId, int dest) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        // Uses the same contentType as recordShareSource; the two calls differ only in sending
        // dest or src.
        parm.put("contentType", 9);
        parm.put("contentId", auctionId);
        parm.put("dest", dest);
        record(api().share(RequestParams.buildRequestBody(request(parm))));
    }

    /** Records the share as coming from the share-to-earn page (src, as in the shared link). */
    public void recordShareSource(int userId, int auctionId, int src) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        parm.put("contentType", 9);
        parm.put("contentId", auctionId);
        parm.put("src", src);
        record(api().share(RequestParams.buildRequestBody(request(parm))));
    }

    private Api api() {
        // The repository manager is cast to RetrofitHolder, and getApi supplies the Api used by
        // every request here.
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /**
     * Wraps the field map as the single ParmBean in the request's params list: for example,
     * {userId, auctionId} becomes params = [ {parm: {userId, auctionId}} ] before RequestParams
     * turns it into a body.
     */
    private static CommonReq request(HashMap<String, Object> parm) {
        CommonReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        return req;
    }

    /**
     * Subscribes without reading the reply: the body and any error are dropped, and only the
     * disposable is kept through addDisposable.
     */
    private void record(Observable<ResponseBody> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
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
