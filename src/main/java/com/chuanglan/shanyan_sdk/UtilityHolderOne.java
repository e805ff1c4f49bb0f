/*
 * Empty final class with no fields or methods; it can't be subclassed.
 */
package com.chuanglan.shanyan_sdk;

public final class UtilityHolderOne {}
