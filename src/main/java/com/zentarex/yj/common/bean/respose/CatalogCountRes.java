package com.zentarex.yj.common.bean.respose;

/**
 * Answer to the catalogue count query: msg carries how many catalogues there are (written from
 * its callers, CataloguePresenter and LiveApplyPresenter).
 */
public class CatalogCountRes extends BaseRes {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        private int catalogCnt;

        public int getCatalogCnt() {
            return catalogCnt;
        }

        public void setCatalogCnt(int catalogCnt) {
            this.catalogCnt = catalogCnt;
        }
    }
}
