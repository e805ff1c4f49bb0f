/*
 * Declares a final class that inherits everything from ProtoBase and adds no members.
 */
package com.chuanglan.shanyan_sdk;

public final class ProtoExtension extends ProtoBase {
}
