/*
 * Abstract base for home view models, adding nothing to BaseAppViewModel.
 */
package com.chuanglan.shanyan_sdk

abstract class HomeBaseViewModel : BaseAppViewModel() {

}
