/*
 * Declares the callbacks a fans or follows list screen receives: a page of list entries and one
 * entry's new follow state.
 */
package com.zentarex.yj.tab4.mvp.fansandconcerns;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.FansConcernsBean;

import java.util.List;

public interface IFansConcernsView<T> extends IView<T> {
    void updateFansConcernsListData(List<FansConcernsBean> data);

    void updateConcernsFlag(int position, FansConcernsBean attentionRes);
}
