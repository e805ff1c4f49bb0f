/*
 * Sends live-preview requests for a live id and reports each outcome to the ILiveYuZhanView. Each
 * request wraps a parameter map in a CommonReq holding one ParmBean and goes out through the Api
 * from the repository; subscribe runs it on the io scheduler, delivers on the main thread,
 * registers the Disposable with the base presenter and parses the raw body into code, message and
 * a LiveDetailRes. A Result callback then turns that into the view call of each request, and
 * transport or read errors arrive as onFailure with a fixed message.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.LiveDetailRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.preview.ILiveYuZhanView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The live preview's presenter: loads a live's details (loadLiveDetail), starts it (startLive) and updates or cancels
 * it (updateLive).
 */
public class LivePreviewPresenter extends BasePresenter<ILiveYuZhanView, DataRepository> {

    /** The server's answer when the anchor must issue shop coupons before going live. */
    public static final int CODE_NEED_COUPON = 818;

    public LivePreviewPresenter(ILiveYuZhanView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Wraps the map as the single ParmBean of a CommonReq's params list, the envelope every
     * request here uses.
     */
    private static BaseReq request(HashMap<String, Object> map) {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);
        return req;
    }

    /**
     * Casts the repository manager to RetrofitHolder; a manager of another type throws
     * ClassCastException here.
     */
    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /** 开始直播 */
    public void startLive(int liveId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        // The loading shown here is hidden in subscribe, by onComplete or onError.
        view.showLoading(null);
        subscribe(api().liveStart(RequestParams.buildRequestBody(request(map))), new Result() {
            @Override
            public void onResult(boolean ok, int code, String message, LiveDetailRes res) {
                // Checked before ok, so an 818 answer shows the coupon alert and reports no start
                // result at all.
                if (code == CODE_NEED_COUPON) {
                    view.show818Alert();
                    return;
                }
                // res is read only when ok, which already guarantees it is non-null.
                view.startLive(ok, ok ? res.getMsg() : null, message);
            }

            @Override
            public void onFailure() {
                view.startLive(false, null, "网络异常");
            }
        });
    }

    /** 修改直播信息，isCancel 为 1 时取消直播；为 null 的项不提交 */
    public void updateLive(int liveId, String liveTheme, Integer classfyId, String startTime, String liveCoverImg,
                  String liveDesc, int isCancel, int depositType, int depositPrice, String liveCoverVideo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        putIfSet(map, "liveTheme", liveTheme);
        putIfSet(map, "classfyId", classfyId);
        putIfSet(map, "startTime", startTime);
        putIfSet(map, "liveCoverImg", liveCoverImg);
        putIfSet(map, "liveDesc", liveDesc);
        // isCancel, depositType and depositPrice are primitives and so always sent, zero included;
        // only the nullable fields are skipped.
        map.put("isCancel", isCancel);
        map.put("depositType", depositType);
        map.put("depositPrice", depositPrice);
        putIfSet(map, "liveCoverVideo", liveCoverVideo);
        view.showLoading(null);
        subscribe(api().liveUpdate(RequestParams.buildRequestBody(request(map))), new Result() {
            @Override
            public void onResult(boolean ok, int code, String message, LiveDetailRes res) {
                // Success here depends on code 0 alone; a parsed body is not required.
                view.liveUpdate(code == 0, message);
            }

            @Override
            public void onFailure() {
                view.liveUpdate(false, "网络异常");
            }
        });
    }

    /** 获取直播详情 */
    public void loadLiveDetail(int liveId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        subscribe(api().liveSelectByLiveId(RequestParams.buildRequestBody(request(map))), new Result() {
            @Override
            public void onResult(boolean ok, int code, String message, LiveDetailRes res) {
                view.liveDetailUpdate(ok, message, ok ? res.getMsg() : null);
            }

            @Override
            public void onFailure() {
                view.liveDetailUpdate(false, "网络异常", null);
            }
        });
    }

    private static void putIfSet(HashMap<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * ok is true only when the code is 0 and a LiveDetailRes was parsed; onFailure covers
     * unreadable bodies and transport errors.
     */
    interface Result {
        /** ok: code 0 and a parsed body. */
        void onResult(boolean ok, int code, String message, LiveDetailRes res);

        void onFailure();
    }

    private void subscribe(Observable<ResponseBody> call, Result result) {
        call.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registers the subscription with the base presenter's disposables.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // string() consumes the body; if reading fails the request is reported as
                    // failed, and onComplete still hides the loading afterwards.
                    String rs = responseBody.string();
                    int code = ResponseParser.getCode(rs);
                    String message = ResponseParser.getMessage(rs);
                    // The double cast lets LiveDetailRes.class pass as a Class<BaseRes>; the
                    // result is cast back and may be null when the body cannot be parsed.
                    LiveDetailRes res = (LiveDetailRes) ResponseParser.parse(rs, (Class<BaseRes>) (Class) LiveDetailRes.class);
                    result.onResult(code == 0 && res != null, code, message, res);
                } catch (IOException e) {
                    e.printStackTrace();
                    result.onFailure();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // onComplete does not follow onError, so the loading is hidden here as well.
                result.onFailure();
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
