/*
 * Orders items by sort key, putting terminal items first when keys tie.
 */
package com.chuanglan.shanyan_sdk

abstract class PriorityItem : Comparable<PriorityItem> {
    abstract fun sortKey(): SortKey
    abstract fun isTerminal(): Boolean

    override operator fun compareTo(other: PriorityItem): Int {
        var cmp = sortKey().compareTo(other.sortKey())

        // With equal keys, a non-terminal item sorts after a terminal one (1), and the reverse
        // gives -1.
        if (cmp == 0 && !isTerminal() && other.isTerminal()) {
            cmp = 1
        } else if (cmp == 0 && isTerminal() && !other.isTerminal()) {
            cmp = -1
        }

        return cmp
    }
}
