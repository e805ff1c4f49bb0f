package com.chuanglan.shanyan_sdk;

/**
 * A one-time signal posted through LiveData, with optional content. ag2 hands the content on once;
 * a later observer or a re-delivery after a configuration change gets nothing.
 */
public class wr4 {
    public final Object content;
    public boolean handled;

    public wr4() {
        this(null);
    }

    public wr4(Object content) {
        this.content = content;
    }
}
