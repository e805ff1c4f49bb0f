/*
 * A named visibility flagged as public API or not. toString is fixed to getName, comparison
 * delegates to DescriptorVisibilities, and normalize returns itself by default.
 */
package com.chuanglan.shanyan_sdk

abstract class DescriptorVisibility(private val name: String, val isPublicAPI: Boolean) {
    open fun getName() = name

    final override fun toString() = getName()

    open fun compareTo(visibility: DescriptorVisibility): Int? = DescriptorVisibilities.compare(this, visibility)

    open fun normalize(): DescriptorVisibility = this
}
