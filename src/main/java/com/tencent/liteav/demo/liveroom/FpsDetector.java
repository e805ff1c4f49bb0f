/*
 * Keeps a rolling window of at most five frame-rate samples and reports a pause when the four
 * newest samples are all zero or below.
 */
package com.tencent.liteav.demo.liveroom;

import java.util.LinkedList;

/**
 * Module:   FpsDetector
 * <p>
 * Function: 用于检测当前流帧率是否连续为零
 */
public class FpsDetector {

    private final int MaxNum   = 5;
    private final int PauseNum = 4;

    private final LinkedList<Integer> list = new LinkedList<>();

    public FpsDetector() {
        // Two zero seeds mean a new detector reaches the pause condition after just two more zero
        // samples.
        list.add(0);
        list.add(0);
    }

    public void add(int fps) {
        if (list.size() >= MaxNum) {
            list.removeFirst();
        }
        list.add(fps);
    }

    public boolean isReachedPauseCondition() {
        if (list.size() < PauseNum) {
            return false;
        }
        for (int i = list.size() - 1; i >= list.size() - PauseNum; i--) {
            if (list.get(i) > 0) {
                return false;
            }
        }
        return true;
    }
}
