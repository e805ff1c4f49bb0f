/*
 * A linked FIFO queue that starts with one empty sentinel node held by both the producer and the
 * consumer reference. offer swaps a new value node in as the producer node and then links the
 * previous producer node to it. poll reads the consumer node's next link, takes that node's value
 * and moves the consumer reference onto it, so each consumed node becomes the next sentinel.
 * Offers may race because the producer swap is atomic, but poll advances the consumer with a plain
 * lazy store, so polls need one consumer thread at a time.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.internal.fuseable.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedPlainQueue<T> implements SimplePlainQueue<T> {

    /**
     * Newest node; the next offer links its new node after whatever this holds.
     */
    public final AtomicReference<Node<T>> producerNode;
    /**
     * Sentinel whose next link holds the oldest unconsumed value; its own value has already been
     * taken or was never set.
     */
    public final AtomicReference<Node<T>> consumerNode;
    public LinkedPlainQueue() {
        producerNode = new AtomicReference<>();
        consumerNode = new AtomicReference<>();
        // The same empty node on both ends makes isEmpty true and gives the first offer a node to
        // link after.
        Node<T> node = new Node<>();
        setConsumerNode(node);
        swapProducerNode(node);
    }

    public Node<T> peekConsumerNode() {
        return consumerNode.get();
    }


    @Override
    @Nullable
    public T poll() {
        Node<T> currConsumerNode = peekConsumerNode();
        // A null link means either the queue is empty or a producer is between its swap and its
        // link.
        Node<T> nextNode = currConsumerNode.getNext();
        if (nextNode != null) {
            T nextVal = nextNode.consumeValue();
            // The consumed node becomes the new sentinel, and consumeValue has already cleared its
            // value field.
            setConsumerNode(nextNode);
            return nextVal;
        } else if (currConsumerNode != getProducerNode()) {
            // a producer has swapped in a node but not linked it yet; spin until it does
            do {
                nextNode = currConsumerNode.getNext();
            } while (nextNode == null);
            T nextVal = nextNode.consumeValue();
            setConsumerNode(nextNode);
            return nextVal;
        } else {
            // Null can only mean empty here, because offer rejects null values.
            return null;
        }
    }

    public Node<T> getConsumerNode() {
        return consumerNode.get();
    }

    public Node<T> getProducerNode() {
        return producerNode.get();
    }

    /**
     * Drains by polling until poll returns null or the two ends meet.
     */
    @Override
    public void clear() {
        while (poll() != null && !isEmpty());
    }

    public void setConsumerNode(Node<T> node) {
        consumerNode.lazySet(node);
    }

    public Node<T> swapProducerNode(Node<T> node) {
        return producerNode.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        // Can report non-empty while a link is still pending; poll then spins until the link
        // appears.
        return getConsumerNode() == getProducerNode();
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final Node<T> nextNode = new Node<>(value);
        // Swap first, link second: between these two steps the producer end has moved but the old
        // node's next is still null, which is the window poll spins through.
        Node<T> prevProducerNode = swapProducerNode(nextNode);
        prevProducerNode.setNext(nextNode);
        return true;
    }

    @Override
    public boolean offer(T v1, T v2) {
        // Two separate offers, so another producer's value may land between v1 and v2.
        offer(v1);
        offer(v2);
        return true;
    }

    /**
     * The node's own AtomicReference slot is its next link.
     */
    public static final class Node<E> extends AtomicReference<Node<E>> {
        private static final long serialVersionUID = 2404266111789071508L;

        public E value;

        public Node() {
        }

        /**
         * Returns the value and nulls the field.
         */
        public E consumeValue() {
            final E value = getValue();
            setValue(null);
            return value;
        }

        public Node(E value) {
            setValue(value);
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return get();
        }

        public void setNext(Node<E> node) {
            lazySet(node);
        }

        public void setValue(E value) {
            this.value = value;
        }
    }
}
