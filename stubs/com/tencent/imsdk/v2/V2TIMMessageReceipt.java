// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

/** A read receipt; the stand-in sends none. */
public class V2TIMMessageReceipt {
}
