/*
 * Declares the ServiceHolder type for RealizeRepository.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.realize.RealizeRepository

class RealizeRepositoryHolder : ServiceHolder<RealizeRepository>()
