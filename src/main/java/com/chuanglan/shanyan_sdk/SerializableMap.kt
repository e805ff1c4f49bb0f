/*
 * Wraps a map for Java serialization. writeExternal writes a zero flag byte, the entry count, then
 * each key followed by its value. readExternal rejects a nonzero flag byte or a negative count,
 * then rebuilds the map in the same order. readResolve then returns the inner map, so
 * deserializing yields a plain Map rather than the wrapper.
 */
package com.chuanglan.shanyan_sdk

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializableMap(var map:Map<*,*>): Externalizable {

    /**
     * Externalizable builds the object through this no-argument constructor before readExternal
     * fills it.
     */
    constructor():this(map = emptyMap<Any, Any>())
    override fun readExternal(`in`: ObjectInput) {
        val flags = `in`.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = `in`.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        map = buildMap<Any?, Any?>(size) {
            for (i in 0 until size) {
                val key = `in`.readObject()
                val value = `in`.readObject()
                put(key, value)
            }
        }
    }

    override fun writeExternal(out: ObjectOutput) {
        out.writeByte(0)
        out.writeInt(map.size)
        for (entry in map.entries) {
            out.writeObject(entry.key)
            out.writeObject(entry.value)
        }
    }
    private companion object {
        private const val serialVersionUID: Long = 0L
    }

    private fun readResolve(): Any {
        return map;
    }

}
