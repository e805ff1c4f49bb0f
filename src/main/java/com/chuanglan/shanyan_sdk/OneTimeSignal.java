package com.chuanglan.shanyan_sdk;

/**
 * A one-time signal posted through LiveData, with or without content. OneTimeSignalObserver hands the content on once;
 * a later observer or a re-delivery after a configuration change gets nothing.
 */
public class OneTimeSignal {
    public final Object content;
    public boolean handled;

    /** A signal without content carries Unit, so observers that take a non-null value get one. */
    public OneTimeSignal() {
        this(kotlin.Unit.INSTANCE);
    }

    public OneTimeSignal(Object content) {
        this.content = content;
    }
}
