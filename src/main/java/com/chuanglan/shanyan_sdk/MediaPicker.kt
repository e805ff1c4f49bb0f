/*
 * Adapter for a grid of picked photos or videos in which the last item may be an add button, a
 * PhotoProof with buttonTag set. Picks come back from a weakly held MediaTaker through a callback
 * that the secondary constructor or bindMediaTaker registers. addPhoto inserts each pick before
 * the button and trims the list to maxCount. Deleting an item puts the button back when the list
 * was full. Drag reordering uses an ItemTouchHelper that must be attached with
 * attachToRecyclerView, and a drag starts only on long press when dragEnabled is set.
 */
package com.chuanglan.shanyan_sdk

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.order.PhotoProof
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.util.media.MediaTaker
import java.lang.ref.WeakReference

class MediaPicker(
    viewModel: ActivityHost,
    private val maxCount: Int = 9,
    private val grayButton: Boolean = true,
    private val yellowButton: Boolean = false,
    private val pickVideo: Boolean = false,
    private val dragEnabled: Boolean = false,
) :
    BaseAdapter2<PhotoProof>(viewModel, R.layout.item_upload_photo) {

    /**
     * Held weakly, so every use goes through get() and does nothing once the taker is gone.
     */
    private var mediaTaker: WeakReference<MediaTaker>? = null
    var multiSelect = false
    var previewEnabled = true

    /**
     * Allows dragging in all four directions and no swiping. Automatic long-press drag is off, so
     * a drag starts only from onPhotoLongClick.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlag = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.UP, 0)
            return dragFlag
        }

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            //判断目标拖拽的viewHolder的position 是否是最后一个
            val addButtonCount = if (getItem2(itemCount - 1).buttonTag) 1 else 0
            // Refuses a move onto the last slot when that slot holds the add button, which keeps
            // the button at the end. For example, with 4 items where the last is the button,
            // targets 0 to 2 are allowed and 3 is not.
            return target.layoutPosition < itemCount - addButtonCount //Suppose the last is an button
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            super.onMoved(
                recyclerView,
                viewHolder,
                fromPos,
                target,
                toPos,
                x,
                y
            )
            // Moves the data at each step of the drag, and clearView refreshes the whole list once
            // the drag ends.
            moveItem(fromPos, toPos)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
        }


        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            notifyDataSetChanged()
        }
    })

    /**
     * count fills maxCount by position and the other options keep their defaults. Picks from this
     * taker go to onMediaPickedInit.
     */
    constructor(viewModel: ActivityHost, mediaTaker: MediaTaker, count: Int) : this(viewModel, count) {
        this.mediaTaker = WeakReference(mediaTaker)
        mediaTaker.addPicCallback { isOkay: Boolean, pic: PicBean? -> onMediaPickedInit(isOkay, pic) }
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // grayButton defaults to true, so the yellow styling applies only when grayButton is
        // passed as false.
        if (grayButton) {
            holder.getView<View>(R.id.bn_add)
                .backgroundTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(0xFFF9F9F9.toInt())
            )
        } else if (yellowButton) {
            holder.getView<View>(R.id.bn_add)
                .backgroundTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(0xFFF8F5EF.toInt())
            )
            holder.getView<TextView>(R.id.tv_add)
                .setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(0xFFDED0AA.toInt())
                    )
                )
            holder.getView<ImageView>(R.id.ic_add)
                .imageTintList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(0xFFDED0AA.toInt())
            )
        }
        if (pickVideo) {
            holder.setText(R.id.tv_add, "图片或视频")
        }
        holder.setOnClickListener(R.id.bn_add, ::onAddClick)
        holder.setOnClickListener(R.id.iv_photo) { onPhotoClick(position, it) }
        if (dragEnabled) {
            holder.setOnLongClickListener(R.id.iv_photo) { onPhotoLongClick(holder) }
        }
        holder.setOnClickListener(R.id.bn_delete) { onDeleteClick(position, it) }
    }

    @SensorsDataInstrumented
    private fun onAddClick(v: View) {
        val mediaTaker = mediaTaker?.get()
        if (multiSelect) {
            // maxCount + 1 - itemCount gives the free slots when the add button counts in
            // itemCount. For example, maxCount 9 with 4 photos plus the button gives 9 + 1 - 5 =
            // 5.
            mediaTaker?.openImagePicker(maxCount + 1 - itemCount)
        } else {
            mediaTaker?.showPickDialog(maxCount + 1 - itemCount)
        }
    }

    @SensorsDataInstrumented
    private fun onPhotoClick(position: Int, v: View) {
        if (previewEnabled) {
            // getUrls skips the button item, so the position lines up with the url list only while
            // the button is last.
            presenter.startActivity(PhotoSetActivity.createIntent(position, getUrls()))
        }
    }

    private fun onPhotoLongClick(holder: BindingViewHolder): Boolean {
        touchHelper.startDrag(holder)
        return true
    }

    @SensorsDataInstrumented
    private fun onDeleteClick(position: Int, v: View) {
        // Checked before removal. A list of maxCount items with no button is full, so after one
        // item is deleted the button is appended again.
        val count: Boolean = itemCount == maxCount && !hasAddButton()
        removeAt(position)
        if (count) {
            addItem(PhotoProof(true))
        }
        notifyDataSetChanged()
    }

    private fun onMediaPicked(isOkay: Boolean, pic: PicBean?) {
        if (isOkay) {
            addPhoto(pic?.url)
        }
    }

    private fun onMediaPickedInit(isOkay: Boolean, pic: PicBean?) {
        if (isOkay) {
            addPhoto(pic?.url)
        }
    }

    fun startPick() {
        // Math.max(1, itemCount) counts an empty list as if it held the button, so with no items
        // and maxCount 9 it asks for 9.
        mediaTaker?.get()?.showPickDialog(
            maxCount + 1 - Math.max(
                1,
                itemCount
            )
        )
    }

    fun addPhoto(url: String?) {
        if (hasAddButton()) {
            // Inserting at itemCount - 1 places the new photo just before the trailing add button.
            items.add(itemCount - 1, PhotoProof(url, true))
        } else {
            items.add(PhotoProof(url, true))
        }
        // 最大张数裁剪
        if (itemCount > maxCount) {
            // Removes the last item, which is the button if one is present. For example, 8 photos
            // plus the button at maxCount 9 become 10 items after the insert, and the button is
            // dropped, leaving 9 photos.
            items.removeAt(itemCount - 1)
        }
        notifyDataSetChanged()
    }

    fun bindMediaTaker(mediaTaker: MediaTaker) {
        mediaTaker.addPicCallback { isOkay: Boolean, pic: PicBean? -> onMediaPicked(isOkay, pic) }
        this.mediaTaker = WeakReference(mediaTaker)
    }

    fun attachToRecyclerView(rv: RecyclerView) {
        touchHelper.attachToRecyclerView(rv)
    }

    fun getMediaTaker(): MediaTaker? {
        return mediaTaker?.get()
    }

    fun getUrls(): ArrayList<String> {
        val urls: ArrayList<String> = ArrayList()
        for (data in items) {
            if (data.buttonTag) {
                continue
            }
            urls.add(data.url)
        }
        return urls
    }

    fun hasAddButton(): Boolean {
        // dataSize guards the empty case before the last item is read.
        return if (dataSize > 0) getItem2(itemCount - 1).buttonTag else false
    }

    fun addAddButton() {
        addItem(PhotoProof(true))
    }

    fun addPhotos(urls: List<String>, display: Boolean) {
        for (s in urls) {
            items.add(PhotoProof(s, display))
        }
        // Appends to the existing items without clearing them first, and adds the button only when
        // fewer than maxCount urls were given.
        if (urls.size < maxCount) {
            items.add(PhotoProof(true))
        }
        notifyDataSetChanged()
    }
}
