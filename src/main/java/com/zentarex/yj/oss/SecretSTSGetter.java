/*
 * Supplies temporary storage credentials to the OSS SDK by asking the app's API for them and
 * blocking until the first response arrives. A successful response must carry accessKeyId,
 * accessKeySecret, securityToken and expiration as strings, and these become the federation token.
 */
package com.zentarex.yj.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.norvonor.data.entity.BaseEntity;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.Api;

public class SecretSTSGetter extends OSSFederationCredentialProvider {

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            ReqEntity reqEntity = new ReqEntity();
            // blockingFirst holds the calling thread until the request emits, so this must not run
            // on the main thread.
            BaseEntity<JsonObject> responce = (BaseEntity<JsonObject>)ServiceLocator.getService(Api.class)
                    .reqOssSTS(reqEntity).blockingFirst();
            if(responce.isSuccess()){

                JsonObject json = responce.getData();
                String AccessKeyId = json.get("accessKeyId").getAsString();
                String AccessKeySecret = json.get("accessKeySecret").getAsString();
                String SecurityToken = json.get("securityToken").getAsString();
                // The expiration string goes unchanged into the token constructor. It is logged at
                // error level, while the secrets are not logged.
                String Expiration = json.get("expiration").getAsString();

                Log.e("GetSTS", "expiration: " + Expiration);
                return new OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
            }

        } catch (Exception e) {
            Log.e("GetSTS", "STS credential request failed", e);
        }
        // An unsuccessful response, a missing field or any exception all end here as null. The
        // exception itself is logged.
        return null;
    }

}
