package com.zentarex.yj.common.bean.respose;

/**
 * Answer to adding a catalogue to a live room: msg carries the id of the new live catalogue
 * (written from its callers, the catalogue presenters).
 */
public class AddCatalogRes extends BaseRes {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        private int liveCatalogId;

        public int getLiveCatalogId() {
            return liveCatalogId;
        }

        public void setLiveCatalogId(int liveCatalogId) {
            this.liveCatalogId = liveCatalogId;
        }
    }
}
