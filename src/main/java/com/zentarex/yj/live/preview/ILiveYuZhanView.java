/*
 * Declares the callbacks a live-preview screen receives for starting a live, updating it, loading
 * its detail, and showing an alert.
 */
package com.zentarex.yj.live.preview;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveBean;

public interface ILiveYuZhanView extends IView {
    void startLive(boolean success, LiveBean mLiveBean, String message);

    void liveUpdate(boolean success, String message);

    void liveDetailUpdate(boolean success, String message, LiveBean mLiveBean);

    void show818Alert();
}
