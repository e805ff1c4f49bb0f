package com.chuanglan.alivedetected.interfaces;

/** Checks a name and ID number against a session's token. */
public interface DetectedApi {
    void verify(String authToken, String name, String idCard, IDetectedListener listener);
}
