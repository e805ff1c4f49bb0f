package com.chuanglan.shanyan_sdk;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

/**
 * Observes wr4 signals and passes each one's content to the consumer the first time it arrives.
 */
public class ag2 implements Observer<wr4> {
    public final Consumer<Object> consumer;

    public ag2(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(wr4 event) {
        if (event != null && !event.handled) {
            event.handled = true;
            consumer.accept(event.content);
        }
    }
}
