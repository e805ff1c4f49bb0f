/*
 * A shared callback for a selected authentication task that ignores its argument.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.AuthenticTasksBean

object EmptyAuthTaskCallback : (AuthenticTasksBean) -> Unit {
    override fun invoke(it: AuthenticTasksBean) = Unit
}
