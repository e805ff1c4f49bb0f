package com.chuanglan.shanyan_sdk

/**
 * Spacing for a two-column card grid from wn7.f()'s four values: edge (left and right of the
 * grid), row gap, column gap, and the space under the last row.
 */
class m17(paddings: IntArray) :
    c73(paddings[0], paddings[1], paddings[0], paddings[3], paddings[2], paddings[1])
