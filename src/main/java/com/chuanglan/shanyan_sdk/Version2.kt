/*
 * Extends BinaryVersion with a fixed current version and a reader for versions stored as a count
 * followed by that many ints.
 */
package com.chuanglan.shanyan_sdk

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

public class Version2(vararg numbers: Int) : BinaryVersion(*numbers) {

    public fun isCompatibleWithCurrent(): Boolean =
            isCompatibleWith(CURRENT)

    public companion object {

        @JvmField
        public val CURRENT: Version2 = Version2(1, 0, 7)

        @JvmField
        public val EMPTY: Version2 = Version2()

        @Throws(IOException::class)
        public fun readVersion(stream: InputStream): Version2 {
            val input = DataInputStream(stream)
            // A count of zero or less reads nothing and yields an empty version.
            val array               = (1..input.readInt()).map { input.readInt() }
            return Version2(*array.toIntArray())
        }
    }
}
