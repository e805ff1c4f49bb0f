package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarex.yj.R;

/**
 * 搜索拍卖会: the meeting results of the search page's "拍卖会" tab. The search page sends the
 * keyword only while the selected tab's title equals getTitle().
 */
public class MeetingSearchFragment extends BaseMvpFragment<MeetingSearchPresenter, SimpleRefreshBindingBase> {
    /**
     * Holds the keyword until a presenter exists. onCreate copies it into the presenter.
     */
    public String searchKeyword;

    @Override
    public int getLayout() {
        return R.layout.simple_refresh;
    }

    public String getTitle() {
        return "拍卖会";
    }

    public void setKeyword(String text) {
        searchKeyword = text;
        if (viewModel != null) {
            viewModel.setKeyword(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (searchKeyword != null) {
            viewModel.keyword = searchKeyword;
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        binding.a.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.a.setAdapter(viewModel.listHelper);
        // A keyword handed over before the view existed is loaded now.
        viewModel.onRefresh();
    }
}
