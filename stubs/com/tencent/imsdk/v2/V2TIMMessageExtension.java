// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

/** A message extension; the stand-in keeps none. */
public class V2TIMMessageExtension {
}
