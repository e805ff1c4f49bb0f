/*
 * Shows users found for a search keyword in a refreshable list, with a follow button on each row
 * and a tap that opens a profile page. The keyword can arrive before or after the view model
 * exists: setKeyword stores it, onCreate copies it into the view model, and onPageCreate attaches
 * the adapter and refreshes. Follow taps go to the view model's toggleFollow.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.SearchContentUserBean;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.usercenter.UserCenterLauncher;

/**
 * 搜索用户(专家)
 */
public class UserSearchFragment extends BaseMvpFragment<UserSearchPresenter, SimpleRefreshBindingBase> {
    /**
     * Last keyword passed in, kept so that onCreate can hand it to the view model when it arrives
     * early.
     */
    public String searchKeyword;

    @Override
    public int getLayout() {
        return R.layout.simple_refresh;
    }

    /**
     * With no view model yet, only the field is set. When the fragment is not added, the update is
     * posted to the main-thread executor instead of being applied at once.
     */
    public void setKeyword(String text) {
        searchKeyword = text;
        if (viewModel != null) {
            if (isAdded()) {
                viewModel.setKeyword(text);
            } else {
                AppExecutors.getMainThreadExecutor().execute(() -> applyKeyword(text));
            }
        }
    }

    private void applyKeyword(String keyword) {
        viewModel.setKeyword(keyword);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.keyword = searchKeyword;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        viewModel.listHelper.setSelectionConfig(userAdapter);
        binding.a.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.a.setAdapter(viewModel.listHelper);
        binding.a.setPadding(getDimen(R.dimen.d12), getDimen(R.dimen.d10), getDimen(R.dimen.d10), 0);
        // A keyword handed over before the view existed is loaded now.
        viewModel.onRefresh();
    }

    public final BaseRecyclerAdapter2<SearchContentUserBean> userAdapter = new BaseRecyclerAdapter2<SearchContentUserBean>(R.layout.item_user) {
        // Read once when the fragment is constructed, so every row is compared against the user id
        // cached at that moment.
        public final int currentUserId = UserCache.getInstance().getUserId();

        @Override
        public void onBindItem(@NonNull BindingListAdapter<SearchContentUserBean> adapter, @NonNull BindingViewHolder holder, int position) {
            SearchContentUserBean bean = adapter.getItem2(position);
            // The first row hides its top background, and the last row hides its bottom background
            // and divider. With three rows, row 0 loses the top and row 2 loses the bottom and
            // divider; a single row loses all three.
            holder.setVisibleOrGone(R.id.bgv_top, position != 0);
            holder.setVisibleOrGone(R.id.bgv_bottom, position != adapter.getDataSize() - 1);
            holder.setVisibleOrGone(R.id.divider, position != adapter.getDataSize() - 1);
            // Hides the follow button on the current user's own row.
            holder.setVisibleOrGone(R.id.bn_focus, bean.getUserId() != currentUserId);
            holder.setOnClickListener(R.id.bn_focus, new AuthClickListener() {
                @Override
                public void onClick2(View v) {
                    viewModel.toggleFollow(bean);
                }
            });
            holder.setOnItemClickListener(v -> openProfile(bean,v));

        }

        @SensorsDataInstrumented
        private void openProfile(SearchContentUserBean bean,View v){
            // An isExpert value of 1 opens the expert home and any other value opens the user
            // center. Either way, the click is then reported to the tracking helper.
            if (bean.getIsExpert()==1){
                ExpertProfileRouter.openExpertHome(UserSearchFragment.this.getActivity(),bean.getUserId());
            }else {
                UserCenterLauncher.startUserCenter(UserSearchFragment.this.getActivity(),bean.getUserId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
