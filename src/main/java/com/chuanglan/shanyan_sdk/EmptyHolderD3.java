/*
 * An empty final class with no fields, constructors or methods declared.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderD3 {
}
