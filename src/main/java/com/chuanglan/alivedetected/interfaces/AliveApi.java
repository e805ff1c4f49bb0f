package com.chuanglan.alivedetected.interfaces;

import com.chuanglan.alivedetected.entity.SdkConfiguration;

/** Starts an online liveness detection. */
public interface AliveApi {
    void start2(SdkConfiguration configuration, IAliveDetectedListener listener);
}
