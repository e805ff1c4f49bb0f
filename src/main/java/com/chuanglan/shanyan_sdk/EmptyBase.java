/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public class EmptyBase {}
