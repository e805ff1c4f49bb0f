package com.chuanglan.shanyan_sdk

/**
 * Variance applied to a type argument.
 *
 * @property symbol String representation of this variance.
 */
public enum class TypeVariance(public val symbol: String) {
    /** The type argument is marked as *'in'*. */
    IN("in"),
    /** The type argument is marked as *'out'*. */
    OUT("out"),
    /** The type argument has no variance modifiers. */
    INV("");

    /**
     * A variance prints as its keyword, so it can go straight into rendered type text.
     */
    override fun toString(): String = symbol
}
