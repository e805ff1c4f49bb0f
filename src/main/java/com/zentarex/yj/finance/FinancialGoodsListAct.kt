/*
 * Shows a refreshable list of financial goods with a banner header; tapping a row opens
 * FinancialGoodsDetailAct with that row's subjectId. onPageCreate sets the title and the share
 * action, then attaches the view model's list adapter with item spacing. That adapter is then
 * given the adapter object below, which supplies the header layout, the row binding and the header
 * binding. The banner images come from the view model's bannerPics.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareActionButtonHelper
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BannerImageFiller
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class FinancialGoodsListAct :
  RefreshActivity<FinancialGoodsListViewModel, SimpleRefreshActBindingBase>(), UserEventPage {
  companion object FinancialGoodsListNavigator {
    fun createIntent(): Intent {
      val intent = Intent(BaseApplication.getInstance(), FinancialGoodsListAct::class.java)
      return intent
    }
  }

  override fun getLayout(): Int {
    return R.layout.simple_refresh_act
  }

  override fun onPageCreate(savedInstanceState: Bundle?) {
    setTitle("域金宝-标的")
    ShareActionButtonHelper.showShareAction(mView.root, mVM.m())
    // the action button shares the list, as BookHomeActivity's does
    mView.root.findViewById<android.widget.ImageView>(R.id.bn_action_rt1).setImageResource(R.drawable.ic_share2)
    mView.a.setAdapter(mVM.listAdapter())
    mView.a.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d30), 0))
    // The adapter property is initialised in the constructor, which runs before onPageCreate, so
    // it is already set here even though it is declared later in the file.
    mVM.listAdapter().setSelectionConfig(adapter)
  }

  /**
   * 商品
   */
  val adapter: BaseRecyclerAdapter2<FinancialGoodsInfo> =
    object : BaseRecyclerAdapter2<FinancialGoodsInfo>() {
      override fun headerLayoutId(): Int = R.layout.financial_banner

      override fun onBindItem(
        adp: BindingListAdapter<FinancialGoodsInfo>,
        holder: BindingViewHolder, i: Int
      ) {
        // Padding is set on every bind: 16 on the left, top and right, and 10 on the bottom.
        holder.itemView.setPadding(getDimen(R.dimen.d16), getDimen(R.dimen.d16), getDimen(R.dimen.d16), getDimen(R.dimen.d10))

        // The item is captured at bind time, so the click opens the subjectId of the item bound at
        // this position.
        val item = adp.getItem2(i)
        holder.setOnItemClickListener { v: View? ->
          startActivity(FinancialGoodsDetailAct.createIntent(item.subjectId))
        }
      }

      override fun onBindPresenter(
        adp: BindingListAdapter<FinancialGoodsInfo>,
        holder: BindingViewHolder
      ) {
        // The base binding runs first; after that, the header's banner is filled with bannerPics
        // and the extra argument 0.
        super.onBindPresenter(adp, holder)
        val banner = holder.getView<XBanner>(R.id.banner)
       val list =  mVM.bannerPics()
        BannerImageFiller.fillBanner(banner, list,0)
      }
    }

  override fun provideViewEvent(): UserEvent {
    // Unlike the detail page, this view event carries no data id.
    return UserEvent.newViewEvent(UserEventPoint.subjectMatterEnd)
  }
}
