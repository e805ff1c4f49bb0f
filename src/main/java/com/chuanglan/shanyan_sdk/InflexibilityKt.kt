/*
 * Is true for any type flexibility value other than INFLEXIBLE.
 */
package com.chuanglan.shanyan_sdk

val TypeFlexibility.isNotInflexible: Boolean get() = this != TypeFlexibility.INFLEXIBLE
