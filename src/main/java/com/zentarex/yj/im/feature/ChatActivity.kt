/*
 * Runs a one-to-one chat screen. It reads a PersonalInfo from the "user" extra, binds it to the
 * view model, loads history, and can attach a goods, order or UGC item passed in the "data" extra.
 * View model events drive list scrolling, keyboard hiding, an access-denied tip and a storage
 * permission request. On creation it posts event code 126 with its own hashCode, and any other
 * instance that receives that code finishes, so the newest chat page replaces older ones. A
 * background check of the app's tasks decides whether back opens MainActivity or simply closes the
 * page.
 */
package com.zentarex.yj.im.feature

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.SoftInputHelper
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ChatInnerOrderBinding
import com.chuanglan.shanyan_sdk.ChatInnerUgcBinding
import com.chuanglan.shanyan_sdk.ActChatBinding
import kotlinx.coroutines.Dispatchers
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.MessageCenterRow
import com.chuanglan.shanyan_sdk.ChatInnerGoodsBinding
import com.chuanglan.shanyan_sdk.ChatInnerGoodsFloatBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatExtra
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatMsgType
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.common.bean.chat.ChatUGC
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.im.IMan
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.PermissionLegacy
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

class ChatActivity : BaseVMActivity<ChatViewModel, ActChatBinding>(), UserEventPage {

    private var keyboardHelper: SoftInputHelper? = null

