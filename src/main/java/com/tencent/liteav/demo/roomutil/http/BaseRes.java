/*
 * Response bean that Gson fills from the server's JSON. Keys absent from the reply leave desc and
 * token as empty strings and retn as 0, which ParserUtil counts as success.
 */
package com.tencent.liteav.demo.roomutil.http;

//数据返回Bean
public class BaseRes {

    /**
     * { 0：操作成功 18:重新登录
     * "retn": "0",
     * "desc": "提示报错信息"
     * "token":''
     * }
     */

    private String desc = "";
    private int retn;
    private String token = "";


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public int getRetn() {
        return retn;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
