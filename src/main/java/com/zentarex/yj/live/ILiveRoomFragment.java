/*
 * View callbacks that receive an activity-window bean and a share-image bean for a live room.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ActWindowBean;
import com.zentarex.yj.common.bean.LiveSharePyqBean;

public interface ILiveRoomFragment extends IView {
    void isShowActWindow(ActWindowBean actWindowBean);
    void getLiveShareImg(LiveSharePyqBean sharePyqBean);
}
