/*
 * Kotlin extension helpers for list and detail screens: app bar state is forwarded to a view
 * model, scroll-to-top buttons are shown, hidden and wired to scroll back, form checks toast a
 * message and return null on failure, and a few small view bindings are provided.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvonor.widget.DecorHeadView
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.common.bean.user.ShopLevelInfo
import com.zentarex.yj.widget.CommonBadgeView
import java.util.Calendar

/**
 * AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so only the
 * fully open state counts as expanded.
 */
fun AppBarLayout.bindAppBarOffset(vm: BaseListViewModel<*>) =
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        vm.setAppBarExpanded(verticalOffset >= 0)
    })

fun NestedScrollView.addNestedScrollToTop(toTopView: View) {
    // The button shows once scrolled past four fifths of the view's own height; for a 1000 px view
    // that means beyond 800 px.
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        toTopView.visibility =
            if (scrollY > v.height * 4 / 5) View.VISIBLE else View.INVISIBLE
    })
    toTopView.setOnClickListener {
        scrollTo(0, 0)
    }
}

fun RecyclerView.addRecyclerScrollToTop(toTopView: View) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Here the threshold is one full screen height of scrolled content, taken from the
            // list's computed vertical offset.
            toTopView.visibility =
                if (recyclerView.computeVerticalScrollOffset() > recyclerView.context.resources.displayMetrics.heightPixels)
                    View.VISIBLE else View.INVISIBLE
        }
    })
    // The layout manager is read once when the helper is installed, and the click handler uses
    // that captured value.
    val layoutManager = layoutManager
    toTopView.setOnClickListener {
        stopScroll()
        when (layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.scrollToPositionWithOffset(0, 0)
            else -> layoutManager?.scrollToPosition(0)
        }
        it.visibility = View.INVISIBLE

        //滑动CoordinatorLayout布局指到最顶部
        var parent: ViewParent? = this.parent
        // Walks up to the nearest CoordinatorLayout ancestor; if there is none, the loop ends with
        // parent null and the app bar step below is skipped.
        while (parent != null) {
            if (parent is CoordinatorLayout) {
                break
            }
            parent = parent.parent
        }
        if (parent is CoordinatorLayout) {
            // Requires the coordinator's first child to carry an AppBarLayout.Behavior; setting
            // its offset to 0 reopens the app bar together with the list.
            val childParams = parent.getChildAt(0).layoutParams as CoordinatorLayout.LayoutParams
            (childParams.behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
        }
    }
}

/**
 * Returns true or null, never false; on null or empty input the tips text is toasted first.
 */
fun CharSequence?.validateNotEmpty(tips: String): Boolean? =
    if (isNullOrEmpty()) {
        ShortToastHelper.show(tips)
        null
    } else {
        true
    }

fun List<*>.validateMinSize(tips: String, min: Int): Boolean? =
    if (size < min) {
        ShortToastHelper.show(tips)
        null
    } else {
        true
    }

fun CharSequence?.validateMinLength(rLength: Int, tips: String): Boolean? =
    if (isNullOrEmpty() || rLength == 0) {
        true
    } else if (length < rLength) {
        ShortToastHelper.show(tips + "最少需要输入" + rLength + "位字符")
        null
    } else {
        true
    }

/**
 * Only the time of day is zeroed, giving midnight of the current server-clock date; the week
 * settings affect later week-field reads and arithmetic on this Calendar.
 */
fun getWeekStartCalendar() = Calendar.getInstance().apply {
    timeInMillis = ServerClock.currentTimeMillis()
    minimalDaysInFirstWeek = 1
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

//商家等级到对应view
fun bindShopLevelView(dv: DecorHeadView, icon: String?, info: ShopLevelInfo?) {
    //加载头像
    GlideUtils.loadWithPlaceholder(dv.headView, icon)
    //加载外框图片
    val decUrl = info?.frame
    // The frame slot is marked selected only when a frame URL exists.
    dv.onHeadSelected(!decUrl.isNullOrEmpty())
    // The frame image is requested whenever info is present, even if its URL is null or empty.
    info?.run {
        GlideUtils.loadImage(dv.decView, decUrl, null, null, false)
    }
}

fun RecyclerView.scrollRecyclerToTop() {
    when (this@scrollRecyclerToTop.layoutManager) {
        is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(0, 0)
        else -> layoutManager?.scrollToPosition(0)
    }
}

fun CommonBadgeView.setBadgeCount(count: Int) {
    setBadgeNum(count)
    refresh()
}

fun View.setViewVisible(visible: Boolean) {
    // GONE, unlike INVISIBLE, also frees the view's layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
