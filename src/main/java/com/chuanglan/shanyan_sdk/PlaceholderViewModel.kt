package com.chuanglan.shanyan_sdk

/**
 * Adds no state or behaviour of its own; everything comes from ActivityHost.
 */
class PlaceholderViewModel : ActivityHost()
