package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField

/**
 * A version of the metadata format.
 */
class MetadataVersion(versionArray: IntArray, val isStrict: Boolean) : BinaryVersion(*versionArray) {
    constructor(vararg numbers: Int) : this(numbers, false)

    /**
     * @return whether metadata of this version can be read with the given language metadata version
     */
    fun isCompatible(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        // 2.0 metadata is accepted while VERSION_1_8 is 1.8
        if (major == 2 && minor == 0 &&
            VERSION_1_8.major == 1 && VERSION_1_8.minor == 8) {
            return true
        }
        return isIncompatibleWith(metadataVersionFromLanguageVersion.coerceToVersion(isStrict))
    }

    fun isIncompatibleWith(languageMetadataVersion: MetadataVersion): Boolean {
        if (major == 1 && minor == 0) return false
        if (major == 0) return false
        return !isGreaterThan(languageMetadataVersion)
    }

    /**
     * Returns VERSION_1_8 (NEXT_AFTER_1_8 when isStrict is false) if that is greater than this version, else this version.
     */
    fun coerceToVersion(isStrict: Boolean): MetadataVersion {
        // With isStrict false the floor is 1.9.0: for 1.7 this returns 1.9.0, for 2.0 it returns
        // this.
        val languageVersion = if (isStrict) VERSION_1_8 else NEXT_AFTER_1_8
        return if (languageVersion.isGreaterThan(this)) languageVersion else this
    }

    /**
     * Only major and minor are compared; patch is ignored, so 1.8.5 is not greater than 1.8.0.
     */
    fun isGreaterThan(other: MetadataVersion): Boolean =
        major > other.major || major >= other.major && minor > other.minor

    /** Returns the next metadata version: 2.0 after 1.9, otherwise the next minor version.
     */
    fun next(): MetadataVersion {
        // 1.9 rolls over to 2.0 rather than 1.10; every other version bumps minor and resets patch
        // to 0.
        if (major == 1 && minor == 9) {
            return MetadataVersion(2, 0, 0)
        }
        return MetadataVersion(major, minor + 1, 0)
    }

    companion object {
        @JvmField
        val INVALID: MetadataVersion = MetadataVersion()

        @JvmField
        val VERSION_1_8: MetadataVersion = MetadataVersion(1, 8, 0)

        /**
         * Evaluates to 1.9.0.
         */
        @JvmField
        val NEXT_AFTER_1_8 = VERSION_1_8.next()
    }
}