    override fun getLayout(): Int {
        return R.layout.act_chat
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Written from a Dispatchers.Default coroutine in updateTaskRootState and read on the main
     * thread in onBackPressed. It starts false, so a back press before the check finishes takes
     * the normal path.
     */
    private var isTaskRoot = false

    // checks in the background whether this activity is the base activity of one of the app's tasks
    private fun updateTaskRootState() {
        // Runs in the view model's scope. Once any task reports this component as its base
        // activity, OR-ing with the current value keeps isTaskRoot true for the rest of the loop.
        mVM.viewModelScope.launch(Dispatchers.Default) {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (task in activityManager.appTasks) {
                // baseActivity is read only on API 23 and up, so on older releases isTaskRoot
                // stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val taskInfo = task.taskInfo
                    isTaskRoot = taskInfo?.baseActivity == componentName || isTaskRoot
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While getHidePanels() on h returns true, back only calls resetState and the activity
        // stays open.
        if (mView.h.getHidePanels()) {
            mView.h.resetState()
            return
        }
        // When this page is the base of its task, MainActivity is started before finishing so the
        // app still has a screen to show.
        if (isTaskRoot) {
            MainActivity.start(this)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // keyboardHelper is null only when onPageCreate returned early, hence the safe call.
        mView.j.setAdapter(null)
        keyboardHelper?.unregister()
        super.onDestroy()
    }

    @Subscribe
    fun onEventBus(event: EventBusMessage) { // close other chat pages when a new one is opened
        // Only code 126 is handled, the same code onPageCreate posts with its own hashCode. An
        // instance that receives a different hash finishes, while a null payload or its own hash
        // is ignored.
        if (event.eventCode != 126) return
        val payload = event.payload
        if (payload != null && payload != hashCode()) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntentData is not called here, so goods, order or UGC extras on a new intent are
        // not shown, and an intent for the conversation already open leaves the screen unchanged.
        val personalInfo = intent?.getSerializableExtra("user") as PersonalInfo?
        // only update chat user while the new user name is set and differs from the current chat userName
        if (personalInfo?.imUserName != null && personalInfo.imUserName != mVM.getConversationId()) {
            title = personalInfo.nickname
            mVM.bindUser(personalInfo)
            mVM.loadHistory()
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        val personalInfo = intent.getSerializableExtra("user") as PersonalInfo?
        if (personalInfo == null || personalInfo.imUserName.isNullOrEmpty() || personalInfo.id == 0) {
            // do not show chat page when IM user name are empty or user id is 0
            finish()
            return
        }
        // Posted before binding so that older chat pages close. The payload is this instance's
        // hashCode, which onEventBus compares against.
        EventBus.getDefault().post(EventBusMessage.withPayload(126, this.hashCode()))
        // subscribe title updates
        mVM.nicknameTitle.observe(this) { title = it }
        mVM.bindUser(personalInfo)

        // History and intent data are handled only after bindUser. handleIntentData may send a
        // bargain message or set a pending entity on the view model.
        mVM.loadHistory()
        handleIntentData()
        val manager = LinearLayoutManager(this)
        setupRecyclerView(manager)

        // initial keyboard helper & change more panel state
        val helper = SoftInputHelper(this)
        // Returns early while any of the first three fragments is a DialogFragment, so a dialog's
        // keyboard leaves h alone; fragments beyond index 2 are not checked. A shown keyboard
        // passes its height to showSoftInput and clears moreVisible.
        helper.setKeyboardListener { keyboardShown, height ->
            if ((supportFragmentManager.fragments.getOrNull(0) is androidx.fragment.app.DialogFragment) or
                    (supportFragmentManager.fragments.getOrNull(1) is androidx.fragment.app.DialogFragment) or
                        (supportFragmentManager.fragments.getOrNull(2) is androidx.fragment.app.DialogFragment)) {
                return@setKeyboardListener
            }
            if (keyboardShown) {
                mView.h.showSoftInput(height)
                mVM.moreVisible.set(false)
            } else {
                mView.h.resetState()
            }
        }
        keyboardHelper = helper
        // hide keyboard panel
        mVM.scrollToEndEvent.observe(this,
            OneTimeSignalObserver {
                mView.h.reset()
                AppCommonUtils.hideSoftInputFromApp(mView.d)
            })
        // scroll list to position 0 on a new message
        mVM.newMessageEvent.observe(this, OneTimeSignalObserver {
            mView.j.stopScroll()
            manager.scrollToPosition(0)
            AppCommonUtils.hideSoftInputFromApp(mView.d)
        })
        // show access denied tip
        mVM.accessDeniedEvent.observe(this, OneTimeSignalObserver {
            val stub = mView.e.viewStub
            // A payload that is not a String sets the text to null.
            stub?.inflate()?.findViewById<TextView>(R.id.tv_desc)?.text = it as? String
        })
        // Marked read on open and again in onPause when finishing, so messages that arrive while
        // the page is visible are also cleared.
        IMan.markC2cMessageRead(mVM.getConversationId())

        // Each dialogEvent starts the storage permission flow, and a grant opens the image picker.
        mVM.dialogEvent.observe(this, OneTimeSignalObserver { requestStoragePermission() })

        updateTaskRootState()
    }

    override fun onPause() {
        super.onPause()
        // The IM listener is unregistered only when the activity is finishing; an ordinary pause
        // keeps it receiving.
        if (isFinishing) {
            IMan.markC2cMessageRead(mVM.getConversationId())
            mVM.unregisterImListener()
        }
    }

    override fun onResume() {
        super.onResume()
        PermissionHelper.initStoragePermission(this)
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.chatEnd)
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. On refusal, a dialog is shown whose click listener opens
     * this app's details settings.
     */
    private fun requestStoragePermission() {
        PermissionHelper.requestPermissions(object : PermissionLegacy.RequestPermissionCallBack {
            override fun onRequestPermissionSuccess() {
                mVM.openImagePicker()
            }

            override fun onRequestPermissionFailure() {
                MessageDialog.newInstance()
                    .setMsg("需要读取相册权限，请到【设置】【应用】打开")
                    .setButton("取消", "确认")
                    .setOnClickListener { _ ->
                        AppDetailsSettingsLauncher.openAppDetails(this@ChatActivity)
                    }
                    .show(supportFragmentManager, "")
            }
        }, this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun sendGoods(goods: ChatGoods) {
        mVM.sendGoods(goods)
    }

    fun sendOrder(order: ChatOrder) {
        mVM.sendOrder(order)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView(manager: LinearLayoutManager) {
        // With reverseLayout, position 0 is laid out at the bottom, which is why every scroll in
        // this class targets position 0.
        manager.reverseLayout = true
        manager.stackFromEnd = true
        // Removing the item animator means inserts and updates appear without animation.
        mView.j.itemAnimator = null
        mView.j.layoutManager = manager
        mView.j.setAdapter(mVM.adapter)
        // When the bottom edge moves up, for example from 1800 to 1100 px as the keyboard opens,
        // the list jumps to position 0 so the latest message stays in view.
        mView.j.addOnLayoutChangeListener { _, _, _, _,
                                            bottom, _, _, _, oldBottom ->
            // 布局变小时滚动到位置 0
            if (bottom < oldBottom) {
                manager.scrollToPosition(0)
            }
        }
        // Returning false lets the RecyclerView still handle the touch for scrolling, while
        // ACTION_DOWN resets h and hides the keyboard.
        mView.j.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mView.h.resetState()
                AppCommonUtils.hideSoftInputFromApp(mView.d)
            }
            false
        }
    }

    /**
     * The "exa" extra counts only when it is a ChatExtra. Goods or an order with isForBargain are
     * sent or queued at once. Otherwise each kind inflates its stub, binds the item and the view
     * model, and becomes the pending entity. A "data" value of any other type is ignored.
     */
    private fun handleIntentData() {
        val goods = intent.getSerializableExtra("data")
        val ext = intent.getSerializableExtra("exa")
        val chatExtra = if (ext is ChatExtra) ext else null
        if (goods != null) {
            if (goods is ChatGoods) { // join page as goods context
                if (chatExtra != null && chatExtra.isForBargain) {
                    mVM.sendBargain(true, goods, chatExtra.bargainPrice)
                } else {
                    // Goods without a bargain fill two stubs, g and f, each bound to the same
                    // goods and view model.
                    val stub = mView.g.viewStub
                    stub?.inflate()
                    (mView.g.binding as ChatInnerGoodsBinding).a(goods)
                    (mView.g.binding as ChatInnerGoodsBinding).b(mVM)
                    mVM.setPendingEntity(goods, ChatMsgType.Goods)

                    val goodsStub = mView.f.viewStub
                    goodsStub?.inflate()
                    (mView.f.binding as ChatInnerGoodsFloatBinding).a(goods)
                    (mView.f.binding as ChatInnerGoodsFloatBinding).b(mVM)
                }
            } else if (goods is ChatOrder) { // join page as order context
                if (chatExtra != null && chatExtra.isForBargain) {
                    // A bargain order becomes a custom IM message added to the pending messages
                    // instead of being shown in a stub.
                    val customMessage = IMan.buildCustomMessage(ChatMsgType.Order, goods)
                    mVM.addPendingMessages(ChatMessage(customMessage))
                } else {
                    val stub = mView.i.viewStub
                    stub?.inflate()
                    (mView.i.binding as ChatInnerOrderBinding).b(mVM)
                    (mView.i.binding as ChatInnerOrderBinding).a(goods)
                    mVM.setPendingEntity(goods, ChatMsgType.Order)
                }
            } else if (goods is ChatUGC) { // join page as UGC context
                // set ugc data to UI
                val stub = mView.k.viewStub
                stub?.inflate()
                (mView.k.binding as ChatInnerUgcBinding).b(mVM)
                (mView.k.binding as ChatInnerUgcBinding).a(goods)
                mVM.setPendingEntity(goods, ChatMsgType.UGC)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(item: MessageCenterRow): Intent {
            // Builds the PersonalInfo from the row. The intent targets the application context,
            // and FLAG_ACTIVITY_NEW_TASK lets it be started from a context that is not an
            // activity.
            val personalInfo = PersonalInfo()
            personalInfo.imUserName = item.imUserName
            personalInfo.avatar = item.avatarUrl
            personalInfo.nickname = item.title
            val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The user id is the first digit run in item.imUserName: "user42x7" gives 42. Without digits no
            // "user" extra is set and onPageCreate finishes. A run beyond Int range makes toInt
            // throw.
            val matcher = Pattern.compile("(\\d++)").matcher(item.imUserName)
            if (matcher.find()) {
                personalInfo.id = matcher.group(1)?.toInt() ?: 0
                intent.putExtra("user", personalInfo)
            }
            return intent
        }
    }
}
