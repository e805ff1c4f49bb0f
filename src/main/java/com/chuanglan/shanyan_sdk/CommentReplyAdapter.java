/*
 * Fills one comment or reply row in the list from a CommentReplyBean.RowsBean. convert sets the
 * nickname, content, a reply or comment label, the relative time and the author badge, loads the
 * avatar and comment images with Glide, and makes an avatar tap open either an expert profile or a
 * user center. Rows inflate item_comment_reply_list.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CommentReplyBean;
import com.zentarex.yj.usercenter.UserCenterLauncher;

public class CommentReplyAdapter extends BaseRecyclerAdapter<CommentReplyBean.RowsBean, BaseRecyclerViewHolder> {

    public final Context context;

    public CommentReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final CommentReplyBean.RowsBean item, int position) {

        holder.setText2(R.id.comment_nick_name_tv, item.getNickName());
        holder.setText2(R.id.comment_content_tv, item.getContent());
        // Type 1 gets the reply label; any other value, including 0, gets the comment label.
        if (item.getType() == 1) {
            holder.setText2(R.id.comment_comment_reply_tv, context.getResources().getString(R.string.news_reply_content));
        } else {
            holder.setText2(R.id.comment_comment_reply_tv, context.getResources().getString(R.string.news_comment_content));
        }
        holder.setText2(R.id.comment_comment_dynamic_tv, TimeUtils.formatRelativeTime(item.getCommentTime()));
        // The play icon shows only when contentType is 1.
        holder.setVisibleOrGone(R.id.iv_play, item.contentType == 1);
        TextView commentAuthorTv = holder.getView(R.id.comment_author_tv);
        // The author badge is visible only when isAuthor is 1 and gone for every other value.
        if (item.getIsAuthor() == 1) {
            commentAuthorTv.setVisibility(View.VISIBLE);
        } else {
            commentAuthorTv.setVisibility(View.GONE);
        }
        // Both images pass through FilePathUtils.toOssDomain, then load center-cropped, without
        // animation, under DiskCacheStrategy.ALL.
        Glide.with(context).load(FilePathUtils.toOssDomain(item.getHeadImg())).centerCrop()
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.comment_heaer_circle_iv));

        Glide.with(context).load(FilePathUtils.toOssDomain(item.getCommentImg())).centerCrop()
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.comment_show_iv));
        // commentImage is a different field from getCommentImg(); when it is null or empty,
        // iv_card is hidden and nothing is loaded into iv_cmt.
        boolean hasImage =!TextUtils.isEmpty(item.commentImage);
        holder.setVisibleOrGone(R.id.iv_card, hasImage);
        if (hasImage) {
            GlideUtils.loadWithPlaceholder(holder.getView(R.id.iv_cmt), item.commentImage);
        }


        holder.getView(R.id.comment_heaer_circle_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // isExpert 1 opens the expert profile intent; any other value opens the regular
                // user center, both with the same user id.
                if (item.getIsExpert()==1){
                    context.startActivity(ExpertProfileRouter.intentFor(item.getUserId()));
                } else {
                    UserCenterLauncher.startUserCenter(context,item.getUserId());
                }
                // Reports the click to the analytics helper after navigation starts.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_reply_list;
    }

}
