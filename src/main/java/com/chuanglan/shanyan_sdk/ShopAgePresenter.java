/*
 * Loads two lookup lists for a shop screen, the goods ages and all classifications, and passes
 * them to an IShopAgeView. Both calls send the request object's body, run on the io scheduler and
 * deliver on the main scheduler. They register their subscription through addDisposable and parse
 * with the response class the request object supplies. Only the ages call stores a successful
 * result in the UserCache singleton and reports every failure to the view as null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.AgesReq;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.respose.AgesRes;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.fragment.IShopAgeView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShopAgePresenter extends BasePresenter<IShopAgeView, DataRepository> {
    public ShopAgePresenter(IShopAgeView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * Shows no loading indicator. The view receives the ages list on code 0, and null on a
     * non-zero code, a transport error or an unreadable body.
     */
    public void loadGoodsAges() {
        AgesReq req = new AgesReq();

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionGoodsAges(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.onAllGoodsAges(null);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String s = body.string();
                    int code = ResponseParser.getCode(s);
                    AgesRes res = (AgesRes) ResponseParser.parse(s, req.getResClass());
                    if (code == 0) {
                        // The cache is written before the view is told, so code the view runs can
                        // already read the ages from UserCache.
                        UserCache.getInstance().setAllAgesBean(res.getMsg());
                        view.onAllGoodsAges(res.getMsg());
                    } else {
                        view.onAllGoodsAges(null);
                    }
                } catch (IOException e) {
                    // A failure reading the body is printed, and the view gets null.
                    e.printStackTrace();
                    view.onAllGoodsAges(null);
                }
            }

        });
    }
    /**
     * The view is called only when the response code is 0. Transport errors, other codes and read
     * failures leave it untouched, and only the IOException is printed.
     */
    public void loadAllClassify() {
        AllClassfyReq req = new AllClassfyReq();

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAllClassfy(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String s = body.string();
                    int code = ResponseParser.getCode(s);
                    AllClassfyRes res = (AllClassfyRes) ResponseParser.parse(s, req.getResClass());
                    if (code == 0) {
                        view.updateData(res.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
