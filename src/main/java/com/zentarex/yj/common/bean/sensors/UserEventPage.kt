/*
 * Lets an implementer supply a UserEvent describing its view.
 */
package com.zentarex.yj.common.bean.sensors

interface UserEventPage {
    fun provideViewEvent(): UserEvent
}
