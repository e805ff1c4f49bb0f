/*
 * Backs a search screen: it holds the bound keyword, title and visibility flags, keeps a
 * newest-first history of submitted words stored in MMKV under a per-page key, and loads
 * hot-search labels from the AuctionRepository service. The IME search action and applyWord both
 * reuse onSearchClick, which passes the word to the registered SearchListener and then saves
 * history. initForPage sets the page-specific key before history is loaded or saved. History
 * labels go out as one-time signals on labelEvent, and hot labels go out on hotLabels.
 */
package com.zentarex.yj.search

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.norvonor.data.entity.BaseEntity
import com.chuanglan.shanyan_sdk.SearchPage
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.tencent.mmkv.MMKV
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.LabelBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.search.detect.TakePhotoActivity
import kotlinx.coroutines.launch

class SearchVM() : ServiceHolder<AuctionRepository>() {
    val keyword = ObservableField("")
    val title = ObservableField("搜拍品")
    /**
     * This is the MMKV key used for both loading and saving history; initForPage prefixes it with
     * the page name.
     */
    var historyKey="_sch_hty"
    /**
     * Insertion order is the display order, and saveHistory keeps the newest word first.
     */
    var historyWords = linkedSetOf<String>()
    val labelEvent = MutableLiveData<OneTimeSignal>()
    val hotLabels = MutableLiveData<List<LabelBean>>()
    //搜索历史
    val historyListVisible = ObservableField(false)
    val searched = ObservableField(false)
    val searchVisible = ObservableField(false)
    val historyEmptyVisible = ObservableField(false)

    /**
     * 搜索是否改变了
     */
    private fun searchChanged(text: Editable) {
        // Empty text clears the adapter selection and resets searched, so refreshLabels can show
        // the history list again.
        if (text.isEmpty()) {
            searchListener?.let {
                it.provideAdapter()?.run {
                    clearSelection()
                    notifyDataSetChanged()
                }
            }
            searched.set(false)
            refreshLabels()
        }
        searchListener?.onSearchTextChanged(text)
    }


    val onSearchClick = View.OnClickListener { v ->
        val value = keyword.get()!!
        if (value.isEmpty()) {
            ShortToastHelper.o("请输入关键字")
        } else {
            val listener = searchListener
            // A listener that is also a BaseListViewModel gets onRefresh before onSearch.
            if(listener is BaseListViewModel<*>) {
                listener.onRefresh()
            }
            searchListener?.onSearch(value)
            // v is null when the call comes from applyWord, so the keyboard is not hidden then.
            v?.run { AppCommonUtils.hideSoftInputFromApp(this) }
            saveHistory(value)
        }
    }

    private fun saveHistory(value: String) {
        // The new word is added before the old ones, and a LinkedHashSet ignores repeats, so a
        // repeated word moves to the front. For example, [b, a] plus a gives [a, b].
        var tmp  = linkedSetOf<String>()
        tmp.add(value)
        tmp.addAll(historyWords)
        historyWords = tmp
        // A save that brings the set to 10 drops the oldest word, which leaves 9.
        if (historyWords.size >= 10) {
            historyWords.remove(historyWords.last())
        }
        searched.set(true)
        historyListVisible.set(false)
        MMKV.defaultMMKV()?.putStringSet(historyKey, historyWords)
    }

    val onClearClick = View.OnClickListener { v ->
        keyword.set("")
        searched.set(false)
        refreshLabels()
    }

