/*
 * Callback that hands a single String to its listener.
 */
package com.zentarex.yj.common.listener;

public interface OnTextUpDataListener {
    void onTextUpData(String string);
}
