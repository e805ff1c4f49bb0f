/*
 * Synchronized FIFO of PooledEvent objects chained through their next fields, in which head and
 * tail are either both null or both set; enqueue wakes any thread waiting in pollWithTimeout.
 */
package com.chuanglan.shanyan_sdk;

public final class LinkedQueue {
    public PooledEvent head;
    public PooledEvent tail;

    public synchronized void enqueue(PooledEvent pooledEvent) {
        if (pooledEvent == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        PooledEvent pooledEvent2 = this.tail;
        if (pooledEvent2 != null) {
            pooledEvent2.next = pooledEvent;
            this.tail = pooledEvent;
        } else if (this.head != null) {
            // A head without a tail breaks that invariant, so the queue refuses to continue.
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.tail = pooledEvent;
            this.head = pooledEvent;
        }
        notifyAll();
    }

    public synchronized PooledEvent dequeue() {
        PooledEvent pooledEvent;
        pooledEvent = this.head;
        if (pooledEvent != null) {
            PooledEvent pooledEvent2 = pooledEvent.next;
            this.head = pooledEvent2;
            if (pooledEvent2 == null) {
                this.tail = null;
            }
        }
        return pooledEvent;
    }

    public synchronized PooledEvent pollWithTimeout(int i) throws InterruptedException {
        // Waits only once and only while the queue is empty; after a timeout or an early wake,
        // dequeue can still return null, and a timeout of 0 waits until notified.
        if (this.head == null) {
            wait(i);
        }
        return dequeue();
    }
}
