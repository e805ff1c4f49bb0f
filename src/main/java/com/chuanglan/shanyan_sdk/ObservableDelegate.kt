/*
 * Base property delegate that keeps the value inside the delegate and lets subclasses veto or
 * react to writes through two overridable hooks.
 */
package com.chuanglan.shanyan_sdk

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldVal = this.value
        // When beforeChange returns false, the write is dropped and afterChange is skipped.
        // afterChange gets the old value captured before assignment.
        if (!beforeChange(property, oldVal, value)) {
            return
        }
        this.value = value
        afterChange(property, oldVal, value)
    }
}
