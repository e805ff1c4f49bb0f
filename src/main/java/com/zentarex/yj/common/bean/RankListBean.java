/*
 * Maps a full response envelope: desc, retn, snapshot and token around a msg payload, whose list
 * holds Rank entries, each with a sublist of Level entries. It does not extend BaseBean.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;
import java.util.List;

public class RankListBean {

    private String desc;
    private MsgBean msg;
    private int retn;
    private String snapshot;
    /**
     * Typed as Object so any JSON shape is accepted; Gson then builds a generic value such as a
     * string, number, list or map.
     */
    private Object token;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public int getRetn() {
        return retn;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public static class MsgBean {
        private List<Rank> list;

        public List<Rank> getList() {
            return list;
        }

        public void setList(List<Rank> list) {
            this.list = list;
        }

    }

    /**
     * Only Level implements Serializable, so a Level can be serialized on its own, but a Rank or
     * the whole response cannot.
     */
    public static class Rank {
        public int id;

        public List<Level> sublist;
        public int getId() {
            return id;
        }
        public List<Level> getSublist() {
            return sublist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSublist(List<Level> sublist) {
            this.sublist = sublist;
        }
    }

    public static class Level implements Serializable {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
