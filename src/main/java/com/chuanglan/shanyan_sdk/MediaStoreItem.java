package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

/**
 * One picture or video from the device's media store: its id, content uri (e), kind (an
 * IMAGE_TYPE or VIDEO_TYPE of MediaStoreHelper), mime type, size in pixels (f, g) and, for videos,
 * duration in milliseconds.
 */
public class MediaStoreItem implements Serializable {
    public final long a;
    public final int b;
    public String c;
    public long d;
    public final String e;
    public int f;
    public int g;

    public MediaStoreItem(long id, String uri, int type) {
        this.a = id;
        this.e = uri;
        this.b = type;
    }

    public void setDuration(long duration) {
        this.d = duration;
    }

    public void setMimeType(String mimeType) {
        this.c = mimeType;
    }

    public void setSize(int width, int height) {
        this.f = width;
        this.g = height;
    }
}
