/*
 * Pair of callbacks, each delivering one updated int value to the listener.
 */
package com.zentarex.yj.common.listener;

public interface OnNumUpdataListener {
    public void onCzNum(int num);
    public  void onJpNum(int jpNum);
}
