package com.zentarex.yj.common.bean.respose;

/**
 * The answer to a parcel-trace query: msg.result holds the trace as a JSON string.
 */
public class ExpressResultRes extends BaseRes {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
