/*
 * Empty final class: it declares no fields or methods and cannot be subclassed.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedMarkerOne {
}
