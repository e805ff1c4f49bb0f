/*
 * View callbacks that deliver a list of banners and a list of authentic-task beans.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.BannerBean;

import java.util.List;

public interface ITreasureHouseCommonView<T> extends IView<T> {
    void updateBannersData(List<BannerBean> data);

    void updateAuthenticTasksData(List<AuthenticTasksBean> data);
}
