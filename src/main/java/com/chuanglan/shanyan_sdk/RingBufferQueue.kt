/*
 * A growable FIFO queue on a circular array whose size stays a power of two, so indices wrap with
 * a bit mask; removeFirst returns null when the queue is empty.
 */
package com.chuanglan.shanyan_sdk

internal open class RingBufferQueue<T : Any>  {
    private var head = 0
    private var tail = 0
    private var buffer: Array<Any?> = arrayOfNulls<Any>(16)

    public fun addLast(element: T) {
        buffer[tail] = element
        // Infix and binds looser than + and -, so with size 16 and tail 15 this gives 16 and 15,
        // which is 0.
        tail = tail + 1 and buffer.size - 1
        if (tail == head) grow()
    }

    private fun grow() {
        val size = buffer.size
        val newSize = size shl 1
        val array = arrayOfNulls<Any>(newSize)
        buffer.copyInto(array, 0, head, buffer.size)
        buffer.copyInto(array, buffer.size - head, 0, head)
        buffer = array
        head = 0
        tail = size
    }

    public val isEmpty: Boolean
        get() = head == tail

    public fun removeFirst(): T? {
        if (isEmpty) return null
        val element = buffer[head]
        buffer[head] = null
        head = head + 1 and buffer.size - 1
        return element as T
    }
}
