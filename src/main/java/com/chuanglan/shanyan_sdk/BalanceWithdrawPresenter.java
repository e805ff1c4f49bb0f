/*
 * Fetches the user's balance and submits withdrawal requests, and pushes each result to the
 * IWithdrawView. Both calls follow the same steps. They show loading, build a body with
 * RequestParams, and call the Api interface from the model's repository manager on the io
 * scheduler. They observe on the main scheduler, so view callbacks run there. Each subscription's
 * Disposable goes to addDisposable so the base presenter can track it. Loading is hidden in
 * onComplete or onError, not in onNext, so the view gets its data before the spinner goes away.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.encrypt.CaptchaBean;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IWithdrawView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BalanceWithdrawPresenter extends BasePresenter2<IWithdrawView, AccountModel> {


    public BalanceWithdrawPresenter(IWithdrawView view, AccountModel model) {
        super(view, model);
    }

    /**
     * The view gets res.getMsg() only when the parsed code is 0 and parsing yields a BalanceRes.
     * Every other outcome, including a read failure or onError, passes null to updateBalance.
     */
    public void loadBalance(){
        BalanceReq request = new BalanceReq();
        //加个loading动画
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // body.string() reads the whole body once. If it throws, the catch
                            // reports null and leaves hiding the loading view to onComplete.
                            String responseData = body.string();
                            int result = ResponseParser.getCode(responseData);
                            BalanceRes res = (BalanceRes) ResponseParser.parse(responseData, request.getResClass());
                            view.updateBalance(result == 0 && res != null ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateBalance(null);
                        //隐藏loading动画
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        //隐藏loading动画
                        view.hideLoading();
                    }
                });
    }


    /**
     * Needs a logged-in user. Without cached login info, the view gets updateData(null) and
     * loading is hidden at once, and no request is sent.
     */
    public void withdraw(CaptchaBean captchaBean, String dstType, String pwd, long withdrawAmount,
                         int accountId, String alipayAccount, String realName,
                         String wxOpenid, String wxNickname){
        //加个loading动画
        view.showLoading(null);
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();

        if (personalInfo != null){
            // The password is never sent as typed. The constant prefix, the password and the user
            // id are joined, then hashed. For pwd "1234" and id 56 the hash input is
            // "PAY_PASSWORD_SALT123456", and pwdType tells the server the value is MD5.
            String saltSrc = "PAY_PASSWORD_SALT";
            saltSrc+=pwd;
            saltSrc+=personalInfo.getId();
            String password = HashUtil.md5(saltSrc);

            // Params go as a one-element list. It holds one ParmBean whose map carries every
            // field, with ticket and randstr taken from the captcha result.
            BaseReq req = new CommonReq();
            List<ParmBean> parmBeans = new ArrayList();
            ParmBean parmBean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<>();
            parm.put("password", password);
            parm.put("pwdType", "MD5");
            parm.put("withdrawAmount", withdrawAmount);
            parm.put("ticket", captchaBean.getTicket());
            parm.put("randstr", captchaBean.getRandstr());
            // dstType must not be null, since equals is called on it. "alipay" adds account and
            // real name, and "bank" adds accountId. Any other value, for example "wx", is sent as
            // "weixin" with openid and nickname, and unused destination arguments stay out of the
            // map.
            if (dstType.equals("alipay")){
                parm.put("dstType", dstType);
                parm.put("alipayAccount", alipayAccount);
                parm.put("realName", realName);
            }else if (dstType.equals("bank")){
                parm.put("dstType", dstType);
                parm.put("accountId", accountId);
            }else {
                parm.put("dstType", "weixin");
                parm.put("wxOpenid", wxOpenid);
                parm.put("wxNickname", wxNickname);
            }
            parmBean.setParm(parm);
            parmBeans.add(parmBean);
            req.setParams(parmBeans);

            ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                    .auctionUserDealAccountWithdraw(RequestParams.buildRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.getMainScheduler())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull ResponseBody body) {
                            try {
                                // The raw response text is forwarded unparsed, error codes
                                // included, so the view has to judge success itself.
                                String responseData = body.string();
                                view.updateData(responseData);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.updateData(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.updateData(null);
                            //隐藏loading动画
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            //隐藏loading动画
                            view.hideLoading();
                        }
                    });
        } else {
            view.updateData(null);
            //隐藏loading动画
            view.hideLoading();
        }

    }
}
