/*
 * Lets a Consumer observe LiveData of OneTimeSignal, passing each signal's content on at most
 * once.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

public class ConsumerObserver implements Observer<OneTimeSignal> {

    public final Consumer<Object> consumer;

    public ConsumerObserver(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(OneTimeSignal result) {
        if (result != null && !result.handled) {
            // Flagging handled before accept means the same signal object arriving again is
            // skipped.
            result.handled = true;
            consumer.accept(result.content);
        }
    }
}
