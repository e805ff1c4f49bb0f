package com.zentarex.yj.widget.authentication.view;

import com.example.commonlibrary.mvp.view.IView;

/**
 * Real-name check by ID photos. updateData receives the recognised identity
 * (PhotoAuthenticationBean) for the face check.
 */
public interface IPhotoAuthenticationView extends IView {
    /** The photos were not accepted; shows why. */
    void authenticationTip(String tip);
}
