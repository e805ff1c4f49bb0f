/*
 * View contract for SMS screens: onSendSms reports whether a send succeeded, and updateResult
 * passes a local-zone flag with a message.
 */
package com.zentarex.yj.tab2.mvp.autiondetail;

import com.example.commonlibrary.mvp.view.IView;

public interface IHasSmsView extends IView {
    void onSendSms(boolean result);
    void updateResult(boolean isLocalZone, String message);
}
