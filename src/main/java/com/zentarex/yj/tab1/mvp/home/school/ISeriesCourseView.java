/*
 * A single callback that hands a view the loaded list of series courses.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.SeriesCourseBean;

import java.util.List;

public interface ISeriesCourseView extends IView {
    void getListData(List<SeriesCourseBean> list);
}
