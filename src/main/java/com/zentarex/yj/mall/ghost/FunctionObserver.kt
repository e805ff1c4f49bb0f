/*
 * Wraps a plain function as a LiveData Observer that passes each value to it.
 */
package com.zentarex.yj.mall.ghost

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality follows the wrapped function. Wrappers of the same function instance compare equal
     * and hash alike, and so does any FunctionAdapter Observer that exposes that function.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
