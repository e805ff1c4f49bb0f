/*
 * Three choices for which items get synthesized: all, only non-synthesized ones, or none.
 */
package com.chuanglan.shanyan_sdk

enum class SynthesizeMode {
    ALL, ONLY_NON_SYNTHESIZED, NONE
}
