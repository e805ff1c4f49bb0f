/*
 * Holds four device identifier strings; each getter maps null to an empty string, so every getter
 * returns a non-null value, and OAID also starts as an empty string instead of null.
 */
package com.zentarex.yj.common.bean;

public class DevBean extends BaseBean {
    private String MAC;
    private String ANDROIDID;
    private String IMEI;
    private String OAID="";

    public String getMAC() {
        return MAC==null ?"" :MAC;
    }

    public String getANDROIDID() {
        return ANDROIDID==null ?"" :ANDROIDID;
    }

    public String getIMEI() {
        return IMEI == null ? "" : IMEI;
    }

    public String getOAID() {
        return OAID == null ? "" : OAID;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setANDROIDID(String ANDROIDID) {
        this.ANDROIDID = ANDROIDID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setOAID(String OAID) {
        this.OAID = OAID;
    }
}
