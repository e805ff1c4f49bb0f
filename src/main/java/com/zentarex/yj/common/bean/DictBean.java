package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * A dictionary reply: msg.list holds the entries, each a code and the name shown for it (such as
 * the price-trend choices).
 */
public class DictBean {
    private String desc;
    private MsgBean msg;
    private int retn;

    public String getDesc() {
        return desc;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public int getRetn() {
        return retn;
    }

    public static class MsgBean {
        private List<Dict> list;

        public List<Dict> getList() {
            return list;
        }
    }

    public static class Dict extends BaseBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
