package com.chuanglan.shanyan_sdk

/**
 * ApplyFxAct's model: the screen reads nothing from it.
 */
class ApplyFxViewModel : ActivityHost()
