/*
 * A generic view contract that receives the full list of AgesBean results for goods.
 */
package com.zentarex.yj.live.fragment;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AgesBean;

import java.util.List;

public interface IShopAgeView<T> extends IView<T> {
    void onAllGoodsAges(List<AgesBean> result);
}
