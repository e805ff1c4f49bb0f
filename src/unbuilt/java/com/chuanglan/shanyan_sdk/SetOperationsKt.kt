package com.chuanglan.shanyan_sdk

/**
 * 获得当前元素从elements丛中除去部分元素后的新集合
 * @param elements Iterable<T> 要去除的集合
 * @return Set<T> 新的集合
 */
public fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = elements.convertToSetForSetOperation()
    if (other.isEmpty())
        // Returns a copy, never this receiver.
        return this.toSet()
    // filterNotTo keeps the receiver's iteration order.
    if (other is Set) return this.filterNotTo(LinkedHashSet<T>()) { it in other }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

/**
 * 除去当前部分元素的新集合
 * @param element T 要除去的单个元素
 * @return Set<T> 新的集合
 */
public operator fun <T> Set<T>.minus(element: T): Set<T> {
    var removed = false
    // The flag stops equality checks after the first match.
    return this.filterTo(LinkedHashSet<T>(mapCapacity(size))) { if (!removed && it == element) { removed = true; false } else true }
}

/**
 * 当前集合与elements合并后的新集合
 * @param elements Iterable<T>
 * @return Set<T>
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // Sizes 3 and 2 give mapCapacity(5). An iterable of unknown size gives twice this size.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { this.size + it } ?: this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * 当前集合在后面添加新element后的集合
 * @param element T
 * @return Set<T>
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // An element already present keeps its original position.
    result.add(element)
    return result
}
