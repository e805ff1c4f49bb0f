package com.chuanglan.shanyan_sdk

import kotlin.io.path.ExperimentalPathApi

/**
 * Tells a traversal to continue, skip the current subtree, or terminate.
 */
@SinceKotlin("1.8")
@ExperimentalPathApi
public enum class TreeVisitResult {

    CONTINUE,

    SKIP_SUBTREE,

    /**
     * Stops the whole traversal, so no further entries are visited.
     */
    TERMINATE
}
