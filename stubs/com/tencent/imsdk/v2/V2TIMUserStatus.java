// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

/** A user's online status; the stand-in reports none. */
public class V2TIMUserStatus {
}
