package com.chuanglan.shanyan_sdk

/**
 * PayDepositAct's model: the screen reads nothing from it.
 */
class PayDepositViewModel : ActivityHost()
