/*
 * Opens a classpath resource as a stream, using the system class loader when this class has none
 * and turning off URL connection caching, and returns null when the resource is not found.
 */
package com.chuanglan.shanyan_sdk

import java.io.InputStream

class ResourceLoader {
    fun openResource(path: String): InputStream? {
        val classLoader = ResourceLoader::class.java.getClassLoader()

        if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(path)
        }

        val resource = classLoader.getResource(path)
        if (resource != null) {
            val connection = resource.openConnection()
            // read the resource without the URL connection cache
            connection.setUseCaches(false)
            return connection.inputStream
        }

        return null
    }
}
