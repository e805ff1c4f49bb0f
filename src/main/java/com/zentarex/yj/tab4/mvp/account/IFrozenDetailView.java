package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.FrozenDetailBean;

/**
 * View contract for frozen detail. FrozenAmountActivity and FrozenDetailsActivity implement it.
 */
public interface IFrozenDetailView<T> extends IView<T> {
    void getFrozenDetail(FrozenDetailBean frozenDetailBean);
}
