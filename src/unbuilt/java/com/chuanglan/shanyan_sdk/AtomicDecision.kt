/*
 * Holds one consensus value that is set at most once. The first decide call to win the
 * compare-and-set fixes it, and every later call gets that value back. applyTo proposes only while
 * no decision exists, then passes the agreed result to complete.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public abstract class AtomicDecision<in T> : RankedItem() {
    public override val rank: AtomicDecision<*> get() = this

    @Volatile
    private var _consensus: Any? = DecisionSymbols.noDecision

    final override fun applyTo(affected: Any?): Any? {
        val cons = _consensus
        val result = if (cons === DecisionSymbols.noDecision) {
            decide(propose(affected as T))
        } else {
            cons
        }
        complete(affected as T, result)
        return result
    }

    public fun decide(decision: Any?): Any? {
        if (_consensus === DecisionSymbols.noDecision) {
            // If another thread wins the race between the check and the swap, this fails and the
            // winner's value is returned below.
            if (consensusUpdater.compareAndSet(this, DecisionSymbols.noDecision, decision))
                return decision
        }
        return _consensus
    }

    public abstract fun propose(affected: T): Any?

    public abstract fun complete(affected: T, failure: Any?)

    public open val delayNanos: Long get() = 0
    companion object {
        private val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
                AtomicDecision::class.java,
                Any::class.java, "_consensus")
    }

}
