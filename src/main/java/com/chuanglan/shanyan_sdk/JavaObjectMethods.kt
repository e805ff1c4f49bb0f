package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod

// Whether the method's parameter is of type java.lang.Object
private fun hasSingleObjectParam(method: JavaMethod) =
    method.valueParameters.singleOrNull()?.type?.let { (it as? JavaClassifierType)?.classifier }
        ?.let { (it as? JavaClass)?.fqName }
        ?.let { it.asString() == "java.lang.Object" } ?: false

// Whether an interface method matches equals(Object), hashCode() or toString()
fun JavaMember.isInterfaceObjectMethod() = containingClass.isInterface
        && this is JavaMethod
        && when (name.asString()) {
        // equals takes one parameter, while hashCode and toString take none
    "equals" -> hasSingleObjectParam(this)
    "hashCode", "toString" -> valueParameters.isEmpty()
    else -> false
}
