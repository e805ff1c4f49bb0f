/*
 * An empty final class; it declares no members of any kind.
 */
package com.chuanglan.shanyan_sdk;

public final class UnusedStubOne {
}
