/*
 * Declares a final class with no members, state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder16
{
}
