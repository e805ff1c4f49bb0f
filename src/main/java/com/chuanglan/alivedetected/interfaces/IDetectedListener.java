package com.chuanglan.alivedetected.interfaces;

/** Outcome of an ID card or identity check. */
public interface IDetectedListener {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
