/*
 * Maps declaration flags to a modality: sealed wins over abstract, abstract wins over open, and
 * with no flag set the result is FINAL.
 */
package com.chuanglan.shanyan_sdk

internal enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object {
        fun fromIsOpenFlags(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): Modality =
            when {
                isSealed -> SEALED
                isAbstract -> ABSTRACT
                isOpen -> OPEN
                else -> FINAL
            }
    }
}
