package com.chuanglan.shanyan_sdk;

/**
 * Declares no members beyond what ActivityHost provides.
 */
public class AdapterItems extends ActivityHost {
}
