/*
 * An abstract type that holds lower and upper simple-type bounds. It answers its constructor,
 * arguments, nullability, member scope and capabilities by forwarding each one to a delegate that
 * the subclass chooses. Subclasses also supply renderWith, while toString goes through a shared
 * renderer.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.n

abstract class FlexibleType(
        public val lowerBound: SimpleType,
        public val upperBound: SimpleType
) : UnwrappedType(), FlexibleTypeMarker {
    /**
     * Each forwarded property below reads this on every access rather than storing its own copy.
     */
    abstract val delegate: SimpleType

    override val capabilities: n get() = delegate.capabilities
    override val constructor: TypeConstructor get() = delegate.constructor
    override val arguments: List<TypeProjection> get() = delegate.arguments
    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable

    override val memberScope: MemberScope get() = delegate.memberScope

    abstract fun renderWith(renderer: DescriptorRenderer, options: DescriptorRendererOptions): String

    override fun toString(): String = DescriptorRenderer.j_2.g(this)
}
