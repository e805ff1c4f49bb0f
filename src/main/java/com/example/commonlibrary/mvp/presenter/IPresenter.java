package com.example.commonlibrary.mvp.presenter;

/**
 * What a screen asks of its presenter: to let go of its work when the screen is destroyed.
 */
public interface IPresenter {
    void onDestroy();
}
