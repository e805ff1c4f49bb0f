/*
 * Youpin list view contract with an updateData that takes the YoupinMineListBean list together
 * with an isRefresh flag.
 */
package com.zentarex.yj.tab4.mvp.order;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.YoupinMineListBean;

import java.util.List;

public interface IYoupinView extends IView<List<YoupinMineListBean>> {
    void updateData(List<YoupinMineListBean> pagedList, boolean isRefresh);
}
