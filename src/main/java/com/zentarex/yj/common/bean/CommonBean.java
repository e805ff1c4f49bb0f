/*
 * Holds a short action result: a status code, a description text and two plain int values, key and
 * temp; unset ints read as 0 and desc as null.
 */
package com.zentarex.yj.common.bean;

public class CommonBean {


    /**
     * desc : 关注成功
     * key : -1
     * retn : 200
     * temp : 5
     */

    private String desc;
    private int key;
    private int retn;
    private int temp;

    public String getDesc() {
        return desc;
    }

    public int getKey() {
        return key;
    }

    public int getRetn() {
        return retn;
    }

    public int getTemp() {
        return temp;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
