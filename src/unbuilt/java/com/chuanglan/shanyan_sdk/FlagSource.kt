package com.chuanglan.shanyan_sdk

/**
 * A source of flag information. Its string form is the simple name of its class.
 */
sealed class FlagSource {

    /**
     * Returns flags associated with a given source.
     * @return the integer flags for the source
     */
    abstract val flags: Int

    /** Source of enabled flags.  */
    object EnabledFlags : FlagSource() {
        /**
         * Evaluated once, on first access: bits of b() with any bit set in d() or i() cleared;
         * 0b1111, 0b0001, 0b0100 give 0b1010.
         */
        override val flags: Int =
            vy1.c.let { it.b() and (it.d() or it.i()).inv() }
    }

    override fun toString() = javaClass.simpleName

    /** Source of no flags.  */
    object NoFlags : FlagSource() {
        /**
         * A getter, so NoFlags always reports 0.
         */
        override val flags: Int
            get() = 0
    }
}
