/*
 * View callbacks for a live detail result (video flag, image URL, LiveBean) and an auth info
 * message.
 */
package com.zentarex.yj.tab4.mvp.message.system;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LiveBean;

public interface NewsSystemConcernsView<T> extends IView<T> {
    void liveDetailUpdate(boolean isVideo ,String imgUrl , LiveBean data);
     void getAuthInfo(String msg);
}
