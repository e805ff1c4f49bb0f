/*
 * Abstract base that implements JavaElement and declares no members of its own.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

abstract class AbstractJavaElement : JavaElement {
}
