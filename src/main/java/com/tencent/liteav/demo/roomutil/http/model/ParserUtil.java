/*
 * Reads server replies in two ways: parserResult maps the whole JSON into a response bean with
 * Gson, while the other methods pull single fields (retn, desc, msg) through org.json. Each method
 * catches its own parse errors, prints the stack trace and returns a default instead of throwing.
 */
package com.tencent.liteav.demo.roomutil.http.model;

import android.text.TextUtils;

import com.tencent.liteav.demo.roomutil.http.BaseRes;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ParserUtil {
    public static final int CODE_SUCCESS = 0;//成功
    public static final int CODE_INVALID = 1;
    public static final int CODE_NOMORE = 7;//没有更多了
    public static final int CODE_RELOGIN = 18;
    public static final int CODE_FAIL = -1;//失败

    /**
     * Returns null when Gson cannot parse result into clazz, so callers get no bean to inspect.
     */
    public static BaseRes parserResult(String result, Class<BaseRes> clazz) {
        BaseRes baseResponse = null;
        try {
            baseResponse = GsonParser.fromJson(result, clazz);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return baseResponse;
    }

    /**
     * Null input, or text that is not a JSON object, gives CODE_FAIL. A missing or non-integer
     * retn also gives CODE_FAIL through the inner catch. Otherwise the value itself comes back
     * whether or not it matches a named code; for example, retn 3 returns 3.
     */
    public static int retrunStatus(String result) {
        if (result == null)
            return CODE_FAIL;
        JSONTokener mJsonTokener = new JSONTokener(result);
        JSONObject json;
        try {
            json = new JSONObject(mJsonTokener);
            int retn = CODE_FAIL;
            try {
                retn = json.getInt("retn");
            } catch (Exception e) {
                e.printStackTrace();
                return retn;
            }
            switch (retn) {
                case CODE_SUCCESS:
                    return CODE_SUCCESS;
                case CODE_INVALID:
                    return CODE_INVALID;
                case CODE_RELOGIN:
                    return CODE_RELOGIN;
                case CODE_NOMORE:
                    return CODE_NOMORE;
                case CODE_FAIL:
                    return CODE_FAIL;
            }
            return retn;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return CODE_FAIL;
    }

    public static String returnDesc(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        JSONTokener mJsonTokener = new JSONTokener(result);
        JSONObject json;
        try {
            json = new JSONObject(mJsonTokener);
            return json.getString("desc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns 0 for empty input and for a missing or non-integer msg, so that fallback cannot be
     * told apart from a real msg of 0.
     */
    public static int returnMsg(String result) {
        if (TextUtils.isEmpty(result)) {
            return 0;
        }
        JSONTokener mJsonTokener = new JSONTokener(result);
        JSONObject json;
        try {
            json = new JSONObject(mJsonTokener);
            return json.getInt("msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
