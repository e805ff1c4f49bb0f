/*
 * Holds profile state for one user, and bindPersonalInfo must run first to store the user id and
 * seed the follow state and live-record list. The click listener toggles following through the
 * repository and, when the count returned is positive, updates the model and posts event 153 on
 * EventBus.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.bean.user.LiveRecord
import com.zentarex.yj.common.listener.AuthClicker
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FollowViewModel : ActivityHost() {
    val followLiveData = MutableLiveData<FollowModel>()
    val personalInfoLiveData = MutableLiveData<PersonalInfo>()
    val liveRecordAdapter = BindingListAdapter<LiveRecord>(this, R.layout.list_live_record)
    var userId = 0

    val authClickListener = AuthClicker {
        viewModelScope.launch {
            val follow = !followLiveData.value!!.isFollowed
            // Sends the inverse of the current follow flag, and a count of zero or less leaves
            // both the local state and the event untouched.
            val showCount = AuctionDataRepository.followUser(userId, follow)
            if (showCount > 0) {
                followLiveData.value!!.setFollow(showCount)
                EventBus.getDefault().post(EventMessage2.create<FollowModel>(153, followLiveData.value))
            }
        }
    }

    fun bindPersonalInfo(p: PersonalInfo) {
        userId = p.id
        personalInfoLiveData.value = p
        followLiveData.value = FollowModel(p.followResult.minus(1), userId)
        liveRecordAdapter.setLoadedData(p.liveRecordList, false)
    }

}
