package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.norvonor.widget.DecorHeadView
import com.zentarex.yj.common.bean.user.ShopLevelInfo
import com.zentarex.yj.widget.CommonBadgeView

/**
 * View helpers shared by screens and view models.
 */
object SharedViewHelpers {
    /**
     * Returns the value when it is set (a text must be non-empty); otherwise shows msg and
     * returns null, so callers write `valueOrToast(value, msg) ?: return`.
     */
    @JvmStatic
    fun <T> valueOrToast(value: T?, msg: String): T? {
        if (value == null || (value is CharSequence && value.isEmpty())) {
            ShortToastHelper.show(msg)
            return null
        }
        return value
    }

    /**
     * Shows the avatar with the shop level's frame around it; no level, no frame.
     */
    @JvmStatic
    fun setHeadWithLevelFrame(headView: DecorHeadView, avatar: String?, shopLevel: ShopLevelInfo?) {
        BindingAdapters.setHeadAndDecor(headView, avatar, shopLevel?.frame)
    }

    /**
     * VISIBLE when show, else GONE.
     */
    @JvmStatic
    fun setVisibleOrGone(view: View, show: Boolean) {
        BindingAdapters.setVisGone(view, show)
    }

    @JvmStatic
    fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }

    /**
     * A count badge: shows the count, and hides itself at 0 or below.
     */
    @JvmStatic
    fun showCountBadge(badge: CommonBadgeView, count: Int) {
        badge.setBadgeNum(count)
        badge.refresh()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Pull-to-refresh of the page works only while its app bar is fully expanded, so a drag on a
     * collapsed bar scrolls instead of refreshing.
     */
    @JvmStatic
    fun refreshOnlyWhenExpanded(appBar: AppBarLayout, vm: ServiceHolder<*>) {
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            vm.refreshView?.setEnableRefresh(offset == 0)
        })
    }

    /**
     * The title bar fades in while the page scrolls: clear at the top, opaque after d140 pixels.
     */
    @JvmStatic
    fun fadeTitleBarOnScroll(scrollView: NestedScrollView, titleBar: View) {
        val fadeHeight = scrollView.resources.getDimensionPixelSize(R.dimen.d140).toFloat()
        titleBar.alpha = 0f
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            titleBar.alpha = (scrollY / fadeHeight).coerceAtMost(1f)
        })
    }
}
