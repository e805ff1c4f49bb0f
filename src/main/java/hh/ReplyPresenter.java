/*
 * Loads the age list for the reply picker and submits an expert's reply. Each request runs on the
 * IO scheduler and is observed on the main scheduler, and its subscription goes to the base
 * presenter through addDisposable. Outcomes reach the view through onAllGoodsAges and onConfirm.
 * The view gets null or false when the server code is non-zero, when the body cannot be read and
 * when the request fails.
 */
package hh;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.chuanglan.shanyan_sdk.ResponseParser;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.AgesReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AgesRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.replay.IReplyView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Written from ReplyActivity, its only caller: loads the ages for the picker (auction/goods/ages,
 * cached in UserCache as the other age loaders do) and sends an expert's reply to an appraisal
 * (appraisal/reply, with the fields that AppraisalDetailBean reads back).
 */
public class ReplyPresenter extends BasePresenter<IReplyView, DataRepository> {

    public ReplyPresenter(IReplyView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * Results reach the view through onAllGoodsAges: the age list on code 0, and null for a
     * non-zero code, an unreadable body or a failed request.
     */
    public void loadAllAges() {
        AgesReq req = new AgesReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionGoodsAges(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String s = body.string();
                    // The body is parsed before the code is checked. Only a zero code stores the
                    // list in UserCache, so a failed load leaves the cached ages as they were.
                    AgesRes res = (AgesRes) ResponseParser.parse(s, req.getResClass());
                    if (ResponseParser.getCode(s) == 0) {
                        UserCache.getInstance().setAllAgesBean(res.getMsg());
                        view.onAllGoodsAges(res.getMsg());
                    } else {
                        view.onAllGoodsAges(null);
                    }
                } catch (IOException e) {
                    view.onAllGoodsAges(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.onAllGoodsAges(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * All six values go in as given, under the names the server reads. Nothing is checked here, so
     * empty values are sent as they are.
     */
    public void submitReply(String id, String goodsName, String replyText, String result, String goodsAge, String isOld) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("replyGoodsName", goodsName);
        map.put("replyText", replyText);
        map.put("result", result);
        map.put("replyGoodsAge", goodsAge);
        map.put("isOld", isOld);
        // The map is wrapped in a single ParmBean inside a one-item params list, the same shape
        // HasSmsPresenter builds for its requests.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parm = new ParmBean();
        parm.setParm(map);
        params.add(parm);
        req.setParams(params);
        // Loading starts before the call, and onNext and onError both hide it before they report
        // to the view.
        view.showLoading("");
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).appraisalReply(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                view.hideLoading();
                try {
                    String s = body.string();
                    // Success means a zero code. The server's message is passed along on success
                    // and on failure.
                    view.onConfirm(ResponseParser.getCode(s) == 0, ResponseParser.getMessage(s));
                } catch (IOException e) {
                    // A body that cannot be read counts as a failed reply with the fixed message,
                    // the same as a failed request below.
                    view.onConfirm(false, "回复失败");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.hideLoading();
                view.onConfirm(false, "回复失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
