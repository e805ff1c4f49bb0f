/*
 * Finds a class through this loader without initializing it, or returns null if absent.
 */
package com.chuanglan.shanyan_sdk

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    return try { Class.forName(fqName, false, this) }
    catch (e: ClassNotFoundException) { null }
}
