/*
 * Abstract generic class with one type parameter and no members of its own.
 */
package com.chuanglan.shanyan_sdk;

public abstract class TypeHolder<T> {
}
