/*
 * Declares a final class that has no members or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class ConstantsHolder4 {
}
