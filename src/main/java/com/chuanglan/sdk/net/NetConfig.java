/*
 * A mutable option bag read through getters, where every field starts at Java's default (false, 0
 * or null) until a setter changes it. BaseHttpClient takes one per request.
 */
package com.chuanglan.sdk.net;

/** Per-request options of BaseHttpClient. */
public class NetConfig {
    private boolean asynchronousRequest;
    /**
     * Both timeouts start at 0 and are stored as given, with no range check.
     */
    private int connectTimeout;
    private int readTimeout;
    private boolean handleGzip;
    /**
     * These two body-format flags are independent, and nothing here stops both being true or both
     * being false.
     */
    private boolean postParamsJson;
    private boolean postXWWWFormUrlencoded;
    private boolean retry;
    /**
     * Null until setUuid is called, because nothing here creates one.
     */
    private String uuid;

    public boolean isAsynchronousRequest() {
        return asynchronousRequest;
    }

    public void setAsynchronousRequest(boolean asynchronousRequest) {
        this.asynchronousRequest = asynchronousRequest;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public boolean isHandleGzip() {
        return handleGzip;
    }

    public void setHandleGzip(boolean handleGzip) {
        this.handleGzip = handleGzip;
    }

    public boolean isPostParamsJson() {
        return postParamsJson;
    }

    public boolean isPostXWWWFormUrlencoded() {
        return postXWWWFormUrlencoded;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
