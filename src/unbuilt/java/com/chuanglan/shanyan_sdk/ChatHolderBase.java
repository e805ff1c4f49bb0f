/*
 * Holder base that passes its HolderItem straight to the HolderBase constructor.
 */
package com.chuanglan.shanyan_sdk;

public class ChatHolderBase extends HolderBase {

    public ChatHolderBase(HolderItem itemView) {
        super(itemView);
    }

}
