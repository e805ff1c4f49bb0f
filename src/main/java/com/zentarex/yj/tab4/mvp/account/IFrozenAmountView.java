/*
 * Contract for a view that receives the list of user freeze records.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.UserFreezeListBean;

import java.util.List;

public interface IFrozenAmountView<T> extends IView<T> {
    void getFreezeList(List<UserFreezeListBean> list);
}
