/*
 * Returns a shared immutable empty list for any media period and list argument, both of which are
 * ignored.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

/**
 * 播放器空列表工具类
 */
public final class EmptyListUtil {

    public static List emptyStreamList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }

}
