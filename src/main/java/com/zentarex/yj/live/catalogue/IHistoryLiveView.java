/*
 * Declares the one callback through which a view receives a list of HistoryLiveListBean entries.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.HistoryLiveListBean;

import java.util.List;

public interface IHistoryLiveView  extends IView {
    void liveHistoryList(List<HistoryLiveListBean> list);

}
