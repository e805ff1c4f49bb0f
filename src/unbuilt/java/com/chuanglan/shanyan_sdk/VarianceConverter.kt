/*
 * Maps each VarianceKind to its Variance counterpart: invariant, in or out.
 */
package com.chuanglan.shanyan_sdk

fun VarianceKind.convertVariance() =
        when(this) {
            VarianceKind.INVARIANT -> Variance.INV
            VarianceKind.IN_VARIANCE -> Variance.IN
            VarianceKind.OUT_VARIANCE -> Variance.OUT
        }
