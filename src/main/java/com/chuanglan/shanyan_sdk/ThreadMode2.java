/*
 * Enum of six thread-mode constants, with no behaviour attached here.
 */
package com.chuanglan.shanyan_sdk;

public enum ThreadMode2
{
    MAIN,

    IO,

    CPU,

    CACHED,

    SINGLE,

    POSTING,

}
