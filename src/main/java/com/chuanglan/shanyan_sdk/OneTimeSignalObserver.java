package com.chuanglan.shanyan_sdk;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

/**
 * Observes OneTimeSignal signals and passes each one's content to the consumer the first time it arrives.
 */
public class OneTimeSignalObserver implements Observer<OneTimeSignal> {
    public final Consumer<Object> consumer;

    public OneTimeSignalObserver(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(OneTimeSignal event) {
        if (event != null && !event.handled) {
            event.handled = true;
            consumer.accept(event.content);
        }
    }
}
