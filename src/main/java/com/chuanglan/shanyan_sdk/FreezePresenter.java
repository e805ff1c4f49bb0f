/*
 * Builds a paged freeze-list request, posts it on the io scheduler and delivers the parsed
 * records, or null, to the view on the main scheduler. pageNo is the only state kept across calls:
 * loadData advances it before each request and the failure paths step it back, so a retry asks for
 * the same page. The loading indicator is closed by onComplete or onError.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.UserFreezeListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IFrozenAmountView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Loads the deposit freeze records page by page (10 a page) and hands them to the view.
 */
public class FreezePresenter extends BasePresenter<IFrozenAmountView, DataRepository> {
    /**
     * The last page requested; 0 means none has been requested yet.
     */
    public int pageNo = 0;

    public FreezePresenter(IFrozenAmountView view, DataRepository repository) {
        super(view, repository);
    }

    public void loadData(boolean showDialog, boolean isRefresh) {
        if (view == null) {
            return;
        }
        if (showDialog) {
            view.showLoading(null);
        }
        // A refresh resets pageNo to 0, so the increment below asks for page 1. Otherwise, after
        // pages 1 and 2, the next call asks for page 3.
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo++;
        CommonReq request = new CommonReq();
        List<ParmBean> parm = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // pgNo and num go in the single ParmBean inside params, and num 10 is the page size.
        map.put("pgNo", pageNo);
        map.put("num", 10);
        parmBean.setParm(map);
        parm.add(parmBean);
        request.setParams(parm);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .getFreezeList(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody res) {
                        try {
                            String result = res.string();
                            int code = ResponseParser.getCode(result);
                            UserFreezeListRes resResult = ResponseParser.parse(result, UserFreezeListRes.class);
                            // A non-zero code or an unparsable body also hands null, but keeps
                            // pageNo advanced. Only IOException and onError step it back.
                            view.getFreezeList(code == 0 && resResult != null ? resResult.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pageNo--;
                            view.getFreezeList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stepping back makes the next loadData request the page that failed, for
                        // example page 3 again rather than 4.
                        pageNo--;
                        view.getFreezeList(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs even when loadData was called with showDialog false.
                        view.hideLoading();
                    }
                });
    }
}
