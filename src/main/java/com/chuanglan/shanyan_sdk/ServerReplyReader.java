package com.chuanglan.shanyan_sdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the parts of a server reply kept as raw JSON text: {"retn": code, "desc": message,
 * "msg": payload}. Text that is no such reply reads as code -1 and empty values.
 */
public final class ServerReplyReader {

    public static JsonObject reply(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** The payload as text. */
    public static String payload(String json) {
        return text(reply(json).get("msg"));
    }

    /** The whole reply read as the given type. */
    public static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The reply's code; 0 is success. */
    public static int code(String json) {
        JsonElement retn = reply(json).get("retn");
        return retn != null && retn.isJsonPrimitive() ? retn.getAsInt() : -1;
    }

    /** The reply's message. */
    public static String message(String json) {
        return text(reply(json).get("desc"));
    }

    /** The payload as a number, 0 when it is none. */
    public static int payloadInt(String json) {
        return FormatUtils2.parseIntOrZero(payload(json));
    }

    /** The payload as text, such as the order number a redemption returns. */
    public static String payloadText(String json) {
        return payload(json);
    }
}
