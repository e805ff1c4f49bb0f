/*
 * Shows a section page whose number arrives in the intent, lays its items out in a two-column
 * staggered grid, and restyles the page from colours the view model publishes. The background
 * colour decides the icon tint through a brightness check. The font colour tints the texts and the
 * children of f. The sort position picks which option in g is bold and which f child shows. The
 * share button builds a link from the same section number that the view event reports.
 */
package com.zentarex.yj.auction.resale

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.core.view.get
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ResaleSectionViewModel
import com.chuanglan.shanyan_sdk.ActResaleSectionBinding
import com.chuanglan.shanyan_sdk.SizeUtils
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class MarketSectionActivity: RefreshActivity<ResaleSectionViewModel, ActResaleSectionBinding>(), UserEventPage {
    override fun getLayout() = R.layout.act_resale_section

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The section number comes from the "id" extra written by createIntent; without it the
        // page falls back to 0, which the share link and view event then also use.
        mVM.page = intent.getIntExtra("id", 0)
        mView.h.adapter = mVM.adapter
        // Two vertical columns; GAP_HANDLING_NONE tells the layout manager not to rearrange items
        // to close gaps between spans.
        mView.h.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        mView.h.adapter = mVM.adapter
        mView.h.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mVM.colorBgLive.observe(this) {
            mView.root.setBackgroundColor(it)
            // 按亮度判断背景是否偏暗
            (Color.red(it) * 0.299 + Color.blue(it) * 0.114 + Color.green(it) * 0.587).apply {
                if (this < 150) {
                    // 设置返回按钮为白色
                    mView.j.setNavigationIcon(R.drawable.ic_back_w)
                    // 设置分享按钮为白色
                    mView.b.setColorFilter(Color.WHITE)
                    mView.k.setTextColor(Color.WHITE)
                }
            }
        }
        mVM.colorFontLive.observe(this) {
            mView.c.setTextColor(it)
            mView.d.setTextColor(it)
            mView.e.setTextColor(it)

            for(i in 0 until mView.f.childCount) {
                // Every child of f takes the font colour as its background tint, so the markers
                // match the text.
                mView.f[i].backgroundTintList = ColorStateList.valueOf(it)
            }
        }

        mVM.sortPosition.observe(this) {
            // Loops over g's children and uses the same index into f, so f needs at least as many
            // children as g. The child at the selected index gets bold text and a visible f
            // marker, and the rest get plain text and stay invisible. A null position clears all
            // of them.
            for(i in 0 until mView.g.childCount) {
                (mView.g[i] as RadioButton).typeface = if(it != null && it == i) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mView.f[i].visibility = if(it != null && it == i) View.VISIBLE else View.INVISIBLE
            }
        }
        mView.b.setOnClickListener {
            // Sharing happens only when sectionImg holds a value; otherwise the click does nothing.
            mVM.sectionImg.get()?.apply {
                // The shared link embeds mVM.page as sectionId, the value read from the intent
                // when the page starts.
                val shareUrl = AppCommonUtils.buildOtherUrl("zonePage?sectionId=${mVM.page}")
                val des = "拾宝活动专区"
                ShareHelper.showShareDialog(this@MarketSectionActivity, shareUrl.toString(), this, des, mVM.sectionTitle.get())
            }
        }
    }

    override fun provideViewEvent(): UserEvent =
        UserEvent.newViewEvent(UserEventPoint.resellSectionEnd).apply {
            dataId = mVM.page
        }

    companion object Launcher {
        /**
         * Stores the id under the same "id" key that onPageCreate reads; the application context
         * is used, so callers only need to start the returned intent.
         */
        fun createIntent(id: Int): Intent {
            val intent = Intent(BaseApplication.getContext(), MarketSectionActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
