package com.chuanglan.shanyan_sdk;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a server reply kept as raw JSON text ({"retn": code, "desc": message, "msg": payload})
 * under the names the presenters call; the fields are read by {@link ServerReplyReader}. A body that does not
 * parse as the given type reads as null.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    /** The reply's code; 0 is success, -1 when the text is no reply. */
    public static int getCode(String json) {
        return ServerReplyReader.code(json);
    }

    public static int parseCode(String json) {
        return ServerReplyReader.code(json);
    }

    public static int checkCode(String json) {
        return ServerReplyReader.code(json);
    }

    public static int getRetCode(String json) {
        return ServerReplyReader.code(json);
    }

    public static int parseStatus(String json) {
        return ServerReplyReader.code(json);
    }

    public static int parseErrno(String json) {
        return ServerReplyReader.code(json);
    }

    public static int getErrno(String json) {
        return ServerReplyReader.code(json);
    }

    /** The reply's message ("desc"). */
    public static String getMessage(String json) {
        return ServerReplyReader.message(json);
    }

    public static String parseMessage(String json) {
        return ServerReplyReader.message(json);
    }

    /** The reply's "msg" field as text. */
    public static String getMsg(String json) {
        return ServerReplyReader.payload(json);
    }

    public static String getMsgString(String json) {
        return ServerReplyReader.payload(json);
    }

    /** The whole reply read as the given type. */
    @SuppressWarnings("unchecked")
    public static <T> T parse(String json, Class<?> type) {
        try {
            return (T) new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T parseResponse(String json, Class<?> type) {
        return parse(json, type);
    }

    public static <T> T fromJson(String json, Class<?> type) {
        return parse(json, type);
    }

    public static <T> T parseObject(String json, Class<?> type) {
        return parse(json, type);
    }

    public static <T> T parseResult(String json, Class<?> type) {
        return parse(json, type);
    }

    public static <T> T parseBody(String json, Class<?> type) {
        return parse(json, type);
    }
}
