/*
 * An Incomplete state with no handler list, active or new by its flag, printed as Empty{Active} or
 * Empty{New}.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.Incomplete

class EmptyState(
    @JvmField val active: Boolean
) : Incomplete {
    override val isActive: Boolean get() = active
    override val list: StateList? get() = null  // Empty state reports null as list
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
