/*
 * Pairs a target object with a handler method and an active flag that starts true. Because the
 * flag is volatile, a change made on one thread is visible to others.
 */
package com.chuanglan.shanyan_sdk;

public final class EventSubscription {

    public final Object target;
    public final SubscriberMethod handler;
    public volatile boolean active;

    public EventSubscription(Object target, SubscriberMethod subscriberMethod) {
        this.target = target;
        this.handler = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof EventSubscription) {
            EventSubscription otherSubscription = (EventSubscription) other;
            // Targets are compared by identity, not by equals, while handlers are compared with
            // equals.
            return target == otherSubscription.target && handler.equals(otherSubscription.handler);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return target.hashCode() + handler.methodString.hashCode();
    }
}
