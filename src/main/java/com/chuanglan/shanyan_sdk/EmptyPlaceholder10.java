package com.chuanglan.shanyan_sdk;

/**
 * An empty final class with no fields, methods or behavior.
 */
public final class EmptyPlaceholder10{}
