package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A paged page's view model: pull-to-refresh, the first load and the adapters' load-more all
 * run loadData in the view model's scope; the refresh spinner ends when it returns.
 */
abstract class BaseListViewModel<T> : ServiceHolder<T>(), OnLoadMoreListener {
    val repository: T
        get() = service

    private var loadJob: Job? = null
    private val loadJobs = mutableListOf<Job>()

    override fun requestData(refresh: Boolean) {
        // A refresh replaces a load still running; a next page waits for none.
        if (refresh) loadJobs.toList().forEach { it.cancel() }
        loadJob = viewModelScope.launch {
            try {
                loadData(refresh)
            } finally {
                finishLoading()
            }
        }
        loadJob?.let { job ->
            loadJobs += job
            job.invokeOnCompletion { loadJobs -= job }
        }
    }

    /**
     * Loads the first page when refresh is true, else the next page.
     */
    open suspend fun loadData(refresh: Boolean) {
    }

    override fun onLoadMoreRequested() {
        requestData(false)
    }

    /**
     * Whether loads show the progress indicator; pages read it before showLoading(true).
     */
    val loadingEnabled = MutableLiveData(true)

    fun showLoading(show: Boolean) {
        if (show) postShowProgress() else postHideProgress()
    }

    /**
     * Pull-to-refresh works only while the page's app bar is fully expanded.
     */
    fun setAppBarExpanded(expanded: Boolean) {
        refreshView?.setEnableRefresh(expanded)
    }
}
