/*
 * Callbacks through which results reach the payment view: password state with phone and message,
 * balance, personal info, expert video status, a recalculated order price and coupon list data.
 */
package com.zentarex.yj.main.pay;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ExpertVideoStatusBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.respose.CouponList2Res;
import com.zentarex.yj.common.bean.respose.CouponNewPriceRes;

public interface IPayView extends IView {

    void onPwd(boolean isPWd, String phone,String message);

    void updateBalance(BalanceBean data);

    void onPersonalInfo(PersonalInfo res);

    void expertVideoStatusSuccess(ExpertVideoStatusBean data);

    void onNewOrderPrice(CouponNewPriceRes.Msg orderPrice);

    void onCouponNum(CouponList2Res.Msg couponList);
}
