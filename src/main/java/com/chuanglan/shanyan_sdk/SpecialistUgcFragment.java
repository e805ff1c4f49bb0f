/*
 * Shows a two-column staggered grid of user posts inside a refreshable fragment. newInstance
 * stores three ints as arguments. onPageCreate registers the fragment on the default EventBus and
 * copies two of those ints into the view model. It also hands ugcAdapter to viewModel.ugcList and
 * sets that list as the RecyclerView adapter. ugcAdapter sizes each image from the screen width
 * and its aspect spec, shows a video badge and the like state, and sends like taps to toggleLike
 * or to login and item taps to openDetail. scrollToTop jumps to the first item and refreshes;
 * onDestroy unregisters from the bus.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.SpecialistUGCBean;
import com.zentarex.yj.common.listener.ScrollToTop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 鉴定圈ugc片段
 */
public class SpecialistUgcFragment extends BaseRefreshFragment<SpecialistUgcViewModel, BaseRecyclerBinding2> implements ScrollToTop {

    /**
     * Parameter order is pushRole, classfyId, id, but each is stored under its own key, and
     * onPageCreate reads the same keys with 0 as the default for a missing one.
     */
    public static Fragment newInstance(int pushRole, int classfyId, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("classfyId", classfyId);
        bundle.putInt("pushRole", pushRole);
        bundle.putInt("id", id);
        SpecialistUgcFragment fragment = new SpecialistUgcFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_specialist_ugc;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onPageCreate so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // onPageCreate from failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // classfyId feeds the view model's classifyId and pushRole its pushRole.
        viewModel.classifyId = getArguments().getInt("classfyId", 0);
        viewModel.pushRole = getArguments().getInt("pushRole", 0);
        // ugcAdapter is a field initializer, so it already exists here; its callbacks read
        // viewModel only when items bind.
        viewModel.ugcList.setSelectionConfig(ugcAdapter);
        binding.recyclerView.setAdapter(viewModel.ugcList);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items to close gaps by itself; the
        // scroll listener below instead calls invalidateSpanAssignments on every scroll-state
        // change so spans are reassigned.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        int id = getArguments().getInt("id", 0);
    }

    public BaseRecyclerAdapter2<SpecialistUGCBean> ugcAdapter = new BaseRecyclerAdapter2<SpecialistUGCBean>() {
        @Override
        public int itemLayoutId() {
            return R.layout.item_square_ugc_view_new;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<SpecialistUGCBean> adapter, @NonNull BindingViewHolder holder, int position) {
            final SpecialistUGCBean ugcBean = adapter.getItem2(position);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.riv_ugc_img).getLayoutParams();
            // A screen width of 1080 gives (1080 - 45) / 2, which the int cast makes 517.
            float itemImageWidth = (ScreenUtil.getScreenWidth() - 45) / 2;
            layoutParams.width = (int) itemImageWidth;
            // Heights are fixed numbers, not scaled from the width: spec 3:4 gives 650, 4:3 gives
            // 350, any other non-null spec 650, and null 350.
            if (ugcBean.getSpecs() != null){
                if (ugcBean.getSpecs().equals("3:4")){
                    layoutParams.height = 650;
                }else if (ugcBean.getSpecs().equals("4:3")){
                    layoutParams.height = 350;
                }else {
                    layoutParams.height = 650;
                }
            }else {
                layoutParams.height = 350;
            }

            // Re-applied on every bind because holders are recycled and would otherwise keep the
            // previous item's size.
            holder.getView(R.id.riv_ugc_img).setLayoutParams(layoutParams);
            int ugcType = ugcBean.getContentType(); // ugc类型 1 视频
            String specs = ugcBean.getSpecs(); // 4:3  3:4 /
            ImageView imageView = holder.getView(R.id.riv_ugc_img);
            // An empty specs string gets the 650 height above, but here it is handled like null:
            // the image loads and both badges stay hidden.
            holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
            holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
            // Every branch loads the cover from getHoldUrl. Only a video shows a badge,
            // iv_media_type for 3:4 and iv_media_type_four_three for 4:3, and other specs show
            // none.
            if (!TextUtils.isEmpty(specs)){
                if (ugcBean.getSpecs().equals("3:4")){
                    holder.loadImageUrl(R.id.riv_ugc_img, ugcBean.getHoldUrl());
                    if (ugcType == 1) {
                        holder.getView(R.id.iv_media_type).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_media_type).setBackgroundResource(R.mipmap.icon_video_img);
                        holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                        holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                    }
                }else if (ugcBean.getSpecs().equals("4:3")){
                    holder.loadImageUrl(R.id.riv_ugc_img, ugcBean.getHoldUrl());
                    if (ugcType == 1 ){
                        holder.getView(R.id.iv_media_type_four_three).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_media_type_four_three).setBackgroundResource(R.mipmap.icon_video_img);
                        holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                    }else {
                        holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                        holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                    }
                }else {
                    holder.loadImageUrl(R.id.riv_ugc_img, ugcBean.getHoldUrl());
                }
            }else {
                holder.loadImageUrl(R.id.riv_ugc_img, ugcBean.getHoldUrl());
            }
            holder.setText(R.id.tv_ugc_content, ugcBean.getContent());
            holder.setText(R.id.tv_ugc_user_name, ugcBean.getNickname());
            holder.loadImageUrl(R.id.riv_ugc_user_icon, ugcBean.getAvatar());
            // 这里是判断点赞状态
            int isThumb = ugcBean.getIsLike(); // 0 未点赞 1 已点赞
            // Values other than 0 and 1 set no background, so the icon keeps whatever the view
            // already had.
            if (isThumb == 0) {
                holder.getView(R.id.iv_give_thumbs_up).setBackgroundResource(R.mipmap.ic_give_thumbs_up);
            } else if (isThumb == 1) {
                holder.getView(R.id.iv_give_thumbs_up).setBackgroundResource(R.mipmap.ic_give_thumbs_up_selected);
            }
            holder.setText(R.id.tv_ugc_likes_num, ugcBean.likeCount + "");

            // A new listener is set on each bind, capturing this item and its position at bind
            // time.
            holder.setOnClickListener(R.id.rl_give_thumbs_up_area,new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // With no cached login info, the tap opens login from the host activity
                    // instead of changing the like.
                    if (UserCache.getInstance().getUserLoginInfo() != null) {
                        viewModel.toggleLike(ugcBean,position);
                    }else {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                    }
                }
            });
            // Item taps go through onItemClick, whose parameter holder receives the bean, to
            // viewModel.openDetail.
            holder.setOnItemClickListener(v -> onItemClick(ugcBean,v));
        }

        private void onItemClick(SpecialistUGCBean holder,View view) {
            viewModel.openDetail(holder);
        }
    };

    @Override
    public void scrollToTop() {
        // Scrolls first, then refreshes the data through the view model.
        binding.recyclerView.scrollToPosition(0);
        viewModel.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishEvent(Holder holder) {

    }

}
