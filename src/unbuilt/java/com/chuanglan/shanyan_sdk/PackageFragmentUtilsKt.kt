/*
 * Gathers the package fragment descriptors a provider holds for a qualified name. Optimized
 * providers use their own collect and isEmpty methods; other providers fall back to
 * getPackageFragments. packageFragmentsList and isEmptyPackage both rely on
 * collectPackageFragments for this choice.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized

fun collectPackageFragments(
        provider: PackageFragmentProvider,
        fqName: QualifiedName,
        packageFragments: MutableCollection<PackageFragmentDescriptor>
) {
    if (provider !is PackageFragmentProviderOptimized) {
        // Fragments are appended to the caller's collection, and its existing contents stay.
        packageFragments.addAll(provider.getPackageFragments(fqName))
    } else {
        provider.collectPackageFragments(fqName, packageFragments)
    }
}

fun PackageFragmentProvider.isEmptyPackage(fqName: QualifiedName): Boolean {
    if (this is PackageFragmentProviderOptimized) {
        return this.isEmpty(fqName)
    }

    // A non-optimized provider builds the full list just to test it for emptiness.
    return packageFragmentsList(fqName).isEmpty()
}

fun PackageFragmentProvider.packageFragmentsList(fqName: QualifiedName): List<PackageFragmentDescriptor> {
    val result = ArrayList<PackageFragmentDescriptor>()
    collectPackageFragments(this, fqName, result)
    return result
}
