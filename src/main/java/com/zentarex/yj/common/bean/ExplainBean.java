/*
 * Models a response whose msg list holds numbered explanation sections, each with a title and
 * several description lines. retn, desc, snapshot and token come along with it; token is typed as
 * Object, so its runtime type is whatever the parser produced. MsgBean turns a section into
 * display text: getIndexedTitle puts the index in front of the title, and getAllDesc merges the
 * lines into one string.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ExplainBean {

    /**
     * desc :
     * msg : [{"desc":["描述描述描述","描述描述描述"],"index":1,"title":"侵权删除说明"},{"desc":["描述描述描述","描述描述描述"],"index":2,"title":"侵权删除说明"}]
     * retn : 0
     * snapshot :
     * token : null
     */

    private String desc;
    private int retn;
    private String snapshot;
    private Object token;
    private List<MsgBean> msg;

    public String getDesc() {
        return desc;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public int getRetn() {
        return retn;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public Object getToken() {
        return token;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public static class MsgBean {
        /**
         * desc : ["描述描述描述","描述描述描述"]
         * index : 1
         * title : 侵权删除说明
         */

        private int index;
        private String title;
        private List<String> desc;

        /**
         * Joins the lines with line feeds and then drops the last one, so ["a","b"] gives "a\nb".
         * A null list gives "", and so does an empty list, where the length check stops a delete
         * at index -1.
         */
        public String getAllDesc(){
            if (desc==null) return "";
            StringBuilder builder=new StringBuilder();
            for (String s : desc) {
                builder.append(s);
                builder.append('\n');
            }
            if (builder.length()>0)
                builder.deleteCharAt(builder.length()-1);
            return builder.toString();
        }
        public List<String> getDesc() {
            return desc;
        }
        /**
         * Joins index and title with a dot, so index 2 and title X give "2.X". A null title prints
         * as "null" through string concatenation.
         */
        public String getIndexedTitle(){
            return index+"."+title;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(List<String> desc) {
            this.desc = desc;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
