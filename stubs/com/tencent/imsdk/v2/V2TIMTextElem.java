// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

public class V2TIMTextElem {
    private final TextElement element;

    V2TIMTextElem(TextElement element) {
        this.element = element;
    }

    public String getText() {
        return element.getTextContent();
    }
}
