/*
 * Keeps the recent search words for a search page. History is read from MMKV at creation, shown as
 * labels through labelsLiveData, updated on each search and written back in onCleared. Search mode
 * hides the history, and emptying the search text shows it again.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.mmkv.MMKV
import com.zentarex.yj.common.bean.LabelBean
import com.zentarex.yj.search.SearchVM

class SearchHistoryViewModel : ActivityHost(), SearchVM.SearchListener {
    /** 搜索按钮回调 */
    var primaryListener: BookSearchViewModel? = null
    var secondaryListener: OnHistorySearchListener? = null
    var listType: Int = 0
    private val historyKey = "book_sch_history"
    private var history = HistoryList<String>()
    val labelsLiveData = MutableLiveData<NoOpActivityCallback>()
    val searchText = ObservableField("")
    override var searchVM = SearchVM()
    val historyVisible = ObservableField(false)
    val searchActive = ObservableField(false)
    /**
     * Clearing is only saved when onCleared writes the set.
     */
    val clearClick = View.OnClickListener { history.clear(); refreshLabels() }

    init {
        loadHistory()
        searchVM.title.set("搜索书名、作者、分类、ISBN")
        searchVM.setSearchListener(this)
    }

    /**
     * 加载历史搜索记录
     */
    fun loadHistory() {
        MMKV.defaultMMKV()?.getStringSet(historyKey, emptySet())?.let {
            history.addAll(it)
            refreshLabels()
        }
    }

    fun refreshLabels() {
        val labels = history.mapIndexed { index, word ->
            LabelBean(index.toString(), word)
        }
        labelsLiveData.postValue(
            NoOpActivityCallback(labels)
        )
        historyVisible.set(labels.isNotEmpty() && searchActive.get() == false)
    }

    override fun onCleared() {
        super.onCleared()
        MMKV.defaultMMKV()?.putStringSet(historyKey, history)
    }

    override fun onSearch(word: String) {
        primaryListener?.search(listType, word)
        secondaryListener?.onHistorySearch(listType, word)
        searchActive.set(true)
        historyVisible.set(false)
        // The new word goes first, ahead of all older words.
        val list = HistoryList<String>()
        list.add(word)
        list.addAll(history)
        history = list
        // Trims one word after the new word is added. With 9 stored words the list reaches 10 and
        // drops its last entry, leaving 9.
        if (history.size >= 10) {
            history.removeAt(history.size - 1)
        }
    }

    override fun onSearchTextChanged(s: Editable) {
        // Only a fully emptied field leaves search mode and brings back the history labels.
        if (s.isEmpty()) {
            searchActive.set(false)
            refreshLabels()
        }
    }

}
