package com.chuanglan.shanyan_sdk;

/**
 * Declares no fields or methods and carries no state.
 */
public final class EmptyPlaceholder {
}
