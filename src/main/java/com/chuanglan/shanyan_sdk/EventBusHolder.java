/*
 * Immutable pairing of an EventBus with an arbitrary payload, both fixed at construction.
 */
package com.chuanglan.shanyan_sdk;

import org.greenrobot.eventbus.EventBus;

public final class EventBusHolder {

    public final EventBus eventBus;

    public final Object payload;

    public EventBusHolder(EventBus eventBus, final Object payload) {
        this.eventBus = eventBus;
        this.payload = payload;
    }

}
