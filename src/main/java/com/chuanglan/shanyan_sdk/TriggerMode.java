/*
 * Three constants; declaration order fixes their ordinal values at 0, 1 and 2.
 */
package com.chuanglan.shanyan_sdk;

public enum TriggerMode{
    IMMEDIATE,BOUNDARY,END
}
