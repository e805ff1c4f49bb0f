@file:JvmName("ProtoStreamReader")

package com.chuanglan.shanyan_sdk

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.d

// Reads the version header; the proto body is only parsed when the version is compatible.
fun InputStream.readFrom(): Pair<ProtoPackage?, Version2> = use { stream ->
    val version = Version2.read(stream)
    if (version.isCompatibleWithCurrent()) {
        // Extensions are registered before parseFrom so their fields parse as extensions. use
        // closes the stream on both paths.
        val registry = d.d()
        ExtensionRegistrar.register(registry)
        ProtoPackage.parseFrom(stream, registry) to version
    } else {
        null to version
    }
}
