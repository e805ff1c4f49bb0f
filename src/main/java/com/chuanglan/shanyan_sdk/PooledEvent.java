/*
 * Recycles linked event nodes through one shared static pool. obtain reuses the most recently
 * recycled node or allocates a new one, and recycle clears a node and returns it while the pool
 * holds fewer than 10000.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.List;

public final class PooledEvent {
    public static final List<PooledEvent> POOL = new ArrayList<>();

    public Object payload;
    public EventSubscription handler;
    public PooledEvent next;

    public PooledEvent(Object payload, EventSubscription handler) {
        this.payload = payload;
        this.handler = handler;
    }

    public static PooledEvent obtain(EventSubscription handler, Object payload) {
        synchronized (POOL) {
            int index = POOL.size();
            if (index > 0) {
                // Taking the last element avoids shifting the list.
                PooledEvent node = POOL.remove(index - 1);
                node.payload = payload;
                node.handler = handler;
                node.next = null;
                return node;
            }
        }
        return new PooledEvent(payload, handler);
    }

    public static void recycle(PooledEvent node) {
        // Fields are cleared before pooling so a pooled node holds no payload, handler or link.
        node.payload = null;
        node.handler = null;
        node.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add(node);
            }
        }
    }
}
