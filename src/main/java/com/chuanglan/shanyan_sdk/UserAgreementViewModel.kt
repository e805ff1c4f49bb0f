/*
 * Builds the agreement sentence for a user name with the bracketed title coloured, and handles the
 * checkbox and agree actions. The checkbox toggles only once agreed is true; otherwise a toast
 * asks the user to read first. Agreeing sends the stored userName to agreeProtocol, so setUserName
 * should run first.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View.OnClickListener
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.usercenter.UserRepository
import kotlinx.coroutines.launch

class UserAgreementViewModel: ServiceHolder<UserRepository>() {
    val agreementText = MutableLiveData<SpannableString>()
    var agreed = false
    val checked = ObservableField(false)
    private var userName = ""

    fun setUserName(name: String) {
        this.userName = name
        val str = "我【${name}】同意《示例APP用户协议》，并严格遵守协议和国家相关的法律法规。如违反内容愿承担一切责任。"
        val start = str.indexOf("《")
        // end + 1 includes the closing bracket, since a span's end index is exclusive.
        val end = str.indexOf("》")
        agreementText.setValue(SpannableString(str).apply {
            setSpan(
                ForegroundColorSpan(-0x4864a5),
                start,
                end + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
    }

    val toggleClickListener = OnClickListener {
        if (agreed) checked.set(!checked.get()!!)
        else "请先阅读完《示例APP用户协议》".toast()
    }

    val agreeClickListener = OnClickListener {
        viewModelScope.launch {
            service.agreeProtocol(0, userName).apply {
                if (isSuccess) dismiss()
            }
        }
    }
}
