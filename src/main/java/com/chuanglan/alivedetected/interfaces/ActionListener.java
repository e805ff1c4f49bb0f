package com.chuanglan.alivedetected.interfaces;

/** Told how many random actions the server asked for. */
public interface ActionListener {
    void onActionCountReady(int actionCount);
}
