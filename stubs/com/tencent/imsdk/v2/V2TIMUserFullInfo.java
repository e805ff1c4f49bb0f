// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

/** A user's profile: the stand-in knows ids only (no nickname or face URL is ever set on it). */
public class V2TIMUserFullInfo {
    private final String userID;

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() { return userID; }
    public String getNickName() { return null; }
    public String getFaceUrl() { return null; }
}
