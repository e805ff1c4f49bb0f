/*
 * View contract with two callbacks: one receives a list of FollowUserBean, the other an int type.
 */
package com.zentarex.yj.tab4.mvp.message.follow;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.FollowUserBean;

import java.util.List;

public interface AddFollowConcernsView<T> extends IView<T> {
    void updateFansConcernsListData(List<FollowUserBean> data);
    void focusOnReturn(int type);
}
