/*
 * Repeats each child count times in order, dropping counts below one: a(2), b(0), c(1) gives a, a,
 * c.
 */
package com.chuanglan.shanyan_sdk

/**
 * 按 [ExpandableList.Group.Child.count] 重复展开每一项
 */
fun List<ExpandableList.Group.Child>.expandByCount(): List<ExpandableList.Group.Child> {
    val viewTypes = ArrayList<ExpandableList.Group.Child>()
    viewTypes.ensureCapacity(size)
    for (child in this) {
        var i = 0
        while (i < child.count) {
            viewTypes.add(child)
            i++
        }
    }
    viewTypes.trimToSize()
    return viewTypes
}
