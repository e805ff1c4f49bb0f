package com.zentarex.yj.common.bean.sensors

/**
 * 标注在类上，指定神策事件名
 */
@Target(AnnotationTarget.CLASS)
annotation class SensorsEventType(val eventName: String)
