package com.chuanglan.shanyan_sdk;

/**
 * 占位空类
 */
public final class BindingPlaceholder {
}
