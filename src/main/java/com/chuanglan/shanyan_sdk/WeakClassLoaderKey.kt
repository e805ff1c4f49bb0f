/*
 * Map key that refers to a class loader only weakly, so the key does not by itself keep the loader
 * alive.
 */
package com.chuanglan.shanyan_sdk

import java.lang.ref.WeakReference

internal class WeakClassLoaderKey
(classLoader: ClassLoader) {

    private val loaderRef: WeakReference<ClassLoader>
   private val identityHash: Int

    // 临时持有的强引用，置为null后只保留弱引用
    internal var classLoader: ClassLoader?

   init {
        loaderRef = WeakReference(classLoader)
        // The hash is fixed here from the loader's identity, so it stays the same after the loader
        // is collected; equals compares the referents by identity.
        identityHash = System.identityHashCode(classLoader)
        this.classLoader = classLoader
    }
    override fun equals(other: Any?): Boolean =
        other is WeakClassLoaderKey && loaderRef.get() === other.loaderRef.get()

    override fun hashCode(): Int = identityHash

    override fun toString() = (loaderRef.get()?.toString() ?: "<null>")

}
