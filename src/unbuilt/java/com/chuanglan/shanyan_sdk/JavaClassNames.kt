package com.chuanglan.shanyan_sdk

object JavaClassNames {
    /**
     * Shared FqName instance for java.lang.Class.
     */
    val javaClassName = FqName("java.lang.Class")
}
