/*
 * Subclasses v2 with fixed answers for L, M, r and s, and wraps the two element-sending paths u
 * and v in retry loops. u accepts only w2.b, w2.c or an o61 result from the parent, and on w2.c
 * falls back to y. v either defers to the parent or tries an atomic select, and retries on w2.c or
 * retryAtomic. P completes the nodes held in a list, given the o61 value closed.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.selects.SelectInstance

internal open class ChannelWithUndeliveredHandler<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : v2<E>(onUndeliveredElement) {

    final override fun L(): Boolean = true
    final override fun M(): Boolean = true

    override fun u(element: E): Any {
        while (true) {
            val result = super.u(element)
            when {
                result === w2.b -> return w2.b
                result === w2.c -> {
                    // A null from y counts as w2.b, while any other non-o61 value loops back to
                    // retry the parent call.
                    val sendResult = y(element) ?: return w2.b
                    if (sendResult is o61<*>) return sendResult
                }
                result is o61<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    override fun v(element: E, select: SelectInstance<*>): Any {
        while (true) {
            val result = if (K()) {
                super.v(element, select)
            } else {
                select.performAtomicTrySelect(e(element)) ?: w2.b
            }
            when {
                result === SelectionStates.getAlreadySelected() -> return SelectionStates.getAlreadySelected()
                result === w2.b -> return w2.b
                result === w2.c || result === DecisionSymbols.retryAtomic -> continue
                result is o61<*> -> return result
                else -> error("Invalid result $result")
            }
        }
    }

    final override fun r(): Boolean = false
    final override fun s(): Boolean = false

    override fun P(list: Any?, closed: o61<*>) {
        var exception: WrappedRuntimeException? = null
        when {
            list == null -> return
            list !is ArrayList<*> -> {
                val node = list as AbstractNodeOp
                if (node is z3.a<*>) {
                    exception = a_4?.tryCallUndelivered(node.d, null)
                } else {
                    node.completeResume(closed)
                }
            }
            else -> {
                // Walks from the last node to the first, passing the previous exception into each
                // tryCallUndelivered call, so at most one exception is thrown after all nodes are
                // handled.
                for (i in list.size - 1 downTo 0) {
                    val node = list[i] as AbstractNodeOp
                    if (node is z3.a<*>) {
                        exception = a_4?.tryCallUndelivered(node.d, exception)
                    } else {
                        node.completeResume(closed)
                    }
                }
            }
        }
        exception?.let { throw it }
    }

}
