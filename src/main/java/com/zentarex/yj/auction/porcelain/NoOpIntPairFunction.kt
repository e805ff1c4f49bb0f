/*
 * Does nothing with two Int arguments, for callers that require an (Int, Int) callback.
 */
package com.zentarex.yj.auction.porcelain

object NoOpIntPairFunction : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {

    }
}
