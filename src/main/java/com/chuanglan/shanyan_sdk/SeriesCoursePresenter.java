/*
 * Fetches the series course list for one pid and posts course view logs. Each request body is
 * built from a CommonReq holding one ParmBean map. Both calls run on the io scheduler and call
 * back on the main scheduler. loadSeriesCourses turns the response into view.getListData with the
 * message or null, and pairs showLoading with hideLoading in onError or onComplete. Its
 * subscription is stored in the disposable field and handed to addDisposable, then removed when
 * the stream ends; addCourseViewLogs2 keeps no such handle.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.CourseViewLogBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.SeriesCourseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.home.school.ISeriesCourseView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class SeriesCoursePresenter extends BasePresenter2<ISeriesCourseView, AccountModel> {
    /**
     * Holds the loadSeriesCourses subscription between onSubscribe and the terminal callback,
     * which sets it back to null.
     */
    public Disposable disposable;

    public SeriesCoursePresenter(ISeriesCourseView iLoadView, AccountModel accountModel) {
        super(iLoadView, accountModel);
    }

    public void loadSeriesCourses(int pid) {
        // With no attached view nothing is sent and no loading indicator is shown.
        if (null == view) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // The request carries a single map with only the pid key, wrapped in one ParmBean inside
        // the params list.
        parm.put("pid",pid);
        parmBean.setParm(parm);
        parms.add(parmBean);
        req.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).courseSeriesList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // The body is read once as a string, then parsed twice: once for the
                            // code and once into SeriesCourseRes.
                            String s = body.string();
                            int code = ResponseParser.parseCode(s);
                            // The cast through raw Class lets SeriesCourseRes.class pass where a
                            // Class<BaseRes> is expected; the result is cast back to
                            // SeriesCourseRes.
                            SeriesCourseRes courseRes = (SeriesCourseRes) ResponseParser.parseResponse(s, (Class<BaseRes>) (Class) SeriesCourseRes.class);
                            // A nonzero code and a null parse result both give the view a null
                            // list, so it gets the same signal for either case.
                            if (code != 0 || courseRes == null) {
                                view.getListData(null);
                                return;
                            }
                            view.getListData(courseRes.getMsg());
                        } catch (IOException e) {
                            // A read failure is logged and reports a null list, and
                            // hideLoading is left to onComplete.
                            e.printStackTrace();
                            view.getListData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors report a null list and hide the loading indicator here, because
                        // onComplete does not run after onError.
                        view.getListData(null);
                        view.hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        // Hands the finished subscription to removeDisposable and clears the
                        // field, the counterpart of the addDisposable call in onSubscribe.
                        removeDisposable(disposable);
                        disposable = null;
                    }
                });
    }

    /**
     * Sends pid and the times list as given; the response is ignored and only the loading indicator is hidden.
     */
    public void addCourseViewLogs2(int pid, List<CourseViewLogBean> times) {
        if (null == view) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pid",pid);
        parm.put("times",times);
        parmBean.setParm(parm);
        parms.add(parmBean);
        req.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).addCourseViewLogs(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    // The subscription is not stored or passed to addDisposable.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // The response body is never read.
                    @Override
                    public void onNext(@NonNull ResponseBody body) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Sent on pause and not disposed, so the screen may be gone by now.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
