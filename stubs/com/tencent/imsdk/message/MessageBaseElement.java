// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.message;

/** An element of a message: 1 text, 2 custom data. */
public abstract class MessageBaseElement {
    public abstract int getElementType();
}
