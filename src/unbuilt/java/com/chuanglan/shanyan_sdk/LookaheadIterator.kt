package com.chuanglan.shanyan_sdk

/**
 * Subclasses implement computeNext and report its result through setNext or done.
 */
abstract class LookaheadIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var nextValue: T? = null

    /**
     * Computes the next value of the iteration, assigning it to [nextValue]
     */
    protected abstract fun computeNext()

    /**
     * Mark the iteration as done <br></br>
     * [.hasNext] will always return false<br></br>
     * [.next] will always throw [NoSuchElementException]<br></br>
     */
    protected fun done() {
        state = State.Done
    }

    /**
     * Sets the next value and marks the iteration state as [State.Ready]
     */
    protected fun setNext(value: T) {
        nextValue = value
        state = State.Ready
    }

    override fun hasNext(): Boolean = when (state) {
        State.Failed -> throw IllegalArgumentException("Failed requirement.")
        State.Done -> false
        State.Ready -> true
        else -> tryToComputeNext()
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Reset so the following hasNext computes a fresh value instead of repeating this one.
        state = State.NotReady
        return nextValue as T
    }

    private fun tryToComputeNext(): Boolean {
        // Preset to Failed, so computeNext must call setNext or done; if it calls neither, every
        // later hasNext throws.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }
}
