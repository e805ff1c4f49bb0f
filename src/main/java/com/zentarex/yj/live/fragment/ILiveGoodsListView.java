/*
 * A view contract that receives the live goods list as LiveGoodsBean items.
 */
package com.zentarex.yj.live.fragment;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveGoodsBean;

import java.util.List;

public interface ILiveGoodsListView extends IView {
    void updateData(List<LiveGoodsBean> datalist);
}
