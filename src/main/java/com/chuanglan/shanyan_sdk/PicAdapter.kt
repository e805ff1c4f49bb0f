/*
 * Backs a RecyclerView of picked pictures and forwards taps to registered listeners. In editable
 * mode setPics and reset append one blank PicBean to pics, and getItemViewType shows the last
 * entry as the add tile. The item count is capped at maxCount, so once nine real pictures exist
 * the blank entry falls outside the count and no add tile appears. In read-only mode every entry
 * is a picture and none can be deleted. The private click handlers do nothing when no listener is
 * set.
 */
package com.chuanglan.shanyan_sdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.widget.CusImageView
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.listener.OnDragAddItemClickListener
import com.zentarex.yj.common.listener.OnDragDeleteItemClickListener
import com.zentarex.yj.common.listener.OnDragItemClickListener
import com.zentarex.yj.common.listener.OnItemRemoveListener

class PicAdapter :
    RecyclerView.Adapter<CommonViewHolder>() {
    private var dragAddItemClickListener: OnDragAddItemClickListener? = null
    private var deleteItemClickListener: OnDragDeleteItemClickListener? = null
    private var dragItemClickListener: OnDragItemClickListener? = null
    private var itemRemoveListener: OnItemRemoveListener? = null

    val TYPE_ADD = 1
    val TYPE_PIC = 2
    val TAG = "PicAdapter"
    /**
     * When editable, the last entry is the blank add placeholder, not a real picture.
     */
    private val pics = ArrayList<PicBean>()
    private val maxCount = 9
    private var editable = true

    //add
    private fun onAddClick(v: View?) {
        if (dragAddItemClickListener != null) {
            dragAddItemClickListener!!.onDragAddItemClick()
        }
    }

    //item pic
    private fun onItemClick(position: Int, imgpath: String, view: View?) {
        if (dragItemClickListener != null) {
            dragItemClickListener!!.onDragItemClick(position, imgpath)
        }
    }

    //item pic
    private fun onItemLongClick(view: View): Boolean {
        // Vibration runs only on API 26 and up, where VibrationEffect exists; older devices just
        // consume the press.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator =
                BaseApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // One-shot buzz of 70 ms at amplitude 5 on the 1 to 255 scale.
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    70,
                    5
                )
            )
        }
        // Returning true consumes the long press, so the click listener does not also fire for it.
        return true
    }

    //delete
    private fun onDeleteClick(position: Int, view: View?) {
        if (deleteItemClickListener != null) {
            // Deletion is reported only for positions canDelete allows, the same rule that sets
            // the icon's visibility.
            if (canDelete(position)) {
                deleteItemClickListener!!.onDragDeleteItemClick(position)
            }
        }
    }

    //view holder
    fun bindAddHolder(holder: CommonViewHolder) {
        holder.getView<LinearLayout>(R.id.pic).setOnClickListener { v: View? -> onAddClick(v) }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindPicHolder(holder: CommonViewHolder, position: Int) {
        // Empty string when the position has no entry or no url; it is passed to the loader as is.
        val url = getPicUrl(position)
        val picview: CusImageView = holder.getView(R.id.pic)
        BaseApplication.getAppComponent().getImageLoader().loadImage(
            BaseApplication.getInstance(),
            ImageOptions.ImageRequestBuilder()
                .imageView(picview)
                .url(url)
                .placeholder(R.drawable.default_icon)
                .build()
        )
        val deleteView: TextView = holder.getView(R.id.delete_icon)

        // INVISIBLE hides the icon but keeps its layout space.
        if (canDelete(position)) {
            deleteView.setVisibility(View.VISIBLE)
        } else {
            deleteView.setVisibility(View.INVISIBLE)
        }
        // These listeners capture position and url as of this bind; setPics rebinds every holder
        // through notifyDataSetChanged.
        picview.setOnClickListener { view: View? ->
            onItemClick(
                position, url,
                view
            )
        }
        picview.setOnLongClickListener { view: View ->
            onItemLongClick(
                view
            )
        }
        deleteView.setOnClickListener { view: View? ->
            onDeleteClick(
                position,
                view
            )
        }
    }

    /**
     * 获取ITEM 数量
     * 根据动态增减逻辑获取
     *
     * @return
     */
    override fun getItemCount(): Int {
        // Example: 3 pictures plus placeholder give 4 items; 9 pictures plus placeholder give 10
        // entries, capped to 9, so the add tile is hidden.
        if (editable) {
            return if (pics.size <= maxCount) pics.size else maxCount
        }
        return pics.size
    }

    /**
     * 根据Postion返回VIEW TYPE
     *
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        var picCount = 0
        if (pics != null) picCount = pics.size
        // 如果是个性图
        if (editable) {
            // With 4 entries, positions 0 to 2 are pictures and 3 is the add tile; with 10 entries
            // capped to 9 items, position 8 is below 9 and stays a picture.
            if (position < picCount - 1) return TYPE_PIC
            //少于maxCount
            return if (picCount <= maxCount) TYPE_ADD else TYPE_ADD
        }
        // 出售图
        return TYPE_PIC
    }

    /**
     * Returns the internal list itself, including the placeholder when editable.
     */
    fun getPics(): List<PicBean>? = pics

    fun getMaxCount(): Int = maxCount

    /**
     * 获取当前位置的图片URL
     *
     * @param position
     * @return
     */
    fun getPicUrl(position: Int): String {
        // Returns an empty string when the position is past the end of pics or the entry's url is
        // null.
        return if (position < pics.size && pics[position] != null && pics[position].url != null) {
            pics[position].url
        } else ""
    }

    /**
     * 清空选择的图片
     */
    fun reset() {
        // Unlike setPics this does not call notifyDataSetChanged, so the view changes only after a
        // later notify.
        pics.clear()
        // 如果是个性图
        if (editable) {
            pics.add(PicBean())
        }
    }

    //是否可以删除当前位置图片
    fun canDelete(position: Int): Boolean {
        if (editable) { // 个性图
            //删除最后一张默认显示的图标
            return if (position < pics.size && null != pics[position]) {
                pics[position].isCanDel
            } else true
        }
        // Read-only lists never allow deletion.
        return false
    }

    fun setEditable(editable: Boolean) {
        // Changes only how counts, types and deletability are computed; the placeholder is added
        // by setPics and reset, so set this before them.
        this.editable = editable
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if (itemType == TYPE_ADD) bindAddHolder(holder) else if (itemType == TYPE_PIC) bindPicHolder(
            holder,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // Add tiles use item_no_add_image; pictures and any other type use item_add_image_1.
        return if (viewType == TYPE_ADD) {
            CommonViewHolder.create(
                parent.context,
                parent,
                R.layout.item_no_add_image
            )
        } else if (viewType == TYPE_PIC) {
            CommonViewHolder.create(
                parent.context,
                parent,
                R.layout.item_add_image_1
            )
        } else
            CommonViewHolder.create(
                parent.context,
                parent,
                R.layout.item_add_image_1
            )
    }

    /**
     * 从旧图片中取出list注入adapter
     *
     * @param mlist
     */
    fun setPics(mlist: List<PicBean>) {
        pics.clear()
        // The entries are copied into pics, so later changes to mlist itself do not affect the
        // adapter.
        pics.addAll(mlist)
        if (editable) {
            // Appends the blank entry that getItemViewType turns into the add tile.
            pics.add(PicBean())
        }
        notifyDataSetChanged()
    }

    //interface
    fun setOnDragAddItemClickListener(listener: OnDragAddItemClickListener) {
        this.dragAddItemClickListener = listener
    }

    fun setOnDragDeleteItemClickListener(listener: OnDragDeleteItemClickListener) {
        this.deleteItemClickListener = listener
    }

    fun setOnDragItemClickListener(listener: OnDragItemClickListener) {
        this.dragItemClickListener = listener
    }

    fun setOnItemRemoveListener(listener: OnItemRemoveListener) {
        this.itemRemoveListener = listener
    }
}
