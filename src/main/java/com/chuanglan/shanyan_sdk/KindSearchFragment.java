package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarex.yj.R;

/**
 * 搜索直播/店铺: the results of one search tab of the search page, "live" (live rooms, two per
 * row, top lives full width) or "shop" (sellers). The search page hands it the keyword with
 * search(); a keyword given before the page exists is loaded on its first load.
 */
public class KindSearchFragment extends BaseRefreshFragment<BaseListViewModel<?>, SimpleRefreshBindingBase> {
    public String searchKeyword = "";

    /**
     * kind is "live" or "shop". The search page passes 0 as the second argument in both tabs and
     * nothing shows what another value would change, so it is only kept in the arguments.
     */
    public static KindSearchFragment newInstance(String kind, int flag) {
        KindSearchFragment fragment = new KindSearchFragment();
        Bundle args = new Bundle();
        args.putString("type", kind);
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLive() {
        return getArguments() != null && "live".equals(getArguments().getString("type"));
    }

    @Override
    public ActivityHost createViewModel(ViewModelStoreOwner owner) {
        Class<? extends ActivityHost> type = isLive() ? LiveSearchPresenter.class : SellerListPresenter.class;
        return new ViewModelProvider(owner, provideViewModelFactory()).get(type);
    }

    @Override
    public int getLayout() {
        return R.layout.simple_refresh;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel instanceof LiveSearchPresenter) {
            ((LiveSearchPresenter) viewModel).keyword.setValue(searchKeyword);
        } else {
            ((SellerListPresenter) viewModel).setListType("search");
            ((SellerListPresenter) viewModel).keyword.setValue(searchKeyword);
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        if (viewModel instanceof LiveSearchPresenter) {
            PagedListController adapter = ((LiveSearchPresenter) viewModel).listController;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new LiveListAdapter(adapter, 2));
            binding.a.setLayoutManager(layoutManager);
            binding.a.setAdapter(adapter);
        } else {
            binding.a.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.a.setAdapter(((SellerListPresenter) viewModel).sellerAdapter);
        }
    }

    /** Loads the first page for keyword; before the page exists the keyword is only kept. */
    public void search(String keyword) {
        searchKeyword = keyword;
        if (viewModel == null) {
            return;
        }
        if (viewModel instanceof LiveSearchPresenter) {
            ((LiveSearchPresenter) viewModel).keyword.setValue(keyword);
        } else {
            ((SellerListPresenter) viewModel).keyword.setValue(keyword);
        }
        viewModel.onRefresh();
    }
}
