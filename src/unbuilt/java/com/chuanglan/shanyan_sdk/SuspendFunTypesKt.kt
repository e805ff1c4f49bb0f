/*
 * Rewrites a suspend function type into an ordinary function type that takes one extra parameter
 * and returns nullable Any. The extra parameter's type is built on
 * FAKE_CONTINUATION_CLASS_DESCRIPTOR, an abstract interface descriptor with one type parameter T.
 * It is declared at top level, so every conversion shares one instance. It is fully set up, type
 * constructor included, before createSuspendFunctionType reads its typeConstructor.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

@JvmField
val FAKE_CONTINUATION_CLASS_DESCRIPTOR =
    EditableClassDescriptor(
        EmptyPackageFragment(ModuleHolder.getModule(), kotlin.reflect.jvm.internal.impl.builtins.f.n),
        ClassKind.INTERFACE,
        false,
        false,
        kotlin.reflect.jvm.internal.impl.builtins.f.q.shortName(),
        SourceElement.a,
        LockBasedStorageManager.e
    ).apply {
        setModality(Modality.ABSTRACT)
        setVisibility(Visibilities.DEFAULT)
        // One in-variance parameter T at index 0 matches the single projection passed in
        // createSuspendFunctionType.
        setTypeParameters(
            listOf(
                TypeParameters.create(
                    this,
                    Annotations.c0.b(),
                    false,
                    Variance.IN_VARIANCE,
                    Name.identifier("T"),
                    0,
                    LockBasedStorageManager.e
                )
            )
        )
        // Comes after setTypeParameters, so the type constructor is created once T exists.
        createTypeConstructor()
    }


/**
 * Converts `suspend (P1, ..., Pn) -> R` into `FunctionN<P1, ..., Pn, Continuation<R>, Any?>`
 */
fun createSuspendFunctionType(suspendFunType: KotlinType): SimpleType {
    kotlin.reflect.jvm.internal.impl.builtins.c.q(suspendFunType)
    // The parameter types taken from the suspend type get one more type appended, built on the
    // descriptor's type constructor with a single projection and not nullable; the return type is
    // nullable Any.
    val functionType = kotlin.reflect.jvm.internal.impl.builtins.c.c(
            suspendFunType.builtIns,
            suspendFunType.annotations,
            kotlin.reflect.jvm.internal.impl.builtins.c.j(suspendFunType),
            kotlin.reflect.jvm.internal.impl.builtins.c.e(suspendFunType),
            kotlin.reflect.jvm.internal.impl.builtins.c.l(suspendFunType).map { it.type } +
                    kotlin.reflect.jvm.internal.impl.types.i.j(
                        kotlin.reflect.jvm.internal.impl.types.n.b.h(),
                        FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor,
                        listOf(kotlin.reflect.jvm.internal.impl.builtins.c.k(suspendFunType).asTypeProjection()),
                        false
                    ),
            null,
            suspendFunType.builtIns.nullableAnyType
    )
    // Keeps the input's nullability, so a nullable suspend type yields a nullable function type.
    return functionType.makeNullableAsSpecified(suspendFunType.isMarkedNullable)
}
