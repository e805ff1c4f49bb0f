/*
 * Binds user-post search results into grid cells half the screen wide. convert sets the cover's
 * width and a height chosen from the post's aspect spec, loads the cover with a placeholder that
 * matches the spec, and shows a video icon only for video posts whose spec is 3:4 or 4:3. It then
 * fills the text, author and like count and enables item clicks.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SearchContentUgcBean;

public class SearchContentUgcAdapter extends BaseRecyclerAdapter<SearchContentUgcBean, BaseRecyclerViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_search_content_ugc;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final SearchContentUgcBean itemData, int position) {
        //动态设置宽高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.riv_search_content_ugc_img).getLayoutParams();
        // Two columns with three 15-unit gaps: on a 1080-wide screen, (1080 - 45) / 2 gives 517 as
        // an int.
        layoutParams.width = (int) ((ScreenUtil.getScreenWidth() - 3 * 15) / 2);
        String specs = itemData.getSpecs();
        // A post counts as video (2) when it has a video URL and as cover-only (1) otherwise; only
        // the 3:4 and 4:3 branches read it.
        int showType;
        //如果有视频则为视频
        if (!TextUtils.isEmpty(itemData.getVideoUrl())) {
            showType = 2;
        } else {
            //封面
            showType = 1;
        }
        // "4:3" gives 350 and every other value, empty included, gives 650.
        if (!TextUtils.isEmpty(specs)) {
            //三比四
            if (itemData.getSpecs().equals("3:4")) {
                layoutParams.height = 650;
            } else if (itemData.getSpecs().equals("4:3")) {
                layoutParams.height = 350;
            } else {
                layoutParams.height = 650;
            }
        } else {
            layoutParams.height = 650;
        }
        // The params object was changed in place, so setting it back is what makes the view take
        // the new size.
        holder.getView(R.id.riv_search_content_ugc_img).setLayoutParams(layoutParams);
        //封面
        if (!TextUtils.isEmpty(specs)) {
            //3:4
            if (itemData.getSpecs().equals("3:4")) {
                //封面
                holder.setImageUrlWithPlaceholder(R.id.riv_search_content_ugc_img, itemData.getHoldUrl(), R.mipmap.img_default_three_four);
                //帖子类型
                if (showType == 2) {
                    // Every branch sets both icons, so a recycled holder never keeps an icon left
                    // over from an earlier item; a 3:4 video uses iv_media_type.
                    holder.getView(R.id.iv_media_type).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                    holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                }
            }
            //4:3
            else if (itemData.getSpecs().equals("4:3")) {
                //封面
                holder.setImageUrlWithPlaceholder(R.id.riv_search_content_ugc_img, itemData.getHoldUrl(), R.mipmap.img_default_four_three);
                //帖子类型
                if (showType == 2) {
                    // The 4:3 layout marks video with its own icon view, iv_media_type_four_three.
                    holder.getView(R.id.iv_media_type_four_three).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
                    holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                }
            } else {
                // Unrecognized specs use the 3:4 placeholder and hide both media icons.
                holder.setImageUrlWithPlaceholder(R.id.riv_search_content_ugc_img, itemData.getHoldUrl(), R.mipmap.img_default_three_four);
                holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
                holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
            }
        } else {
            // Empty specs use the 4:3 placeholder and hide both media icons.
            holder.setImageUrlWithPlaceholder(R.id.riv_search_content_ugc_img, itemData.getHoldUrl(), R.mipmap.img_default_four_three);
            holder.getView(R.id.iv_media_type).setVisibility(View.GONE);
            holder.getView(R.id.iv_media_type_four_three).setVisibility(View.GONE);
        }
        //文字
        holder.setText2(R.id.tv_search_content_ugc, itemData.getContentDesc());
        //用户名
        holder.setText2(R.id.tv_search_content_ugc_user_name, itemData.getNickName());
        // The author avatar uses default_icon as its placeholder.
        holder.setImageUrlWithPlaceholder(R.id.riv_search_content_ugc_user_icon, itemData.getHeadImg(), R.drawable.default_icon);
        //点赞
        holder.setText2(R.id.tv_search_content_ugc_likes_num, "获赞" + itemData.getLikeCount());
        holder.bindItemClick();
    }

}
