/*
 * Holds the state and server calls for the staff screens: loading the staff list, searching a user
 * by phone, adding the found user and deleting a member. Requests go through ShopService and
 * report back via ResponseObserver subclasses, which update LiveData, observable fields or the
 * shared BindingListAdapter. The list screen and its menu dialog share one instance: selectStaff
 * stores currentStaff and opens the dialog, and the dialog's deleteCurrent consumes it. Adding
 * goes through AddStaffActivity, and its result triggers a reload.
 */
package com.zentarex.yj.auction.shop

import androidx.lifecycle.map
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.ResponseObserver
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.google.gson.JsonObject
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.shop.ShopStaff
import com.zentarex.yj.config.ShopService
import com.zentarex.yj.main.H5Activity

class ShopStaffViewModel : ServiceHolder<ShopService>() {
    val phone = ObservableField<String>("") // 手机号
    val loading = MutableLiveData<Boolean>()
    val emptyEvent = MutableLiveData<OneTimeSignal>()
    val staffAdapter = BindingListAdapter<ShopStaff>(this)
    val selectedStaff = MutableLiveData<ShopStaff>()  // 选中
    /**
     * True only after a phone search found a user; an empty search result posts null and turns it
     * false.
     */
    val hasSelectedStaff = selectedStaff.map { it != null }
    val emptyFlag = ObservableField<Boolean>(false)
    /**
     * Set by selectStaff and cleared by deleteCurrent; null means no delete is pending.
     */
    private var currentStaff: ShopStaff? = null
    /**
     * The same code is registered in init and used by onAddClick, and the two must match for
     * onAddResult to run.
     */
    private val requestCode = 100

    init {
        registerActivityResult(requestCode) { it: ActivityResult -> onAddResult(it) }
    }

    val onSearchClick = View.OnClickListener {
        val userLoginInfo: PersonalInfo? = UserCache.getInstance().userLoginInfo
        // A blank input sends no request.
        if (phone.get().isNullOrBlank()){
            return@OnClickListener
        }
        // When no user is logged in, the compared value is null, so any non-blank phone falls
        // through to the request branch.
        when (phone.get()) {
            userLoginInfo?.phone -> {
                ShortToastHelper.o("不支持本人为成员，请添加其他成员")
            }
            else -> {
                service.reqUserByPhone(phone.get())
                    .subscribe(UserByPhoneObserver(this))
            }
        }

    }

    val onAddClick = View.OnClickListener { obtainResultLauncher(requestCode)?.launch(AddStaffActivity.createIntent()) }

    val onHelpClick = View.OnClickListener { // 打开webview
        startActivity(H5Activity.urlIntent(AppPreferences.getInstance().getString("appStaticUrl") + "assistantdesc"))
    }
    val onClearClick = View.OnClickListener {
        phone.set("")
        emptyFlag.set(false)
    }
    val onConfirmClick = View.OnClickListener {
        // Throws unless a search has already set a staff member, so the confirm action must be
        // reachable only after a successful search.
        val staff = selectedStaff.getValue()!!
        service.reqAddStaff(staff.staffUserId, staff.staffUserImg, staff.staffUserName)
            .subscribe(AddStaffObserver(this))
    }

    private fun onAddResult(it: ActivityResult) {
        loadStaff()
    }

    private class AddStaffObserver(private val viewModel: ShopStaffViewModel) : ResponseObserver<JsonObject>(viewModel) {
        override fun onResult(obj: JsonObject?, code: Int) {
            // Only a zero code closes the screen; any other code leaves it open.
            if (code == 0) viewModel.finish()
        }
    }

    private class UserByPhoneObserver(private val viewModel: ShopStaffViewModel) : ResponseObserver<List<ShopStaff>>(viewModel) {
        override fun onResult(obj: List<ShopStaff>?, code: Int) {
            // A failed code or a null body leaves the previous selection and empty flag untouched.
            // An empty list clears the selection and raises emptyFlag; otherwise the first match
            // is selected.
            if (code == 0 && obj != null) {
                if (obj.isEmpty()) {
                    viewModel.selectedStaff.postValue(null)
                } else {
                    viewModel.selectedStaff.postValue(obj[0])
                }
                viewModel.emptyFlag.set(obj.isEmpty())
            }
        }
    }

    fun selectStaff(item: ShopStaff) {
        currentStaff = item
        showFragment(ShopStaffActivity.ShopStaffMenuDialog())
    }

    fun deleteCurrent() {
        // The field is cleared right after the request starts, so a second tap before a new
        // selection does nothing.
        if (currentStaff != null) {
            deleteStaff(currentStaff!!)
            currentStaff = null
        }
    }

    fun deleteStaff(item: ShopStaff) {
        service.reqDelStaff(item.staffUserId)
            .subscribe(object : ResponseObserver<JsonObject>() {
                override fun onResult(obj: JsonObject?, code: Int) {
                    // The row is removed only after the server confirms the delete, and removing
                    // the last row fires the empty-state event.
                    if (code == 0) {
                        staffAdapter.remove2(item)
                        if (staffAdapter.getItems().isEmpty()) {
                            emptyEvent.postValue(OneTimeSignal(true))
                        }
                    }
                }
            })
    }

    fun loadStaff() {
        loading.postValue(true)
        staffAdapter.setAutoLoad(true)
        service.reqShopStaff(ReqEntity())
            .subscribe(object : ResponseObserver<List<ShopStaff>>(this) {
                override fun onResult(list: List<ShopStaff>?, code: Int) {
                    if (code == 0) {
                        staffAdapter.onLoadSuccess(list)
                        // Null and empty lists both count as empty; for example, an empty result
                        // posts true and the activity shows its empty layout.
                        emptyEvent.postValue(OneTimeSignal(list.isNullOrEmpty()))
                    } else {
                        staffAdapter.onLoadFailed()
                    }
                    // Posted on success and failure alike, so the loading indicator stops either
                    // way.
                    this@ShopStaffViewModel.loading.postValue(false)
                }
            }.setShowProgress(false))
    }

}
