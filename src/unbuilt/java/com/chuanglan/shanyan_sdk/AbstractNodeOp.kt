/*
 * Abstract operation that declares prepare, complete, completeResume and tryPrepare steps, plus a
 * cancel hook that does nothing by default.
 */
package com.chuanglan.shanyan_sdk

abstract class AbstractNodeOp : se4() {
    abstract fun complete()
    abstract fun prepare(): Any?
    abstract fun completeResume(continuation: o61<*>)
    abstract fun tryPrepare(otherOp: se4.d?): h87?
    open fun onCancel() {}
}
