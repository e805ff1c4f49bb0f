/*
 * Receives payment data together with a needed-money amount as a string.
 */
package com.zentarex.yj.main.pay;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PayBean;

public interface IStartPayView extends IView {

    void onPay(PayBean data,String needMoney);

}
