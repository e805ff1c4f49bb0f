package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Extract the value of extension field [extension] from a protobuf message, or null if it is not set.
 *
 * @param extension Describes the extension which should be extracted.
 */
public fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? =
    if (hasExtension(extension)) {
        // Checked with hasExtension first because getExtension on an unset extension returns its
        // default, which cannot be told apart from a set value.
        getExtension(extension)
    } else {
        // Null, not the default, marks the extension as absent.
        null
    }


/**
 * Extract an element from a repeated field [extension] at [index] from a protobuf message.
 *
 * @param extension The repeated field from which an element is extracted.
 *
 * @return the extracted element or null if [index] is greater or equal than the size of the
 *         repeated field.
 */
public fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getRepeatedExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): T? = if (index < getExtensionCount(extension)) getExtension(extension, index) else null
