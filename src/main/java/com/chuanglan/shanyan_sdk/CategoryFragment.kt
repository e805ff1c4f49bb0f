package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R

/**
 * One category page of the circle: the square's posts of that category, page by page, with the
 * like, follow and comment actions of the rows.
 */
class CategoryFragment : BaseRefreshFragment<CategoryUgcViewModel, RecyclerRefreshBinding>() {

    /** The category this page lists; read from the arguments newInstance sets. */
    val categoryId: Int
        get() = requireArguments().getInt("id")

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.categoryId = categoryId
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.actions.observeLifecycle(this)
    }

    companion object {
        fun newInstance(categoryId: Int): CategoryFragment {
            return CategoryFragment().apply {
                arguments = Bundle().apply { putInt("id", categoryId) }
            }
        }
    }
}
