/*
 * An ArrayList of type argument markers, presized to the given capacity, that also acts as a type
 * argument list marker.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker

internal class TypeArgumentArrayList(initialCapacity : Int) :
    ArrayList<TypeArgumentMarker>(initialCapacity), TypeArgumentListMarker
