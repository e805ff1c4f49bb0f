/*
 * Declares an empty view model class typed on RealizeRepository through ServiceHolder.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.realize.RealizeRepository

class RealizeViewModel: ServiceHolder<RealizeRepository>() {
}
