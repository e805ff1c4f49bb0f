package com.zentarex.yj.home

import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The default methods are EventBus subscribers. They fire only after the implementing object has
 * been registered on the bus.
 */
interface LoginAware {
    fun onLoginChange(loggedIn: Boolean)


    @Subscribe
    fun onLogin(e: ReLoginIMEvent) {
        onLoginChange(true)
    }

    @Subscribe
    fun onLogout(e: EventBusMessage) {
        // Only this one code counts as a logout. Other EventBusMessage events are ignored.
        if (e.eventCode == 111) {
            onLoginChange(false)
        }
    }

}
