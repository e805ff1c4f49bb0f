/*
 * A market home screen that hosts a tabbed pager of section fragments under a collapsing app bar,
 * a message list, a header image and a countdown timer. The app bar's scroll offset drives
 * updateTitleOffset, which turns the collapse distance into a 0–1 fraction that updateTintAlpha
 * uses to blend the title, icon, background and tab colours. Data arrives from the view model
 * through LiveData observers set up in onPageCreate and from EventBus messages, which can add
 * messages to the list or trigger refreshes. onResume and onPause switch the view model on and off
 * with toggle, and login changes are routed through LoginAware.
 */
package com.zentarex.yj.mall.ghost

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.util.Consumer
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.TimerText
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.GhostMainBinding
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ServerClock
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.event.JumpEvent
import com.zentarex.yj.common.bean.event.ReLoginIMEvent
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.home.LoginAware
import com.zentarex.yj.mall.bean.MsgBean
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class GMarketHomeActivity :
    RefreshActivity<GhostMarketViewModel, GhostMainBinding>(),
    LoginAware,
    UserEventPage {
    companion object Launcher {
        fun createIntent(): Intent =
            Intent(BaseApplication.getInstance(), GMarketHomeActivity::class.java).apply {
                // Together with CLEAR_TOP, an existing instance on the back stack is brought to
                // the front and the activities above it are cleared, so the user returns to that
                // instance.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }

    private val defaultColor = Color.WHITE
    /**
     * Converting the Long literal to Int keeps the opaque ARGB bits, so the result is a negative
     * Int.
     */
    private val grayColor = 0xFF999999.toInt()
    /**
     * Each pair holds a white-based colour and a grey or dark colour; updateTintAlpha asks each
     * pair for blend at the current collapse fraction, and updateColorState sets their isLight
     * flags.
     */
    private val iconTint = SizeUtils.BiColor(defaultColor.toUInt(), grayColor.toUInt())
    private val tabTint = SizeUtils.BiColor(Color.WHITE.toUInt(), grayColor.toUInt())
    private val textColor = SizeUtils.BiColor(Color.WHITE.toUInt(), 0xFF333333u)
    private val tintColor = SizeUtils.BiColor(0x26FFFFFFu, 0xFFEEEFF0u)

    /**
     * The pixel size of this dimension is the denominator that maps the collapse distance to a
     * tint fraction. It is read from the application resources when the activity is constructed.
     */
    private val maxScrollOffset =
        BaseApplication
            .getInstance()
            .resources.getDimensionPixelSize(R.dimen.d320)
            .toFloat()

    override fun getLayout(): Int = R.layout.ghost_market_activity

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val tabs =
            arrayOf<CharSequence>(
                "大家看好",
                "百元小货",
                "古玩俏货",
                "典藏高货",
                "奇珍异宝",
                "包邮区",
            )
        // These keys are matched to the tab titles by index, because the pager factory reads
        // tabList[position], so both arrays must keep the same length and order.
        val tabList = arrayOf("popularity", "cheapie", "general", "premium", "miscellaneous", "freePostage")
        mView.pager.adapter =
            PagerAdapter2(supportFragmentManager, tabs) { position: Int ->
                BookSectionFragment.create(tabList[position], position == 0)
            }
        (mView.pager.adapter as PagerAdapter2).apply {
            // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
            // the expanded flag is true only at 0, and the negated value is the collapsed distance
            // in pixels.
            mView.appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    mVM.setAppBarExpanded(verticalOffset >= 0)
                    updateTitleOffset(-verticalOffset)
                },
            )

            mView.magicIndicator.navigator =
                PagerTabNavigatorBuilder.build(
                    mView.pager,
                    adjustMode = false,
                    indicatorHeight = getDimen(R.dimen.d10),
                    tintColor = 0xFFF16C1C.toInt(),
                )
            MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.pager)
            mView.recyclerView.adapter = mVM.chatAdapter
            mView.recyclerView.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d6), 0))
            // msgAdapter is a property declared further down, but it is initialised during
            // construction, so it is already set when onPageCreate runs.
            mVM.chatAdapter.setSelectionConfig(msgAdapter)
            // While the search field has focus, editTitle shows the fixed tag text; when focus
            // leaves, it shows the real title again. This requires mVM.title to hold a value,
            // because `!!` throws if it is null.
            mView.searchInput.setOnFocusChangeListener { _, hasFocus ->
                mVM.editTitle.set(
                    if (hasFocus) {
                        "#鬼市藏品"
                    } else {
                        mVM.title.value!!
                    },
                )
                // The title observer below reads this flag, so a title update that arrives during
                // focus does not overwrite the tag text.
                mVM.loading = hasFocus
            }

            mVM.headImg.observe(this@GMarketHomeActivity) { url ->
                Glide
                    .with(this@GMarketHomeActivity)
                    .load(url)
                    .into(
                        object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                mView.run {
                                    // A loaded header image switches every colour pair to light
                                    // mode and resets the tint alpha to 0, whatever the current
                                    // scroll offset is.
                                    this@GMarketHomeActivity.updateColorState(true)
                                    transImage.setMyDrawable(resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        },
                    )
            }

            mVM.bgColor.observe(this@GMarketHomeActivity) { color ->
                mView.constraintContent.background = ColorDrawable(color)
            }

            // Refreshes only the fragment on the current page. The safe cast skips the refresh
            // when that page's fragment is not a BookSectionFragment or is not available.
            mVM.refreshEvent.observe(
                this@GMarketHomeActivity,
                OneTimeSignalObserver(
                    Consumer<Any?> {
                        mVM.viewModelScope.launch {
                            (
                                this@apply.getFragment(mView.pager.currentItem) as? BookSectionFragment
                            )?.viewModel?.onRefresh()
                        }
                    },
                ),
            )
            mVM.scrollEvent.observe(
                this@GMarketHomeActivity,
                OneTimeSignalObserver(
                    Consumer<Any?> {
                        // This is fired after a pushed message is inserted at index 0, so the
                        // newest item becomes visible. It requires a layout manager to be
                        // attached.
                        mView.recyclerView.layoutManager!!.scrollToPosition(0)
                    },
                ),
            )
            mVM.title.observe(this@GMarketHomeActivity) { title ->
                mVM.editTitle.set(
                    if (mVM.loading) {
                        "#鬼市藏品"
                    } else {
                        mVM.title.value!!
                    },
                )
            }
            // The remaining time is the target minus server time, clamped at 0. For example, a
            // target 90 000 ms ahead gives 90 000, and a target already in the past gives 0, which
            // makes the timer finish at once.
            mVM.winningTime.observe(this@GMarketHomeActivity) { time ->
                val remainTime =
                    (time - ServerClock.currentTimeMillis()).takeIf { it >= 0 } ?: 0L

                mView.timerText.run {
                    formatListener =
                        TimerText.FormatListener {
                            // Elements 1 to 3 of the split duration are printed as two digits
                            // each, separated by colons; element 0 is not shown.
                            val t = FormatUtils2.splitDuration(it)
                            "%02d:%02d:%02d".format(t[1], t[2], t[3])
                        }
                    millisInFuture = remainTime
                    finListener = TimerText.FinishListener { mVM.hideWinningHint() }
                    // Each emission replaces the listeners and the duration and then restarts the
                    // same TimerText.
                    start()
                }
            }
        }
    }

    /**
     * offsetY is at least 0 because it is the negated app bar offset. The header image moves up by
     * the same amount, and the fraction is capped at 1. For example, if d320 resolves to 640 px,
     * an offset of 320 gives 0.5 and an offset of 800 gives 1.25, which is capped to 1.
     */
    private fun updateTitleOffset(offsetY: Int) {
        mView.transImage.apply {
            this.offsetY = -offsetY.toFloat()
        }
        (offsetY.toFloat() / maxScrollOffset).let {
            val alpha = if (it > 1f) 1f else it
            updateTintAlpha(alpha)
        }
    }

    /**
     * One alpha value drives five views: four through colour blends, and the header view's opacity
     * directly.
     */
    private fun updateTintAlpha(alpha: Float) {
        mView.titleText.setTextColor(textColor.blend(alpha).toInt())
        mView.imageView.imageTintList = SizeUtils.toColorStateList(iconTint.blend(alpha).toInt())
        mView.linearLayout.backgroundTintList = SizeUtils.toColorStateList(tintColor.blend(alpha).toInt())
        mView.headerView.alpha = alpha
        mView.subText.setTextColor(tabTint.blend(alpha).toInt())
    }

    /**
     * Light mode starts fully untinted (alpha 0); otherwise it starts fully tinted (alpha 1).
     */
    private fun updateColorState(light: Boolean) {
        iconTint.isLight = light
        tabTint.isLight = light
        textColor.isLight = light
        tintColor.isLight = light
        updateTintAlpha(if (light) 0f else 1f)
    }

    /**
     * Binds MsgBean rows. The empty state and the error state both use the same layout.
     */
    private val msgAdapter =
        object : BaseRecyclerAdapter2<MsgBean>() {
            override fun emptyLayoutId(): Int = R.layout.empty_normal

            override fun errorLayoutId(): Int = R.layout.empty_normal

            override fun onBindItem(
                adp: BindingListAdapter<MsgBean>,
                holder: BindingViewHolder,
                position: Int,
            ) {
                val bean = adp.getItem2(position)
                holder.run {
                    // Both f1 and f2 open the sender's personal market page for bean.userId.
                    setOnClickListener(R.id.f1) {
                        startActivity(UserGMarketActivity.createIntent(bean.userId))
                    }
                    setOnClickListener(R.id.f2) {
                        startActivity(UserGMarketActivity.createIntent(bean.userId))
                    }
                    setOnClickListener(R.id.tv1) {
                        // The jump happens only when link is non-null and non-empty; only its
                        // first entry is used, tagged with source "gmall".
                        bean.link?.takeIf { it.isNotEmpty() }?.let {
                            val jump =
                                JumpEvent(bean.link[0]).apply {
                                    from = "gmall"
                                }
                            AppCommonUtils.jumpToPage(jump, false)
                        }
                    }
                }
            }
        }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Only codes 152 and 148 are handled; any other code is ignored.
        when (event.eventCode) {
            // Unescape the pushed JSON and insert the message at the top of the list
            152 -> mVM.viewModelScope.launch {
                // The payload must be a String, otherwise the cast throws. For example,
                // {"link":"[\"x\"]"} becomes {"link":[\"x\"]} after the first two replacements and
                // {"link":["x"]} after the third.
                val result =
                    JsonUtils.fromJsonOrNull(
                        (event.payload as String)
                            .replace("\"[", "[")
                            .replace("]\"", "]").replace(
                                "\\\"",
                                "\"",
                            ),
                        MsgBean::class.java,
                    )
                mVM.chatAdapter.addItemAt(0, result)
                // A new OneTimeSignal fires the scroll-to-top observer once.
                mVM.scrollEvent.value = OneTimeSignal()
            }

            148 -> {
                mVM.onRefresh()
            }
        }
    }

    @Subscribe
    override fun onLogin(event: ReLoginIMEvent) {
        // The explicit super<LoginAware> call runs the interface's implementation; @Subscribe lets
        // EventBus deliver ReLoginIMEvent to this override.
        super<LoginAware>.onLogin(event)
    }

    /**
     * On login, the view model is switched on and refreshed; a logged-out change does nothing
     * here.
     */
    override fun onLoginChange(loggedIn: Boolean) {
        if (loggedIn) {
            mVM.toggle(true)
            mVM.onRefresh()
        }
    }

    @Subscribe
    override fun onLogout(event: EventBusMessage) {
        super<LoginAware>.onLogout(event)
    }

    /**
     * Paired with onResume, so the view model is switched on only while the activity is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        mVM.toggle(false)
    }

    override fun onResume() {
        super.onResume()
        mVM.toggle(true)
    }

    override fun provideViewEvent(): UserEvent = UserEvent.newViewEvent(UserEventPoint.ghostHomeEnd)

    @Subscribe
    fun onEvent(xin: WeiXin) {
        // Reacts only to a successful share that WxUtils matches to this activity's transaction;
        // it then shows a toast and reports the share.
        if (xin.isShareSuccess && WxUtils.isSameTransaction(this, xin)) {
            ShortToastHelper.show("分享成功")
            mVM.reportShare()
        }
    }

    override fun isRegisterEventBus(): Boolean = true
}
