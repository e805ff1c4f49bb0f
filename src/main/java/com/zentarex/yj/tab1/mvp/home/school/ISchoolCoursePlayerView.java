/*
 * Callbacks through which the course player screen receives several results: a course detail, an
 * order outcome with its message, the chapter list and a payment result with its message.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.SeriesCourseBean;
import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public interface ISchoolCoursePlayerView extends IView {
    void schoolDetail(XueguanBean xueguanBean);
    void updatOrder(boolean success,String message);
    void getListData(List<SeriesCourseBean> list);
    void onPay(PayBean payBean, String msg);
}