    /**
     * The keyboard is hidden for every action, and true is returned even when the action is not a
     * search.
     */
    val onEditorAction = TextView.OnEditorActionListener { v, actionId, event ->
        AppCommonUtils.hideSoftInput(v.context, v)
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchClick.onClick(v)
        }
        true
    }

    val onTextChanged = TextViewBindingAdapter.AfterTextChanged {
        searchChanged(it)
    }

    interface SearchListener {

        fun onSearch(word: String) {}

        fun onSearchTextChanged(s: Editable) {}
        fun provideAdapter(): BaseAdapter2<*>? {
            return null
        }

        var searchVM: SearchVM
    }

    val onClearHistoryClick = View.OnClickListener {
        // The set is emptied in place, and the empty set is then written under the current key.
        historyWords.clear()
        refreshLabels()
        MMKV.defaultMMKV()?.putStringSet(historyKey, historyWords)
    }
    private var searchListener: SearchListener? = null

    private fun loadHotWords(pageName: String) {
        viewModelScope.launch {
            // Pages whose name contains SearchPage's simple name use the porcelain hot-key list.
            // Other pages split a comma-separated string, so "a,b" becomes labels ("0","a") and
            // ("1","b"). An unsuccessful reqHotSearch response posts nothing.
            if (!pageName.contains(SearchPage::class.java.simpleName)) {
                var data: BaseEntity<String>? =
                    service.reqHotSearch(ReqEntity<Void>()).takeIf { it.isSuccess == true }
                data?.let { entity ->
                    hotLabels.postValue(entity.data?.split(",")
                        ?.mapIndexed { index, s -> LabelBean(index.toString(), s) } ?: emptyList())
                }
            } else {
                service.reqPorcelainHotKey(ReqEntity<Void>()).data?.list?.let {
                    hotLabels.postValue(it.mapIndexed { index, s -> LabelBean(index.toString(), s) })
                }
            }
        }
    }

    private fun refreshLabels() {
        // Label ids are the positions of the words in the history order.
        val labels = (historyWords.mapIndexed { index, s -> LabelBean(index.toString(), s) })
        labelEvent.postValue(OneTimeSignal(labels))
        // The history list shows only when it has entries and no search is currently shown.
        historyListVisible.set(labels.isNotEmpty() && searched.get()==false)

    }

    val onCameraClick = View.OnClickListener {
            startActivity(TakePhotoActivity.createIntent())
    }

    override fun onCleared() {
        super.onCleared()
        // History is written once more, and the listener reference is dropped.
        MMKV.defaultMMKV()?.putStringSet(historyKey, historyWords)
        searchListener = null
    }

    fun interface InnerSearchPage {
        fun onSearch(word: String)

        /**
         * When implemented by a Fragment, this reads the keyword from the parent fragment's view
         * model if that model is a SearchListener. It returns "" when the parent is not added, the
         * model does not match, there is no parent, or an exception is thrown.
         */
        fun getKeyWord(): String {
            (this as? Fragment)?.parentFragment?.let {
                if (it is BaseFragment<*, *> && !it.isAdded) {
                    return ""
                }
                val viewModel = (it as? BaseFragment<*, *>)?.viewModel
                if (viewModel is SearchListener) {
                    try {
                        return viewModel.searchVM?.keyword?.get() ?: ""
                    } catch (e: Exception) {
                        return ""
                    }
                } else {
                    return ""
                }
            }
            return ""
        }
    }

    /**
     * Runs a search from code, and the word is also saved to history.
     */
    fun applyWord(word: String) {
        keyword.set(word)
        onSearchClick.onClick(null)
    }

    fun setSearchListener(listener: SearchListener?) {
        this.searchListener = listener
    }

    fun initForPage(pageName: String) {
        historyKey = "${pageName}_sch_hty"
        // Words already in memory are kept, not reloaded from the new key.
        if (historyWords.isEmpty()) {
            loadHistory()
        }
        loadHotWords(pageName)
    }

    private fun loadHistory() {
        // Stored words are decoded into a LinkedHashSet, appended to the in-memory set, and
        // published as labels.
        MMKV.defaultMMKV()?.decodeStringSet(historyKey, setOf(), LinkedHashSet::class.java)?.let {
            historyWords.addAll(it)
            refreshLabels()
        }

    }

    /**
     * Registers the listener at construction, the same way setSearchListener does.
     */
    constructor(searchListener: SearchListener) : this() {
        this.searchListener = searchListener
    }

}
