/*
 * Subclass of AtomicIdCounter that declares no members of its own, so it only inherits.
 */
package com.chuanglan.shanyan_sdk;

public class CompatAdapterBase extends AtomicIdCounter {
}
