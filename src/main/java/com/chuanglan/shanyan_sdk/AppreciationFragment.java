/*
 * Shows authentication tasks in a two-column grid; each card has an image, an optional goods age,
 * a goods name and a real name. The view model's taskList is the RecyclerView adapter.
 * onPageCreate gives it appreciationAdapter as the per-item binder and then attaches it. Tapping a
 * card asks the view model to open that task's detail. scrollToTop jumps to the first row and also
 * starts a refresh.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.listener.ScrollToTop;

public class AppreciationFragment extends BaseRefreshFragment<AuthenticTasksPresenter, RefreshListBinding7>
        implements ScrollToTop {

    /**
     * Reads viewModel only inside the click handler, so the view model in use at tap time receives
     * the task.
     */
    public BaseRecyclerAdapter2<AuthenticTasksBean> appreciationAdapter = new BaseRecyclerAdapter2<AuthenticTasksBean>() {

        @Override
        public int itemLayoutId() {
            return R.layout.item_square_collection_appreciation_view_new;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<AuthenticTasksBean> adapter, @NonNull BindingViewHolder holder, int position) {
            AuthenticTasksBean item = adapter.getItem2(position);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.riv_collection_appreciation_img).getLayoutParams();
            // Half the screen width after 45 px of gaps are taken off, with a fixed 350 px height;
            // for example, a 1080 px screen gives (1080-45)/2 = 517 px per image.
            params.width = (int) ((ScreenUtil.getScreenWidth()-45) / 2);
            params.height = 350;
            holder.getView(R.id.riv_collection_appreciation_img).setLayoutParams(params);

            String goodsAge = item.getGoodsAge();
            // A null or empty age hides the label, so a recycled holder never keeps the previous
            // item's age.
            if (!TextUtils.isEmpty(goodsAge)) {
                holder.setVisibleOrGone(R.id.tv_collection_appreciation_goods_age, true);
                holder.setText(R.id.tv_collection_appreciation_goods_age, goodsAge);
            } else {
                holder.setVisibleOrGone(R.id.tv_collection_appreciation_goods_age, false);
            }
            holder.setText(R.id.tv_collection_appreciation_content, item.getGoodsName());
            holder.setText(R.id.tv_collection_appreciation_user_name, item.getRealName());
            holder.setOnItemClickListener(v -> {
                viewModel.openTaskDetail(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    };


    public static AppreciationFragment newInstance() {
        Bundle args = new Bundle();
        AppreciationFragment fragment = new AppreciationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_specialist_jianshang;

    }


    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        viewModel.taskList.setSelectionConfig(appreciationAdapter);
        binding.recyclerView.setAdapter(viewModel.taskList);
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 2);
        // taskList also drives span sizes through FullSpanSizeLookup, with the same span count of
        // 2 as the grid.
        layoutManager.setSpanSizeLookup(new FullSpanSizeLookup(viewModel.taskList,2));
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void scrollToTop() {
        // Resetting to row 0 before refreshing keeps the top of the list in view while new data
        // loads.
        binding.recyclerView.scrollToPosition(0);
        viewModel.onRefresh();
    }

}
