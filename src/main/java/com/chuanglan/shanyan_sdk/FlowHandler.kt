/*
 * Contract that decides whether it handles a flow and supplies that flow's continuations.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation

abstract class FlowHandler<F> {

    abstract fun canHandle(flow: F): Boolean

    abstract fun getContinuations(flow: F): Array<Continuation<Unit>>

}
