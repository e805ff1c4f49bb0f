/*
 * Defines the callbacks for the distribution screens: a reward-record page, the summary
 * statistics, and a referred-user page. Each list callback passes its count and rows.
 */
package com.zentarex.yj.tab4.mvp.fenxiao;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.FenxiaoCntBean;
import com.zentarex.yj.common.bean.FenxiaoJLbean;
import com.zentarex.yj.common.bean.FenxiaoTJbean;

import java.util.List;

public interface IFenxiaoView<T> extends IView<T> {

    void updateJLListData(int mTotalPage, List<FenxiaoJLbean> data);
    void updatePageCnt(FenxiaoCntBean data);//分销数据

    void updateZCListData(int mTotalPage, List<FenxiaoTJbean> data);
}
