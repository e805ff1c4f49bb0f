package com.chuanglan.shanyan_sdk

/**
 * Version made of a major, a minor and a patch number, followed by any further components.
 * Missing numbers are -1.
 */
abstract class BinaryVersion(vararg val components: Int) {
    /** The first number, first part of the binary version */
    val major: Int = components.getOrElse(0) { -1 }

    /** The second number, second part of the binary version */
    val minor: Int = components.getOrElse(1) { -1 }

    /** The third number, third part of the binary version */
    val patch: Int = components.getOrElse(2) { -1 }

    /**
     * Components after patch only take part in equality and hashing. A version with more than 1024
     * components is rejected.
     */
    private val extraComponents: List<Int> = if (components.size <= 3) emptyList()
    else {
        require(components.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${components.size}." }
        components.asList().subList(3, components.size).toList()
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch. For example, 1.4.0 is at least 1.3.9.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    fun isAtLeastVersion(version: BinaryVersion): Boolean {
        return this.isAtLeast(version.major, version.minor, version.patch)
    }

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        if (this.minor < minor) return true
        if (this.minor > minor) return false
        return this.patch <= patch
    }

    /**
     * Because the classes must match, instances of different subclasses are never equal, even with
     * the same numbers.
     */
    override fun equals(other: Any?): Boolean =
            other != null && javaClass == other.javaClass &&
                    other is BinaryVersion &&
                    major == other.major && minor == other.minor && patch == other.patch &&
                    extraComponents == other.extraComponents

    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        // For major 0 the minors must match exactly. Otherwise the majors must match and this
        // minor must not exceed ours: 1.2 works with 1.5 but not with 2.0.
        return if (major == 0) {
            ourVersion.major == 0 && this.minor == ourVersion.minor
        }
        else {
            this.major == ourVersion.major && this.minor <= ourVersion.minor
        }
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1, so components 1, -1, 3 print "1". A leading -1 or no
     * components prints "unknown".
     */
    override fun toString(): String = components.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }

    companion object {}
}
