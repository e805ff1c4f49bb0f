/*
 * Holds the qualified name kotlin.suspend and a ClassId joining f.v with the identifier suspend,
 * exposed as static fields through @JvmField.
 */
package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

public object SuspendNames {
    @JvmField
    public val suspendPackageName: FqName = FqName("kotlin.suspend")
    
    @JvmField
    public val suspendClassId: ClassId =
        ClassId(kotlin.reflect.jvm.internal.impl.builtins.f.v, Name.identifier("suspend"))
}
