/*
 * Builds the JSON body for a request. The body holds the signing fields (src, timestamp, md5, ver,
 * and userId and token when present) plus the request's parameter map under "msg". Gson serializes
 * it, and it is sent as UTF-8 application/json.
 */
package com.tencent.liteav.demo.roomutil.http.model;

import android.text.TextUtils;

import com.tencent.liteav.demo.roomutil.http.BaseReq;
import com.tencent.liteav.demo.roomutil.http.bean.ParmBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReqUtil {

    private static HashMap<String, Object> getBasePostParams(String version, int userId, String token) {
        HashMap<String, Object> params = new HashMap<>();
        String time = EncryptUtils.getCurrentDate();
        // Hashes "2" + timestamp + KEY, matching the src and timestamp values placed in the map
        // below.
        String md5 = EncryptUtils.GetMD5Code(2 + time + EncryptUtils.KEY);
        params.put("src", 2);
        params.put("timestamp", time);
        params.put("md5", md5);
        params.put("ver", version);
        // A userId of 0 or below and an empty or null token are left out of the body.
        if (userId > 0) {
            params.put("userId", userId);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return params;
    }

    public static RequestBody getRequestBody(BaseReq req, String version, int userId, String token) {
        HashMap<String, Object> params = getBasePostParams(version, userId, token);
        if (req.getParams()!= null) {
            int size = req.getParams().size();
            // Each non-null map overwrites "msg", so with several beans only the last non-null map
            // is sent.
            for (int i = 0; i < size; i++) {
                ParmBean bean = req.getParams().get(i);
                if (bean.getParm()!= null) {
                    params.put("msg", bean.getParm());
                }
            }
        }

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonParser.toJson(params));
    }
}
