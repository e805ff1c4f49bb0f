/*
 * Declares an abstract class with no members, so only subclasses can be instantiated.
 */
package com.chuanglan.shanyan_sdk;

public abstract class AbstractHolder
{
}
