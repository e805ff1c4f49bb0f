/*
 * Fixed SDK error codes, 1001 to 1008, each with an English message, for problems found on the
 * device before or instead of a server reply.
 */
package com.chuanglan.alivedetected.common;

/** Errors the SDK reports before or instead of a server answer. */
public enum ErrorCode {
    CONTEXT_IS_NULL(1001, "context is null"),
    APP_ID_IS_NULL(1002, "appId is null"),
    LACK_CAMERA_PERMISSION(1003, "camera permission denied"),
    LACK_STORAGE_PERMISSION(1004, "storage permission denied"),
    NETWORK_EXCEPTION(1005, "network exception"),
    REQUEST_TIMEOUT(1006, "request timeout"),
    RESPONSE_DATA_PARSE_ERROR(1007, "response data parse error"),
    VIDEO_PARSE_ERROR(1008, "video parse error");

    /**
     * The numeric code reported to the app.
     */
    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * A short English description to show alongside the code.
     */
    public String getMessage() {
        return message;
    }
}
