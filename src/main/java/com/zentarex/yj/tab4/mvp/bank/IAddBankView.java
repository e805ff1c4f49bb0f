/*
 * Callbacks the add-bank screen receives: the result of adding a card and the list of banks to
 * pick from.
 */
package com.zentarex.yj.tab4.mvp.bank;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BindBankBean;

import java.util.List;

public interface IAddBankView<T> extends IView<T> {

    void addBankResult(String result);

    void updateBankList(List<BindBankBean> bankList);
}
