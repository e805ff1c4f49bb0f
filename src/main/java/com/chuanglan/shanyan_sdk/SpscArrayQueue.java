/*
 * Bounded ring-buffer queue built for one producer and one consumer. Neither offer nor poll locks
 * or uses compare-and-set, and each side publishes its slot and index writes with lazySet. Slots
 * are found by masking a running index, and a null slot means free. offer alone keeps
 * producerLimit, so it probes ahead for free space only once per lookahead step rather than on
 * every call.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.internal.fuseable.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {

    private static final long serialVersionUID = -1296597691183856449L;

    /**
     * Read from the system property named here, falling back to 4096 when the property is unset or
     * not an integer.
     */
    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /** The mask value for the backing array. */
    public final int mask;
    /** The current producer index. */
    public final AtomicLong producerIndex;
    /** The current consumer index. */
    public final AtomicLong consumerIndex;
    /** The lookahead step. */
    public final int lookAheadStep;
    /** The producer index below which slots are known to be free. */
    public long producerLimit;

    /**
     * Creates an instance with the specified minimum capacity.
     * @param capacity the minimum capacity
     */
    public SpscArrayQueue(int capacity) {
        super(BitUtils.nextPowerOfTwo(capacity));
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();

        // Example: capacity 100 gives min(25, 4096) = 25. Capacities under 4 give 0, in which case
        // offer tests the current slot on every call.
        lookAheadStep = Math.min(capacity / 4, maxLookaheadStep);
    }

    /**
     * The long index is cut to int before masking; with mask 15, index 17 maps to slot 1.
     */
    public int indexOf(long index) {
        return ((int)index) & mask;
    }

    public int wrappedIndex(long index, int mask) {
        return ((int)index) & mask;
    }

    public E elementAt(int index) {
        return get(index);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    public void setConsumerIndex(long index) {
        consumerIndex.lazySet(index);
    }

    public void setElement(int index, E element) {
        lazySet(index, element);
    }

    public void setProducerIndex(long index) {
        producerIndex.lazySet(index);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        int mask = this.mask;
        long producerIndex = this.producerIndex.get();
                int offset = wrappedIndex(producerIndex, mask);

                // Once past producerLimit, offer looks lookAheadStep slots ahead. A null slot
                // there means the consumer, which clears slots in order, has freed every slot up
                // to it, so the limit moves there. Otherwise only the current slot is tested, and
                // a filled one means the queue is full.
                if (producerIndex >= producerLimit) {
                    long lookAheadElementOffset = producerIndex + lookAheadStep;
                    if (null == elementAt(wrappedIndex(lookAheadElementOffset, mask))) {
                        producerLimit = lookAheadElementOffset;
                    } else {
                        if (null != elementAt(offset)) {
                            return false;
                        }
                    }
                }
        setElement(offset, e);
        setProducerIndex(producerIndex + 1L);
        return true;
    }

    @Nullable
    @Override
    public E poll() {
        long consumerIndex = this.consumerIndex.get();
        int offset = indexOf(consumerIndex);
        E e = elementAt(offset);
        if (null == e) {
            return null;
        }
        // The slot is cleared after the index advances. offer tests for a null slot, so clearing
        // it is what hands the slot back to the producer.
        setConsumerIndex(consumerIndex + 1L);
        setElement(offset, null);
        return e;
    }

    @Override
    public boolean offer(E v1, E v2) {
        return offer(v1) && offer(v2);
    }
}
