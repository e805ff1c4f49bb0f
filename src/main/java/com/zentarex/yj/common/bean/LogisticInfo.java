/*
 * Wraps a logistics reply; the nested Result holds express entries and a status message.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class LogisticInfo {
    public String result;

    public static class Result {
        public List<ExpressDataBean> data;
        public String message;

        /**
         * Exact, case-sensitive match on "ok"; a null message gives false.
         */
        public boolean isOK() {
            return "ok".equals(message);
        }
    }
}
