package com.chuanglan.shanyan_sdk;

/**
 Empty Holder
 */
public final class EmptyHolderB6 {
}
