package com.zentarex.yj.widget.authentication.view;

import com.example.commonlibrary.mvp.view.IView;

/** Real-name check by typed name and ID number. */
public interface IManualAuthenticationView extends IView {
    /** The check failed; shows why. */
    void authenticationTip(String tip);

    /** The name and number match; the face check comes next. */
    void faceRecognition(String msg);
}
