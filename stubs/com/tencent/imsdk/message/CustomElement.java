// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    private byte[] data;

    @Override
    public int getElementType() {
        return 2;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
