/*
 * Extends BaseRes with a nested Msg that holds an int show flag and an address string.
 */
package com.zentarex.yj.common.bean.respose;

public class RedPackageRes extends BaseRes {

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so each Msg instance is tied to an enclosing RedPackageRes object
     * and cannot be created without one.
     */
    public class Msg {
        int isShow;

        String activitiesAddress;

        public String getActivitiesAddress() {
            // Turns a null address into an empty string, so callers get a non-null value even when
            // the address was never set.
            return activitiesAddress == null ? "" : activitiesAddress;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setActivitiesAddress(String activitiesAddress) {
            this.activitiesAddress = activitiesAddress;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }

}
