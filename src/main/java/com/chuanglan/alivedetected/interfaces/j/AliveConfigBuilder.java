package com.chuanglan.alivedetected.interfaces.j;

import com.chuanglan.alivedetected.entity.ResultInfo;
import com.chuanglan.alivedetected.entity.SdkConfiguration;

/** Packs the detection settings that RandomActionApi sends: level, token and action count. */
public class AliveConfigBuilder {
    public ResultInfo build(SdkConfiguration configuration) {
        ResultInfo info = new ResultInfo();
        if (configuration != null) {
            info.setLevel(configuration.getSecurityLevel());
            info.setMessage(configuration.getAuthToken());
            info.setCode(configuration.getActionSize());
        }
        return info;
    }
}
