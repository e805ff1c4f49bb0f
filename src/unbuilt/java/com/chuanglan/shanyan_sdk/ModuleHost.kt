/*
 * Builds module data at runtime for a given class loader: create wires class finders into
 * JavaModuleComponents.createModuleData, then keeps the resulting components and a package
 * fragment cache built from the returned descriptor resolver.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class ModuleHost(val components: ModuleComponents,
        val packageFragments: PackageFragmentCache) {
    val module: ModuleDescriptor
        get() = components.moduleDescriptor

    companion object {
        fun create(classLoader: ClassLoader): ModuleHost {
            val javaAnalysisResolver = ClassLoaderClassFinder(classLoader)
            // This finder uses the loader that loaded Unit, not the supplied one.
            val javaModuleResolver = ClassLoaderClassFinder(Unit::class.java.classLoader)
            val javaPropertyInitializerEvaluator = ClassLoaderJavaFinder(classLoader)

            // The name embeds the class loader's string form.
            val sdkName = "runtime module for $classLoader"

            val (javaComponents, descriptorResolver) =
                JavaModuleComponents.createModuleData(javaAnalysisResolver, javaModuleResolver, javaPropertyInitializerEvaluator,
                    sdkName, ReflectErrorReporter, ReflectSignaturePropagator)

            val components = javaComponents.components

            val packageFragments = PackageFragmentCache(descriptorResolver, javaAnalysisResolver)

            return ModuleHost(components, packageFragments)
        }
    }
}
