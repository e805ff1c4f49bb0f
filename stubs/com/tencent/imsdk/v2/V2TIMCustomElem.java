// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;

public class V2TIMCustomElem {
    private final CustomElement element;

    V2TIMCustomElem(CustomElement element) {
        this.element = element;
    }

    public byte[] getData() {
        return element.getData();
    }
}
