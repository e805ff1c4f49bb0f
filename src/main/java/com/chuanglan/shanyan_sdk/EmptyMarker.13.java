package com.chuanglan.shanyan_sdk;

/**
 * Final and has no members, so it carries no state or behaviour.
 */
public final class EmptyMarker {
}
