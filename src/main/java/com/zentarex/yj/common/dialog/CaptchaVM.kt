/*
 * Empty view model type used by CaptchaDialog; it adds nothing to ActivityHost.
 */
package com.zentarex.yj.common.dialog

import com.chuanglan.shanyan_sdk.ActivityHost

class CaptchaVM : ActivityHost() {

}
