package com.chuanglan.shanyan_sdk

/**
 * Adds no state or behaviour of its own; everything comes from BaseViewModel.
 */
class PlaceholderViewModel : BaseViewModel()
