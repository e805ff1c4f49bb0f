package com.chuanglan.shanyan_sdk;

/**
 * 没有数据
 */
public class EmptyModel {
}
