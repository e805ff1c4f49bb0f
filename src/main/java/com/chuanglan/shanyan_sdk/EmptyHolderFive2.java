/*
 * Empty final class with no fields or methods; it declares only a type.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderFive2 {
}
