/*
 * Lists four delivery-guarantee levels, marked as experimental contracts DSL API available since
 * Kotlin 1.3.
 */
package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@SinceKotlin("1.3")
@ExperimentalContracts
@ContractsDsl
enum class QualityOfService {
    @ContractsDsl AT_MOST_ONCE,
    @ContractsDsl AT_LEAST_ONCE,
    @ContractsDsl EXACTLY_ONCE,
    @ContractsDsl UNKNOWN
}
