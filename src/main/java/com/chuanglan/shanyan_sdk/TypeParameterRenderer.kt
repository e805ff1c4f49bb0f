/*
 * Implements KTypeParameter from given values, and through render turns any type parameter into
 * its declaration form: variance keyword, then name. For example, OUT with name T gives "out T".
 */
package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

@SinceKotlin("1.4")
class TypeParameterRenderer(
    override val name: String,
    override val upperBounds: List<KType>,
    override val variance: KVariance,
    override val isReified: Boolean
) : KTypeParameter {
    companion object {
        fun render(typeParameter: KTypeParameter): String {
            return StringBuilder()
                .apply {
                    when (typeParameter.variance) {
                        // Invariant parameters get no keyword, so render yields just the name;
                        // upper bounds and reification are never rendered.
                        KVariance.INVARIANT -> {}
                        KVariance.IN -> append("in ")
                        KVariance.OUT -> append("out ")
                    }

                    append(typeParameter.name)
                }.toString()
        }
    }
}
