package com.chuanglan.shanyan_sdk;

/**
 * Final class that declares no fields or methods.
 */
public final class Placeholder7 {
}
