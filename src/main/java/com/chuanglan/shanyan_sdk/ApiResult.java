/*
 * Holds the outcome of a server JSON response: a status, a numeric code, and optional message,
 * body and config strings. These are filled either through the constructors and setters or by
 * parsing with fromJson.
 */
package com.chuanglan.shanyan_sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResult {

    public Status status;
    public int code;
    public String message;
    public String body;
    public String config;

    public ApiResult(Status status, int code) {
        this.status = status;
        this.code = code;
    }

    /**
     * Throws JSONException when the text is not a JSON object. config is copied whatever the code,
     * and a missing code reads as -2. Only code 0 gives SUCCESS along with body and msg. Any other
     * code gives ERROR, forces the code to -2 and folds the original code into the message, so
     * {"code":5,"msg":"busy"} yields code -2 and message "5 : busy".
     */
    public static ApiResult fromJson(String result) throws JSONException {
        ApiResult ret = new ApiResult();
        JSONObject o = new JSONObject(result);
        if (o.has("config") && !o.isNull("config")){//读取返回的config字段
            ret.setConfig(o.optString("config"));
        }
        int code = o.optInt("code", -2);
        if (code == 0) {
            ret.setStatus(Status.SUCCESS);
            ret.setCode(code);
            if (o.has("body") && !o.isNull("body")){
                ret.setBody(o.optString("body"));
            }
            if (o.has("msg") && !o.isNull("msg")){
                ret.setMessage(o.optString("msg"));
            }
        } else {
            ret.setStatus(Status.ERROR);
            ret.setCode(-2);
            ret.setMessage(code+" : "+o.optString("msg"));
        }
        return ret;
    }

    public Status getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public enum Status {
        SUCCESS, FAIL, ERROR
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
    public ApiResult(){}
}
