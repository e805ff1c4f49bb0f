/*
 * Base for items with an optional rank; isLowerThan compares delayNanos and returns false whenever
 * either rank is null.
 */
package com.chuanglan.shanyan_sdk

internal abstract class RankedItem {
    abstract fun applyTo(affected: Any?): Any?
    abstract val rank: AtomicDecision<*>?
    fun isLowerThan(that: RankedItem): Boolean {
        val thisRank = this.rank ?: return false
        val thatRank = that.rank ?: return false
        return thisRank.delayNanos < thatRank.delayNanos
    }

    override fun toString(): String = "${this.classSimpleName}@${this.hexAddress}"
}
