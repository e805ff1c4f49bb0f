/*
 * Abstract base for collections whose elements may be any nullable value.
 */
package com.chuanglan.shanyan_sdk

public abstract class ObjectCollection() : Collection<Any?> { }
