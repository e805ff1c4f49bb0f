package com.zentarex.yj.onlineauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

/**
 * 充值相关回调接口
 */
public interface IRechargeView<T> extends IView<T> {

    // 获取余额
    void updateBalance(BalanceBean data);

    // 支付密码校验结果
    void onPwd(boolean isSuccess, String msg,String psd);

}
