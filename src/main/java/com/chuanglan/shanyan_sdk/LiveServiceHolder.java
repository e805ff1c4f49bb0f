/*
 * Specializes ServiceHolder to the LiveService type and adds no members of its own.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.config.LiveService;

public class LiveServiceHolder extends ServiceHolder<LiveService> {
}
