/*
 * Builds a CancellationException with a cause attached through initCause, since its constructor
 * takes only a message.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.CancellationException

/**
 * ## 中文注释
 *
 * 创建 CancellationException 后手动 initCause，保留原始 cause。
 */
object CancellationExceptions {

    @JvmStatic
    fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
        return CancellationException(message).also { it.initCause(cause) }
    }
}
