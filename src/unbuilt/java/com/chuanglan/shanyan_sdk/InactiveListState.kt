/*
 * A job state that still holds a handler list but is never active.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.NodeList

import kotlinx.coroutines.Incomplete

class InactiveListState(override val list: NodeList) : Incomplete {
  override val isActive: Boolean get() = false

  override fun toString(): String = super.toString()
}
