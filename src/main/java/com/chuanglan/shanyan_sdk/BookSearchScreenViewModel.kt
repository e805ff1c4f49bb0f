package com.chuanglan.shanyan_sdk

import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.search.SearchVM

/**
 * The book search screen: its search bar (searchVM) sends each search to both result pages, the
 * books (BookSearchViewModel) and the classes under the screen's category (ClassifySearchViewModel). The pages register themselves
 * when they are created.
 */
class BookSearchScreenViewModel : ServiceHolder<MallRepository>(), SearchVM.SearchListener {
    override var searchVM: SearchVM = SearchVM(this)

    /** The category whose classes the class page searches. */
    var classifyId = 0
        private set

    private var bookPage: BookSearchViewModel? = null
    private var classifyPage: ClassifySearchViewModel? = null

    init {
        searchVM.initForPage(BookSearchScreenViewModel::class.java.simpleName)
    }

    fun setClassifyId(id: Int) {
        classifyId = id
        classifyPage?.parentId = id
    }

    fun bindBookList(page: BookSearchViewModel) {
        bookPage = page
    }

    fun bindClassifyList(page: ClassifySearchViewModel) {
        classifyPage = page
        page.parentId = classifyId
    }

    override fun onSearch(word: String) {
        bookPage?.search(0, word)
        classifyPage?.search(word)
    }
}
