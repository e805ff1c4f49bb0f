/*
 * Callbacks for a bank card list view: it receives the user's bound cards and the outcome of
 * unbinding one, with a message.
 */
package com.zentarex.yj.tab4.mvp.bank;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BankListBean;

import java.util.List;

public interface IBindBankView<T> extends IView<T> {


    /**
     * 获取绑定的银行卡成功
     */
    void updateBindBankList(List<BankListBean> list);

    /**
     * 解绑返回的结果
     */
    void deleteResult(boolean success,String msg);
}
