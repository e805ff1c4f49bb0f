package com.chuanglan.shanyan_sdk;

/**
 * Declares no members, so it carries no state and no behaviour.
 */
public final class EmptyPlaceholder {
}
