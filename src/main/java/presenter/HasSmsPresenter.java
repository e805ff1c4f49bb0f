/*
 * Requests a bid-type SMS code and places a bid with that code. Both calls go through send, which
 * subscribes on the IO scheduler, delivers on the main scheduler and reads the body as text for a
 * handler passed in per call. body wraps the field map into the request object the call sends. api
 * fetches the Retrofit service from the repository manager. The view hears of results through
 * onSendSms and updateResult.
 */
package presenter;

import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.chuanglan.shanyan_sdk.ResponseParser;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.autiondetail.IHasSmsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

/**
 * Presenter of HasSmsActivity (written from its calls): sends the SMS code to the phone
 * (onSendSms) and places the bid with that phone and code (updateResult).
 */
public class HasSmsPresenter extends BasePresenter<IHasSmsView, DataRepository> {

    public HasSmsPresenter(IHasSmsView view, DataRepository model) {
        super(view, model);
    }

    public void sendSms(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // smsType marks this code as one for bidding. submitBid later carries the code back under
        // smsCode.
        map.put("smsType", "bid");
        send(api().smsCode(body(new SmsCodeReq(), map)),
                json -> view.onSendSms(ResponseParser.getCode(json) == 0),
                e -> view.onSendSms(false));
    }

    public void submitBid(int auctionId, long price, String headImg, String nickname, String phone, String smsCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        // Sent as the long it is given, with no conversion here.
        map.put("bidAmount", price);
        map.put("headImg", headImg);
        map.put("nickname", nickname);
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        send(api().auctionBidAdd(body(new CommonReq(), map)),
                json -> view.updateResult(ResponseParser.getCode(json) == 0,
                        ResponseParser.getCode(json) == 0 ? "出价成功" : ResponseParser.getMessage(json)),
                e -> view.updateResult(false, "网络异常"));
    }

    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /**
     * Fills the given request with a one-item params list that holds the map, then builds the body
     * from it. The request object is changed in place.
     */
    private static okhttp3.RequestBody body(BaseReq req, HashMap<String, Object> map) {
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(map);
        List<ParmBean> params = new ArrayList<>();
        params.add(parmBean);
        req.setParams(params);
        return RequestParams.buildRequestBody(req);
    }

    /**
     * Uses java.util.function.Consumer, whose accept cannot throw checked exceptions, so the body
     * is read here and handlers get plain text.
     */
    private void send(Observable<ResponseBody> call, Consumer<String> onBody, Consumer<Throwable> onFailure) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // Once view is null, answers are dropped; onError below drops failures the
                        // same way.
                        if (view == null) return;
                        try {
                            onBody.accept(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) onFailure.accept(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
