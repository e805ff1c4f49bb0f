package com.chuanglan.shanyan_sdk;

/**
 * Declares no fields or methods, so it holds no state.
 */
public final class EmptyHolderFive4 {
}
