/*
 * Groups four version values of one type T with a file path and a class id. As a data class it
 * gets value equality and copy.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier

data class IncompatibleVersionErrorData<T>(
    val actualVersion: T, val compilerVersion: T, val languageVersion: T, val expectedVersion: T,
    val filePath: String, val classId: ClassIdentifier
)
