package com.chuanglan.shanyan_sdk;

/**
 * It declares no members, so it is only useful as a type or identity.
 */
final public class EmptyMarker {

}
