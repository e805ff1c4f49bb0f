/*
 * Provides a Kotlin Lazy whose readers take a fast path once a value is stored. Otherwise they run
 * the initializer and publish its result, and serialization writes out the resolved value.
 */
package com.chuanglan.shanyan_sdk

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * ## 中文注释
 *
 * 原理：
 * - 状态字段 b 使用 AtomicReferenceFieldUpdater 做 CAS，只保存第一个写入的值；并发时初始化函数可能被执行多次。
 * - SingletonHolder 作为“未初始化”的状态标记。
 * - 序列化时返回 InitializedLazy(value) 作为替代对象。
 */
class LazyValue<T>(initializer: () -> T) : kotlin.Lazy<T>, Serializable {
    private companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            LazyValue::class.java,
            Any::class.java,
            "b"
        )
    }

    @Volatile
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var b: Any? = SingletonHolder

    // 仅在构造时赋值的 final 字段，未被读取
    private val lock: Any = SingletonHolder

    override val value: T
        get() {
            val current = b
            // Any stored value other than the marker, null included, counts as initialized and is
            // returned without locking.
            if (current !== SingletonHolder) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }

            val initializerValue = initializer
            if (initializerValue != null) {
                // If the initializer throws, the state stays at the marker, so the next read tries
                // again.
                val newValue = initializerValue()
                if (updater.compareAndSet(this, SingletonHolder, newValue)) {
                    // Dropping the initializer after a successful publish releases whatever the
                    // lambda captured.
                    initializer = null
                    return newValue
                }
            }
            // Reached only after losing the race, or once another thread has cleared the
            // initializer, so the winner's value is always stored here.
            @Suppress("UNCHECKED_CAST")
            return b as T
        }
    private fun writeReplace(): Any = InitializedLazy(value)
    override fun isInitialized(): Boolean = b !== SingletonHolder

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
}
