package com.chuanglan.shanyan_sdk;

/**
 * Declares no members beyond what BaseViewModel provides.
 */
public class AdapterItems extends BaseViewModel {
}
