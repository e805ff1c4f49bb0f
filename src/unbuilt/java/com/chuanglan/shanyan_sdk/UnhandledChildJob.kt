/*
 * A completable job that always returns false from handleJobException, never treating the failure
 * as handled.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.Job

class UnhandledChildJob(parent: Job?) : CompletableJobImpl(parent) {

    override fun handleJobException(cause: Throwable): Boolean = false

}
