package com.chuanglan.shanyan_sdk

import java.util.ServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory

// The property is read, but the fast service loader stays disabled
val FAST_SERVICE_LOADER_ENABLED: Boolean = false.also { systemProp("kotlinx.coroutines.fast.service.loader", true) }

/**
 * Loaded once, when this file's class is initialised.
 */
@JvmField
val MAIN_DISPATCHER: MainDispatcher = loadMainDispatcher()

fun loadMainDispatcher(): MainDispatcher {
    return try {
        // Always takes the ServiceLoader branch, because FAST_SERVICE_LOADER_ENABLED is false.
        val factories = if (FAST_SERVICE_LOADER_ENABLED) {
            FastFactoryLoader.loadMainDispatcherFactory()
        } else {
            ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
                .asSequence().toList()
        }
        // The highest loadPriority factory wins. With no factories or a null dispatcher, the
        // missing dispatcher is used.
        factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
            ?: createMissingDispatcher()
    } catch (e: Throwable) {
        // Service loader can throw an exception as well
        createMissingDispatcher(e)
    }
}
