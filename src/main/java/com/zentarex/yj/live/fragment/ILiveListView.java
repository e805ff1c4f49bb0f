/*
 * View callback that delivers a list of LiveBean together with a clean flag.
 */
package com.zentarex.yj.live.fragment;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveBean;

import java.util.List;

public interface ILiveListView extends IView {
    void updateListData(boolean clean, List<LiveBean> goodsBeans);
}
