/*
 * Shows the goods of one auction group, with a category dropdown and a sort dropdown that narrow
 * the list. The screen opens either with a serialized GroupInfo plus an optional MeetingInfo, or
 * with a bare group id. Rows come from mVM.goodsAdapter, which is bound to list mView.e. When
 * mVM.classifyList emits, both popups are built once. Picking an entry writes a filter value on
 * the view model and calls mVM.onRefresh. The popups stay null until that first emission, so taps
 * on mView.b or mView.c before then do nothing.
 */
package com.zentarex.yj.auction.porcelain

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.MediaAddressHelper
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.CategoryAdapter
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.CoverWithBackgroundTarget
import com.chuanglan.shanyan_sdk.SimpleItemClickListener
import com.chuanglan.shanyan_sdk.ActPcnGroupBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.AnchorPopupWindow
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean
import com.zentarex.yj.common.bean.porcelain.GoodsInfo
import com.zentarex.yj.common.bean.porcelain.GroupInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class PcnGroupDetailAct: RefreshActivity<PcnGroupDetailViewModel, ActPcnGroupBinding>(), UserEventPage {

    override fun getLayout(): Int = R.layout.act_pcn_group

    /**
     * Built only on the first classifyList emission and then reused; while null, the safe call in
     * the mView.b click listener skips showing it.
     */
    private var categoryPopup: AnchorPopupWindow? = null

    /**
     * Fills the popup's list from the first category list received; the click handler captures
     * this list and adapter, so later lists never reach it.
     */
    private fun bindCategoryList(rv: RecyclerView, list: List<AuctionGoodsAllClassfyBean>) {
        val adp = CategoryAdapter(1)

        // 设置布局管理器
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adp
        adp.addData(list)

        // Stores the chosen item's id, not its position, in classifyIndex; e.g. tapping position 2
        // whose id is 17 sets classifyIndex to 17 before the refresh reloads goods.
        adp.setOnItemClickListener(object : SimpleItemClickListener() { override fun onItemClick(p: Int, childView: View) {
            mView.b.text = list.get(p).name
            mVM.classifyIndex = list.get(p).id
            mVM.onRefresh()
            adp.setSelectedPosition(p)
            categoryPopup?.dismiss()
        } })
    }

    private fun showCategoryPopup(list: List<AuctionGoodsAllClassfyBean>) {

        // Builds only once, so a later classifyList emission with different categories leaves the
        // popup showing the first list.
        if (categoryPopup == null) {
            // 使用 LayoutInflater 来加载弹窗中要显示的布局
            val root =
                LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null)
            val listBox: RecyclerView =
                root.findViewById(R.id.singlechoose_recyclerview)
            bindCategoryList(listBox, list)

            categoryPopup = AnchorPopupWindow.Builder()
                .setAnchor(mView.b)
                .setContentView(root)
                .build()

            // Clears the selected state of mView.b when the popup closes, whatever way it is
            // closed.
            categoryPopup!!.setOnDismissListener { mView.b.isSelected = false }
        }

    }

    private var sortPopup: AnchorPopupWindow? = null
    /**
     * Builds three fixed sort options on every call, but they are used only the first time, while
     * sortPopup is still null.
     */
    private fun showSortPopup() {
        val list = ArrayList<AuctionGoodsAllClassfyBean>();
        list.add(AuctionGoodsAllClassfyBean().apply {
            id = 0
            name = "编号顺序"
        })
        list.add(AuctionGoodsAllClassfyBean().apply {
            id = 1
            name = "价格从高到低"
        })
        list.add(AuctionGoodsAllClassfyBean().apply {
            id = 2
            name = "价格从低到高"
        })
        if (sortPopup == null) {
            // 使用 LayoutInflater 来加载弹窗中要显示的布局
            val root =
                LayoutInflater.from(this).inflate(R.layout.view_choose_fenlei_pop_window, null)
            val listBox: RecyclerView =
                root.findViewById(R.id.singlechoose_recyclerview)
            bindSortList(listBox, list)

            sortPopup = AnchorPopupWindow.Builder()
                .setAnchor(mView.c)
                .setContentView(root)
                .build()

            sortPopup!!.setOnDismissListener { mView.c.isSelected = false }
        }

    }

    /**
     * Works like bindCategoryList but writes subClassifyIndex; here ids match positions, so
     * choosing "价格从低到高" at position 2 sets it to 2.
     */
    private fun bindSortList(rv: RecyclerView, sorts: List<AuctionGoodsAllClassfyBean>) {
        val adp = CategoryAdapter(2)

        // 设置布局管理器
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adp
        adp.addData(sorts)

        adp.setOnItemClickListener(object : SimpleItemClickListener() { override fun onItemClick(p: Int, childView: View) {
            mView.c.text = sorts.get(p).name
            mVM.subClassifyIndex = sorts.get(p).id
            mVM.onRefresh()
            adp.setSelectedPosition(p)
            // The listener is attached before sortPopup is assigned, but a row can only be tapped
            // once the popup is shown, and by then it has been built.
            sortPopup!!.dismiss()
        } })
    }
    /**
     * A non-empty "id" extra means the screen came from createIntentById; otherwise the serialized
     * extras from createIntent are used.
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {

        val id = intent.getStringExtra("id")
        if (id.isNullOrEmpty()) {
            // "data" must be present, because the non-null cast throws if it is missing; "exa"
            // uses a safe cast and may be null.
            val group = intent.getSerializableExtra("data") as GroupInfo
            val meet = intent.getSerializableExtra("exa") as? MeetingInfo
            mVM.init(group, meet)
        } else {
            mVM.groupId = id
        }

        SharedViewHelpers.refreshOnlyWhenExpanded(mView.a, mVM);

        mView.e.adapter = mVM.goodsAdapter;

        mVM.goodsAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<GoodsInfo>() {

            override fun onBindItem(
                adp: BindingListAdapter<GoodsInfo>,
                holder: BindingViewHolder,
                i: Int
            ) {
                // Reads the item for bind position i each time a row is bound.
                val goods = adp.getItem2(i)

                // use dual image
                val cover = holder.getView(R.id.iv_photo) as ImageView
                val bg = holder.getView(R.id.bg_img) as ImageView
                // Resolves the stored image path to a full URL and loads it into one target that
                // drives both the cover and the background view; default_icon is shown on failure.
                Glide.with(cover.context)
                    .load(MediaAddressHelper.toFullImageUrl(goods.images))
                    .error(R.drawable.default_icon)
                    .into(CoverWithBackgroundTarget(cover, bg))

                // Opens the goods detail by the id of the goods bound to this row.
                holder.setOnItemClickListener {
                    startActivity(
                        PcnGoodsDetailAct.createIntent(goods.id)
                    );
                }
            }
        });

        mView.b.setOnClickListener { categoryPopup?.showBelowAnchor(); }
        mView.c.setOnClickListener { sortPopup?.showBelowAnchor(); }

        val data = mVM.classifyList
        // Every emission calls both builders, but only the first one does any work, because of the
        // null guards.
        data.observe(this, Observer { categoryList -> showCategoryPopup(categoryList); showSortPopup(); })
    }

    /**
     * Tags the view event with whatever mVM.groupId holds at the time of the call.
     */
    override fun provideViewEvent(): UserEvent {
        val ex = UserEventExtra()
        ex.groupId = mVM.groupId;
        return UserEvent.newViewEvent(UserEventPoint.pcnGroup).apply{
            params = ex;
        };
    }

    /**
     * createIntent fills "data" and "exa", and createIntentById fills only "id"; onPageCreate
     * picks its path from "id", so the two must not be mixed.
     */
    companion object Launcher {
        fun createIntent(info: GroupInfo, exa: MeetingInfo?): Intent {
            val intent = Intent(BaseApplication.getInstance(), PcnGroupDetailAct::class.java)
            intent.putExtra("data", info)
            intent.putExtra("exa", exa)
            return intent
        }

        fun createIntentById(id: String) : Intent {
            val intent = Intent(BaseApplication.getInstance(), PcnGroupDetailAct::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
