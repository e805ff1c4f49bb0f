/*
 * Singly linked chain of Kotlin types, where a null next ends the chain.
 */
package com.chuanglan.shanyan_sdk

class TypeNode(val type: KotlinType, val next: TypeNode?)
