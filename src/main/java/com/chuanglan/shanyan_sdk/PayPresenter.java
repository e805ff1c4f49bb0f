package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.AppraisalExpertVideoStatusReq;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalExpertVideoStatusRes;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CouponList2Res;
import com.zentarex.yj.common.bean.respose.CouponNewPriceRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.pay.IPayView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PayPresenter extends BasePresenter<IPayView, DataRepository> {

    //构造函数  IPayView为view类型 DataRepository为model类型
    public PayPresenter(IPayView view, DataRepository model) {
        super(view, model);
    }

    //同步余额
    public void loadBalance() {

      final  BalanceReq balance=new BalanceReq();
     ((RetrofitHolder) model.getRepositoryManager()).getApi(
             Api.class).auctionUserBalance(RequestParams.buildRequestBody(balance))
             .subscribeOn(Schedulers.io())
             .observeOn(MainSchedulers.getMainScheduler())
             .subscribe(new io.reactivex.rxjava3.core.Observer<ResponseBody>() {
                 @Override
                 public void onSubscribe(@NonNull Disposable d) {
                     addDisposable(d);
                 }

                 @Override
                 public void onNext(@NonNull ResponseBody responseBody) {
                     try {
                         String json = responseBody.string();
                         int n = ResponseParser.getCode(json);
                         BalanceRes balanceRes = (BalanceRes) ResponseParser.parse(json, balance.getResClass());
                         ((IPayView)PayPresenter.this.view).updateBalance(n == 0 ? balanceRes.getMsg() : null);
                     } catch (IOException e) {
                         e.printStackTrace();
                         ((IPayView)PayPresenter.this.view).updateBalance(null);
                     }
                 }

                 @Override
                 public void onError(@NonNull Throwable e) {
                     ((IPayView)PayPresenter.this.view).updateBalance(null);
                 }

                 @Override
                 public void onComplete() {

                 }
             });
    }


    /**
     * 查询可用优惠券
     */
    public void loadCouponList(long orderPrice,String sceneType,String serviceId){

        if(view==null){
            return;
        }


        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();
        params.put("orderPrice",orderPrice);
        params.put("sceneType",sceneType);
        params.put("serviceId",serviceId);
        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);

        ((RetrofitHolder)model.getRepositoryManager())
                .getApi(Api.class)
                .couponUsableList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            CouponList2Res res = (CouponList2Res) ResponseParser.parse(json, (Class<BaseRes>) (Class) CouponList2Res.class);
                            if (code == 0 && res != null) {

                                ((IPayView)view).onCouponNum(res.getMsg());
                            }else{

                                ((IPayView)view).onCouponNum(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((IPayView)view).onCouponNum(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        ((IPayView)view).onCouponNum(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 专家状态
     */
   public void loadExpertVideoStatus(String expertId){


        AppraisalExpertVideoStatusReq req=new AppraisalExpertVideoStatusReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();
        params.put("expertId",expertId);

        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder)model.getRepositoryManager())
                .getApi(Api.class)
                .expertVideoStatus(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String json = responseBody.string();
                            int n = ResponseParser.getCode(json);
                            AppraisalExpertVideoStatusRes res = (AppraisalExpertVideoStatusRes) ResponseParser.parse(json, req.getResClass());
                            if(n == 0){

                                ((IPayView)view).expertVideoStatusSuccess(res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 计算订单价格
     */
   public void calculateOrderPrice(String orderSn,String expertId,int orderPrice,
                              int couponId,int sellerCouponId,int fidelityCouponId){

        if(view==null){
            return;
        }

        if(expertId==null){

            expertId = "";
        }
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();
        params.put("orderSn",orderSn);
        params.put("orderPrice",orderPrice);

        params.put("expertId",expertId);
        params.put("couponId",couponId);
        params.put("sellerCouponId",sellerCouponId);
        params.put("fidelityCouponId",fidelityCouponId);
        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);

        ((RetrofitHolder)model.getRepositoryManager())
                .getApi(Api.class)
                .couponCalculateOrderPrice(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            CouponNewPriceRes res = (CouponNewPriceRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) CouponNewPriceRes.class);

                            if(res != null && res.getRetn()!=0
                            &&!TextUtils.isEmpty(res.getDesc())){
                                ShortToastHelper.show(res.getDesc());

                                ((IPayView)view).onNewOrderPrice(null);
                                return;
                            }
                            if (code == 0 && res != null&&res.getMsg()!=null) {

                                ((IPayView)view).onNewOrderPrice(res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        ((IPayView)view).onNewOrderPrice(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void loadPersonalInfo(int userId){


       if(view==null){

          return;
       }
      ((IPayView) this.view).showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",userId);

        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .qryuserinfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            LoginRes res = (LoginRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) LoginRes.class);
                            if (code == 0 && res != null) {

                                ((IPayView)view).onPersonalInfo(res.getMsg());
                            }else{

                                ((IPayView) view).onPersonalInfo(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {


                        ((IPayView)view).onPersonalInfo(null);
                        ((IPayView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        ((IPayView) view).hideLoading();
                    }
                });




    }


    /**
     * 支付密码设置
     *
     */
    public void setPayPassword(final String payPassword){

         PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if(personalInfo!=null){
            String  password="";
        // 加密处理
            if(!TextUtils.isEmpty(payPassword)) {

                password = HashUtil.md5("YOUR_PAY_PASSWORD_SALT" + payPassword + personalInfo.getId());
            }


        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> params = new HashMap<>();

                if(!TextUtils.isEmpty(password)){

                    params.put("oldPwd",password);
                }
                params.put("operFlag",3);

        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);

                // show loading
                view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .paypwdSet(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            ((IPayView)view).onPwd((code==0), ResponseParser.getMessage(json),payPassword);

                        } catch (IOException e) {
                            e.printStackTrace();
                            ((IPayView)view).onPwd(false,"网络异常",payPassword);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        ((IPayView)view).onPwd(false,"网络异常",payPassword);
                        ((IPayView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        ((IPayView) view).hideLoading();
                    }
                });
        }
    }
}
