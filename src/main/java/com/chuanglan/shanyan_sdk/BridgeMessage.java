/*
 * Holds one message passed across a JSON bridge as five strings: callback id, response id,
 * response data, data and handler name. fromJsonArray turns a JSON array of such objects into a
 * list of messages, and toJson writes a single message back as a JSON object string.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {

    /**
     * A key missing from an element leaves that field null. On a JSONException the stack trace is
     * printed and the messages parsed so far are returned. A malformed string therefore gives an
     * empty list, and a third element that is not an object gives a list of two.
     */
    public static List<BridgeMessage> fromJsonArray(String jsonStr) {
        List<BridgeMessage> list = new ArrayList<BridgeMessage>();
        try {
            JSONArray jsons = new JSONArray(jsonStr);
            for (int i = 0; i < jsons.length(); i++) {
                BridgeMessage msg = new BridgeMessage();
                JSONObject jo = jsons.getJSONObject(i);
                msg.setHandlerName(jo.has("handlerName") ? jo.getString("handlerName") : null);
                msg.setCallbackId(jo.has("callbackId") ? jo.getString("callbackId") : null);
                msg.setResponseData(jo.has("responseData") ? jo.getString("responseData") : null);
                msg.setResponseId(jo.has("responseId") ? jo.getString("responseId") : null);
                msg.setData(jo.has("data") ? jo.getString("data") : null);
                list.add(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public BridgeMessage() {
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * org.json's put removes the key when the value is null, so null fields are left out, and
     * fromJsonArray reads them back as null. The method returns null only when a JSONException is
     * thrown.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("callbackId", this.getCallbackId());
            jo.put("data", this.getData());
            jo.put("handlerName", this.getHandlerName());
            jo.put("responseData", this.getResponseData());
            jo.put("responseId", this.getResponseId());
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
