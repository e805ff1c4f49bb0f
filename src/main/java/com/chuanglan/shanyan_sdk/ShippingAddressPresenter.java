/*
 * Turns view actions on a shipping-address screen into network calls that add, update, delete,
 * list or fetch one address. Each method puts its fields in a map inside a single ParmBean, places
 * that in the params list of a CommonReq, and turns it into a request body for the matching Api
 * call. The call is subscribed on the io scheduler, observed on the main scheduler, and its
 * subscription is passed to addDisposable. Results return to the view either as a success flag
 * (server code 0) plus the server message, or as parsed address data. pageNumber carries the
 * list's paging position from one call to the next.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ShippingAddressListRes;
import com.zentarex.yj.common.bean.respose.ShippingAddressRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.address.IShippingAddressView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShippingAddressPresenter extends BasePresenter<IShippingAddressView, DataRepository> {

    /**
     * Last page number that loadAddressList requested. A value of 0 means no page has been
     * requested since construction or a reset, so the next request asks for page 1.
     */
    public int pageNumber = 0;

    public ShippingAddressPresenter(IShippingAddressView view, DataRepository model) {
        super(view, model);
    }

    /**
     * @param userName   用户姓名
     * @param sex        用户性别
     * @param phone      联系方式
     * @param province   省
     * @param city       市
     * @param area       区（镇、县）
     * @param street     街道（乡）
     * @param isDefault  是否是默认地址
     * @param provinceId 省份ID
     * @param cityId     地级市ID
     * @param areaId     县（镇）ID
     */
    public void addShippingAddress2(String userName, int sex, String phone, String province, String city, String area, String street,
                                    int isDefault, String provinceId, String cityId, String areaId) {

        // The request is a CommonReq whose params list holds exactly one ParmBean, and that bean's
        // map carries every address field. The other methods build the same shape.
        BaseReq request = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("sex", sex);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("isDefault", isDefault);
        // The three region ids are sent under the keys provinceCode, cityCode and areaCode, not
        // under their parameter names.
        params.put("provinceCode", provinceId);
        params.put("cityCode", cityId);
        params.put("areaCode", areaId);
        parmBean.setParm(params);
        arrays.add(parmBean);
        request.setParams(arrays);

        // The indicator shown here is hidden in onComplete after a response, or in onError on
        // failure.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).addShippingAddress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once. The code and the message are
                            // both parsed from this same text, and code 0 is reported to the view
                            // as success.
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            view.addAddress(code == 0, ResponseParser.getMessage(s));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure reaches the view as a failed add with a fixed
                        // network-error message. The indicator is hidden here because onComplete
                        // does not follow onError.
                        view.addAddress(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * @param userName   用户姓名
     * @param sex        用户性别
     * @param phone      联系方式
     * @param province   省
     * @param city       市
     * @param area       区（镇、县）
     * @param street     街道（乡）
     * @param isDefault  是否是默认地址
     * @param provinceId 省份ID
     * @param cityId     地级市ID
     * @param areaId     县（镇）ID
     */
    public void updateShippingAddress2(int id, int userId, String userName, int sex, String phone, String province, String city,
                                       String area, String street, int isDefault, String provinceId, String cityId, String areaId) {
        // Same request shape as the add call, with the address id and the user id added in front
        // of the address fields.
        BaseReq req = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("sex", sex);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("isDefault", isDefault);
        params.put("provinceCode", provinceId);
        params.put("cityCode", cityId);
        params.put("areaCode", areaId);
        parmBean.setParm(params);
        arrays.add(parmBean);
        req.setParams(arrays);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).updateShippingAddress(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            // Success again means code 0, and it is reported through updateAddress
                            // together with the server message.
                            view.updateAddress(code == 0, ResponseParser.getMessage(s));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateAddress(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * @param addressId 用户配送地址编号
     */
    public void deleteShippingAddress2(int addressId) {
        BaseReq request = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        // Only the address number is sent, under the key addressId.
        params.put("addressId", addressId);
        parmBean.setParm(params);
        arrays.add(parmBean);
        request.setParams(arrays);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).deleteShippingAddress(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            ShippingAddressRes shippingAddressRes = ResponseParser.parse(s, ShippingAddressRes.class);
                            // delAddress receives success as code 0, plus the server message.
                            view.delAddress(code == 0, ResponseParser.getMessage(s));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.delAddress(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of ten addresses for userId. When reset is true, pageNumber drops to 0 before
     * the increment, so the request asks for page 1. Each later call with reset false asks for the
     * next page, for example 1, then 2, then 3. The counter advances before the call is made,
     * whether or not the call then succeeds.
     */
    public void loadAddressList(boolean showLoading, boolean reset, int userId) {
        // Returns before any state changes when no view is attached, so pageNumber stays as it
        // was.
        if (view == null) {
            return;
        }
        // The indicator is optional here only, but hideLoading still runs in onComplete or onError
        // either way.
        if (showLoading) {
            view.showLoading(null);
        }

        if (reset) {
            pageNumber = 0;
        }
        pageNumber += 1;
        BaseReq request = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pgNo", pageNumber);
        // Page size is fixed at 10.
        params.put("num", 10);
        parmBean.setParm(params);
        arrays.add(parmBean);
        request.setParams(arrays);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAddrList(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            ShippingAddressListRes shippingAddressListRes = ResponseParser.parse(s, ShippingAddressListRes.class);
                            // The view gets the parsed msg list only when code is 0 and msg is
                            // non-null. Every other outcome, including a read failure or a network
                            // error, delivers null, so the view has to treat null as no data.
                            if (code == 0) {
                                if (shippingAddressListRes.getMsg() == null) {
                                    view.getAddressList(null);
                                } else {
                                    view.getAddressList(shippingAddressListRes.getMsg());
                                }
                            } else {
                                view.getAddressList(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getAddressList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getAddressList(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * @param addressId 用户配送地址编号
     */
    public void loadAddressDetail(int addressId) {
        BaseReq request = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        // The address number is sent under the key id, while the delete call uses addressId.
        params.put("id", addressId);
        parmBean.setParm(params);
        arrays.add(parmBean);
        request.setParams(arrays);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getShippingAddressById(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            ShippingAddressRes shippingAddressRes = ResponseParser.parse(s, ShippingAddressRes.class);
                            // As with the list, the view gets real data only for code 0 with a
                            // non-null msg, and null in every other case.
                            if (code == 0) {
                                if (shippingAddressRes.getMsg() == null) {
                                    view.getAddressDetail(null);
                                } else {
                                    view.getAddressDetail(shippingAddressRes.getMsg());
                                }
                            } else {
                                view.getAddressDetail(null);
                            }
                        } catch (IOException e) {
                            // A read failure here is only printed, and getAddressDetail is not
                            // called.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getAddressDetail(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
