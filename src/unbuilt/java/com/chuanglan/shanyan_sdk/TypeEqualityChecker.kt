/*
 * Compares two types structurally. Identical references match at once. Simple types must agree on
 * argument count, nullability, definitely-not-null form, constructor and every argument. Flexible
 * types match only when both their lower and upper bounds match.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * Strict structural type equality; flexible types are equal only when both bounds are.
 */
object TypeEqualityChecker {
    fun equalTypes(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker) =
        context.equalTypesOrFlexible(a, b)

    private fun TypeSystemContext.equalSimpleTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
        if (a.argumentsCount() != b.argumentsCount()) return false
        if (a.isMarkedNullable() != b.isMarkedNullable()) return false

        // Both types must be definitely-not-null, or neither may be; a mismatch fails here.
        if ((a.asDefinitelyNotNullType() == null) != (b.asDefinitelyNotNullType() == null)) return false

        val constructorA = a.typeConstructor()
        val constructorB = b.typeConstructor()
        if (!areEqualTypeConstructors(constructorA, constructorB)) return false
        // identicalArguments is a shortcut: when it reports true, the per-argument loop is
        // skipped.
        if (identicalArguments(a, b)) return true
        val argumentsCount = a.argumentsCount()
        for (i in 0 until argumentsCount) {
            val argumentA = a.getArgument(i)
            val argumentB = b.getArgument(i)
            val aIsStar = argumentA.isStarProjection()
            val bIsStar = argumentB.isStarProjection()
            // A star projection carries no type or variance to compare, so a star matches only
            // another star and is then skipped.
            if (aIsStar != bIsStar) return false
            if (aIsStar) continue

            if (argumentA.getVariance() != argumentB.getVariance()) return false
            // Arguments are compared recursively, so nested flexible or simple types follow the
            // same rules.
            if (!equalTypesOrFlexible(
                    argumentA.getType(),
                    argumentB.getType()
                )
            ) return false
        }
        return true
    }

    private fun TypeSystemContext.equalTypesOrFlexible(
        a: KotlinTypeMarker,
        b: KotlinTypeMarker
    ): Boolean {
        if (a === b) return true
        val simpleA = a.asSimpleType()
        val simpleB = b.asSimpleType()

        if (simpleA != null && simpleB != null) return equalSimpleTypes(simpleA, simpleB)

        val flexibleA = a.asFlexibleType()
        val flexibleB = b.asFlexibleType()

        if (flexibleA != null && flexibleB != null) {
            return equalSimpleTypes(
                flexibleA.lowerBound(),
                flexibleB.lowerBound()
            ) && equalSimpleTypes(
                flexibleA.upperBound(),
                flexibleB.upperBound()
            )
        }

        // Reached when the two sides are neither both simple nor both flexible, for example when
        // one is simple and the other flexible.
        return false
    }
}
