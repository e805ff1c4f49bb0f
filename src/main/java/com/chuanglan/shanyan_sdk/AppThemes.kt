package com.chuanglan.shanyan_sdk

object AppThemes {
    @JvmStatic
    val primaryTheme: TaskDispatcher = SharedPoolDispatcher.instance

    @JvmField
    val secondaryTheme: TaskDispatcher = InlineDispatcher.instance

    @JvmStatic
    val tertiaryTheme: TaskDispatcher = BlockingPoolDispatcher.instance

    /**
     * Resolved through a getter on every access rather than stored in a field.
     */
    @JvmStatic
    val defaultStyle: PlatformTaskDispatcher
        get() = PlatformDispatcherLoader.dispatcher
}
