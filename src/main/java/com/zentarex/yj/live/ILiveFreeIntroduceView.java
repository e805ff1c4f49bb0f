/*
 * View callbacks that receive a free-service introduction bean and a real-name status result with
 * a success flag, message and status code.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveFreeIntroduceBean;

public interface ILiveFreeIntroduceView extends IView {
    void getLiveFreeServiceIntroduce(LiveFreeIntroduceBean freeServiceIntroduceBean);

    void onRealNameStatus(boolean succeed,String message,int status);
}
