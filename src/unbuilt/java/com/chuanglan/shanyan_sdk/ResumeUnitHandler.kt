/*
 * Resumes the stored continuation with Unit whatever cause, including null, is passed.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeUnitHandler(val continuation: Continuation<Unit>) : CauseHandler() {
    override fun invoke(cause: Throwable?) = continuation.resume(Unit)
}
