/*
 * Binds one like or collect notification per row: the sender's nickname, the action text, a
 * relative time, a play icon, and the avatar and content images. A tap on the avatar opens either
 * an expert profile or a user center.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LikeListBean;

public class LikeListAdapter extends BaseRecyclerAdapter<LikeListBean.RowsBean, BaseRecyclerViewHolder> {
    public final Activity activity;

    public LikeListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_like_list;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, LikeListBean.RowsBean item, final int position) {
        if (!TextUtils.isEmpty(item.getNickName())) {
            // Names longer than 10 characters are cut to their first 10 plus "...", so a
            // 14-character name shows as 13 characters; an empty or null name leaves the text view
            // as it is.
            if (item.getNickName().length() > 10) {
                holder.setText2(R.id.like_nick_name_tv,item.getNickName().substring(0,10)+"...");
            }else {
                holder.setText2(R.id.like_nick_name_tv, item.getNickName());
            }
        }
        // Only itemType "ugcCollect" selects the collected text; any other value, null included,
        // shows the liked text.
        holder.setText2(R.id.like_content_tv, "ugcCollect".equals(item.itemType) ? "收藏了你的动态":"点赞了你的动态");
        holder.setText2(R.id.like_comment_dynamic_tv, TimeUtils.formatRelativeTime(item.getCommentTime()));
        holder.setVisibleOrGone(R.id.iv_play,item.contentType == 1);

        Glide.with(activity).load(FilePathUtils.toOssDomain(item.getHeadImg())).centerCrop().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.like_heaer_circle_iv));

        Glide.with(activity).load(FilePathUtils.toOssDomain(item.getCommentImg())).centerCrop().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.like_show_iv));

        holder.getView(R.id.like_heaer_circle_iv).setOnClickListener(v -> {
                // isExpert 1 opens the expert profile; any other value opens the user center with
                // the same user id.
                if (item.getIsExpert() ==  1) {   //是专家
                    ExpertProfileRouter.open(activity,item.getUserId());
                } else {        //不是专家
                    com.zentarex.yj.usercenter.UserCenterLauncher.startUserCenter(activity, item.getUserId());
                }

        });
        holder.bindItemClick();
    }

}
