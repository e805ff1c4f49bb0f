/*
 * A list adapter shows one page-loaded list of T, then a second page-loaded list of recommended R
 * items below it. Rows run in this order: header, an empty row when there are no main items, main
 * items, a load-more row while main pages remain, a footer once recommendations exist, the
 * recommended items, and a last load-more row while recoEnd is set. Main pages come in through
 * onLoadSuccess and setLoadedData, recommendation pages through setRecoData and applyRecoData.
 * Together, hasMore and recoEnd decide whether the load-more row exists and what it shows, and
 * recoPage sets which recommendation page is asked for next.
 */
package com.chuanglan.shanyan_sdk

abstract class RecommendAdapter<T, R>(
    vm: ActivityHost,
    private val normalSpan: Int = 1,
    private val recmdSpan: Int = 1,
) : BaseAdapter2<T>(vm, 0) {

    /**
     * View type returned for recommended rows unless getRecoViewType is overridden.
     */
    var recoLayout: Int = 0
    private var recoEnd: Boolean = false
    private var recoPage: Int = 0
    var useMainItems: Boolean = false

    init {
        pageSize = 10
    }

    val recoItems = ArrayList<R>()

    fun getRecoList(): ArrayList<R> = recoItems

    override fun bindLoadMoreHolder(holder: LoadMoreHolder) {
        // The row returns to its loading state while either list may still load more. Otherwise it
        // shows its end view, but only when isLoadMoreShown.
        if (hasMore || recoEnd) {
            holder.resetLoadState()
        } else {
            if (isLoadMoreShown)
                holder.showEndView()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == headerLayout) {
            setFullSpan(holder)
            bindPresenterHolder(holder)
        } else if (viewType == emptyLayout) {
            setFullSpan(holder)
            bindEmptyHolder(holder)
        } else if (viewType == loadMoreLayout) {
            setFullSpan(holder)
            bindLoadMoreHolder(holder as LoadMoreHolder)
        } else if (viewType == footerLayout) {
            setFullSpan(holder)
            bindFooterHolder(holder)
        } else if (viewType == getRecoViewType(position)) {
            if (recmdSpan == 1)
                setFullSpan(holder)
            getRecoItem(position)?.let {
                holder.setItem(it)
                bindRecoItem(holder, it, position)
            }
        } else {
            holder.setItem(getItem2(position))
            bindItem(holder, position)
            if (normalSpan == 1) {
                setFullSpan(holder)
            }
        }
    }

    abstract fun bindRecoItem(holder: BindingViewHolder, recoItem: R, position: Int)


    override fun onLoadSuccess(list: List<T>?) {
        // A full page means more may follow. With pageSize 10, ten items set hasMore and seven do
        // not; null counts as an empty last page.
        setLoadedData(list ?: listOf(), (list?.size ?: 0) >= pageSize)
    }

    override fun setLoadedData(list: List<T>?, hasMore: Boolean) {
        val s = itemCount
        if (autoLoad) {
            selectedItems.clear()
            items.clear()
            // On a refresh the recommendations are cleared and recoPage reset only if more main
            // pages remain or useMainItems is set.
            if (hasMore || useMainItems) {
                recoItems.clear()
                recoPage = 0
            }
        }
        if (list != null)
            items.addAll(list)
        this.hasMore = hasMore
        // With useMainItems, recoEnd is set only while the main list is empty. Otherwise it is set
        // only when main pages ran out before any recommendations loaded.
        recoEnd = if (useMainItems)
            items.isEmpty()
        else
            !this.hasMore && recoItems.isEmpty()
        if (autoLoad) {
            notifyDataSetChanged()
        } else {
            val e = itemCount
            val asy = e - s
            if (asy < 0) {
                notifyItemRangeRemoved(s + asy, -asy)
            } else if (asy > 0) {
                // Inserts start one row before the old end, where the load-more row sat. With 12
                // rows before and 22 after, rows 11 to 20 are inserted.
                notifyItemRangeInserted(s - 1, asy)
            }
            if (asy == 0 && e > 0 && !this.hasMore) {
                //"no more data"
                notifyItemChanged(e - 1)
            }
        }
        holderRef?.get()?.updateLoadState(true, false)
        // pageIndex returns to 1 when isAutoLoadMore is set, otherwise it moves to the next page.
        pageIndex = if (isAutoLoadMore) 1 else ++pageIndex
    }


    override fun getItemCount(): Int = getHeaderCount() + getLoadMoreCount() + getEmptyCount() + items.size + recoItems.size + getRecoFooterCount()

    /**
     * The checks run in order and the first match wins, so reordering them changes which row each
     * position gets.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && getHeaderCount() > 0) {
            return headerLayout
        } else if (getEmptyCount() > 0 && position - getHeaderCount() == 0) {
            return emptyLayout
        } else if (position < getHeaderCount() + items.size) {
            return itemLayout
        } else if (hasMore && position == getHeaderCount() + items.size) {
            return loadMoreLayout
        } else if (getRecoFooterCount() > 0 && position == getHeaderCount() + getEmptyCount() + items.size + getHasMoreSlot()) {
            return footerLayout
        } else if (recoEnd && position == itemCount - 1) {
            return loadMoreLayout
        }
        return getRecoViewType(position)
    }

    override fun getLoadMoreCount(): Int = if (hasMore || recoEnd) 1 else 0
    open fun getRecoViewType(position: Int): Int = recoLayout

    fun getEmptyCount(): Int = if (items.isEmpty()) 1 else 0

    /**
     * A refresh asks for page 1, otherwise the page after the last recommendation page loaded.
     */
    override fun getNextPageIndex(): Int = if (autoLoad) 1 else 1 + recoPage

    fun getHasMoreSlot(): Int = if (hasMore) 1 else 0

    fun getRecoFooterCount(): Int = if (footerLayout != 0 && recoItems.isNotEmpty()) 1 else 0

    fun getRecoItem(position: Int): R? {
        // Skips every row placed before the recommendations. With 1 header, 3 items, no load-more
        // row and a footer, position 5 maps to index 0.
        val index = position - getHeaderCount() - getEmptyCount() - items.size - getHasMoreSlot() - getRecoFooterCount()
        return recoItems.getOrNull(index)
    }

    fun isRecoPosition(position: Int) = getItemViewType(position) == getRecoViewType(position)


    fun setRecoData(success: Boolean, list: List<R>?){
        if(success){
            onRecoLoaded(list)
        }else{
            clearRecoLoading()
        }
    }

    fun clearRecoLoading() {
        holderRef?.get()?.finishLoad(false)
    }

    fun onRecoLoaded(list: List<R>?) {
        applyRecoData(list ?: listOf(), (list?.size ?: 0) >= pageSize)
    }

    fun applyRecoData(list: List<R>?, hasMore: Boolean) {
        val start = itemCount
        if (autoLoad) {
            recoItems.clear()
        }
        recoItems.addAll(list ?: listOf())
        // recoEnd takes this page's more-to-come flag, so a full page keeps the trailing load-more
        // row.
        recoEnd = hasMore
        Logger2.log("onLoadRecoSuccess $hasMore")
        if (autoLoad) {
            notifyDataSetChanged()
        } else {
            val e = itemCount
            val asy = e - start
            if (asy < 0) {
                notifyItemRangeRemoved(start + asy, -asy)
            } else if (asy > 0) {
                notifyItemRangeInserted(start - 1, asy)
            }
            // When the row count did not grow and recoEnd is clear, the last row is redrawn.
            if (asy <= 0 && e > 0 && !recoEnd) {
                //"no more data"
                notifyItemChanged(e - 1)
            }
        }
        // recoPage goes to 1 on a refresh, otherwise it moves to the next page. getNextPageIndex
        // reads it for the next request.
        recoPage = if (autoLoad) 1 else ++recoPage
        holderRef?.get()?.updateLoadState(true, isLoadMoreShown && !recoEnd)
    }
}
