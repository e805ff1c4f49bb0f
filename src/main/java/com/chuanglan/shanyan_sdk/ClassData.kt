/*
 * Data holder grouping a protobuf class message with the name resolver, metadata binary version
 * and source element that go with it.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

 data class ClassData(
    val nameResolver: NameResolver,
    val classProto: ProtoBuf.Class,
    val metadataVersion: BinaryVersion,
    val sourceElement: SourceElement
)
