package com.chuanglan.shanyan_sdk;

/**
 * 占位符1
 *
 */

public final class PlaceholderOne2 {
}
