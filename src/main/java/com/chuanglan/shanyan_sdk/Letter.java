/*
 * Immutable pair of an envelope string and a body string, with a helper that parses the body as a
 * JSON object.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    /**
     * Returns null for a null or empty body and also when parsing fails, since the parse error
     * goes to ExceptionLogger.debug instead of being thrown, so callers must null-check the
     * result.
     */
    public JSONObject getBodyJson() {
        if (TextUtils.isEmpty(body))
            return null;

        JSONObject json = null;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            ExceptionLogger.debug(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
