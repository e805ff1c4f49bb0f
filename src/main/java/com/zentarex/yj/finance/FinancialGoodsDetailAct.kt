/*
 * Shows the detail page for one financial goods item. The goods id is read from the launching
 * intent into the view model. Two view-model values are then observed: a positive countdown value
 * starts a timer, and each detail update fills the banner from its image list. The page also
 * listens on the event bus and reloads the detail when a message with code 150 arrives.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BannerImageFiller
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.FinancialGoodsDetailBaseBinding
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import org.greenrobot.eventbus.Subscribe

class FinancialGoodsDetailAct :
  BaseVMActivity<FinancialDetailViewModel, FinancialGoodsDetailBaseBinding>(), UserEventPage {

  companion object FinancialGoodsDetailNavigator {
    /**
     * The id travels under the key "id", and onPageCreate reads it back from that same key.
     */
    fun createIntent(id: Int): Intent {
      val intent = Intent(BaseApplication.getInstance(), FinancialGoodsDetailAct::class.java)
      intent.putExtra("id", id)
      return intent
    }
  }

  override fun getLayout(): Int {
    return R.layout.financial_goods_detail
  }

  /**
   * Returning true asks the base activity to register this page on the event bus, so that onEvent
   * can receive messages.
   */
  override fun isRegisterEventBus(): Boolean {
    return true
  }

  @Subscribe
  fun onEvent(s: EventBusMessage) {
    // Messages with any other code are ignored.
    if (s.eventCode == 150) {
      mVM.loadGoodsDetail()
    }
  }

  override fun onPageCreate(savedInstanceState: Bundle?) {
    // If the extra is missing, getIntExtra falls back to 0.
    mVM.goodsId = intent.getIntExtra("id", 0)
    mVM.countdown.observe(this) {
      // Values of zero or less never start the timer.
      if(it>0) {
        startCountdown(it)
      }
    }

    mVM.fidelityInfo.observe(this) {
      // The banner is looked up again on every emission and refilled from that emission's imgList.
      val banner = findViewById<XBanner>(R.id.banner)
      val list = it.imgList
      BannerImageFiller.fillBanner(banner, list)
    }
  }

  private fun startCountdown(it: Long){
    // The listeners are set before start() so that the first tick is already formatted. Each part
    // is padded to two digits, so 5 becomes "05".
    mView.i.setMillisInFuture(it)
    // Parts 1..3 go to their own text views; part 0 is returned as the timer's text.
    mView.i.setFormatListener { l ->
      val realTime = FormatUtils2.splitDuration(l)
      mView.l.text = String.format("%02d", realTime[1])
      mView.m.text = String.format("%02d", realTime[2])
      mView.n.text = String.format("%02d", realTime[3])
      String.format("%02d", realTime[0])
    }
    // When the timer finishes, onSale is set to false.
    mView.i.setFinListener { mVM.onSale.set(false) }
    mView.i.start()
  }

  override fun provideViewEvent(): UserEvent {
    return UserEvent.newViewEvent(UserEventPoint.subjectMatterDetailEnd).apply {
      // The tracked view event carries the goods id, so it records which item was viewed.
      dataId = mVM.goodsId
    }
  }
}
