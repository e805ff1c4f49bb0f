package com.chuanglan.shanyan_sdk;

/**
 * A one-time signal posted through LiveData, with or without content. ag2 hands the content on once;
 * a later observer or a re-delivery after a configuration change gets nothing.
 */
public class wr4 {
    public final Object content;
    public boolean handled;

    /** A signal without content carries Unit, so observers that take a non-null value get one. */
    public wr4() {
        this(kotlin.Unit.INSTANCE);
    }

    public wr4(Object content) {
        this.content = content;
    }
}
