package com.chuanglan.shanyan_sdk

/**
 * RListActivity's model: the page only hosts the realization list tabs, each with its own model.
 */
class yy5 : ActivityHost()
