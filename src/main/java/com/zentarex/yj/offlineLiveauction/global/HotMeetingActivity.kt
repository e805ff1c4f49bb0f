/*
 * Shows one meeting section in a two-column vertical staggered grid, using the section id from the
 * "id" extra. The activity binds the id to the view model before attaching the adapter. The view
 * model's loaded section then sets the screen title and background colour. The share action
 * delegates to the view model.
 */
package com.zentarex.yj.offlineLiveauction.global

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareActionButtonHelper
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.MeetingSectionViewModel
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class HotMeetingActivity : RefreshActivity<MeetingSectionViewModel, SimpleRefreshActBindingBase>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        ShareActionButtonHelper.showShareAction(
            mView.root
        ) {
            mVM.shareSection()
        }
        // If the "id" extra is missing, the section id is 0.
        mVM.bindSection(intent.getIntExtra("id", 0))
        mView.a.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Spacing comes from the shared default paddings, so it matches other grids that use them.
        mView.a.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mView.a.adapter = mVM.meetingAdapter()
        mVM.loadedSection().observe(this) { wrap ->
            title = wrap.sectionTitle
            // colorBg must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // parseColor throws IllegalArgumentException.
            mView.root.background = ColorDrawable(Color.parseColor(wrap.colorBg))
        }
    }

    companion object HotMeetingLauncher {
        fun createIntent(sid: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), HotMeetingActivity::class.java)
            // The key must match the "id" that onPageCreate reads with getIntExtra.
            intent.putExtra("id", sid)
            return intent
        }

    }
}
