/*
 * Wraps one ShareMsgBean in a public mutable field so it can be passed as a single object.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.ShareMsgBean;

public class ShareMsgHolder {
    public ShareMsgBean shareMsg;

    public ShareMsgHolder(ShareMsgBean shareMsgBean) {
        this.shareMsg = shareMsgBean;
    }
}
