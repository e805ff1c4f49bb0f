package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FollowUserBean;

/**
 * Written from FollowConcernsFragment, its only user: one followed user a row (avatar, name, follow
 * button); the avatar and the button report child clicks, the row an item click. The button text
 * follows the follow states of the fans list: 1 not followed, 2 followed, 3 following each other.
 */
public class FollowConcernsAdapter extends BaseRecyclerAdapter<FollowUserBean, BaseRecyclerViewHolder> {

    @Override
    public void convert(BaseRecyclerViewHolder helper, FollowUserBean data, int pos) {
        helper.setText2(R.id.tv_fans_concerns_username, data.getNickName());
        helper.setImageUrl(R.id.riv_fans_concerns_user_img, data.getImg());
        String flag;
        switch (data.getFollowResult()) {
            case 2:
                flag = "已关注";
                break;
            case 3:
                flag = "互相关注";
                break;
            default:
                flag = "关注";
                break;
        }
        helper.setText2(R.id.tv_fans_concerns_flag, flag);
        helper.bindChildClick(R.id.riv_fans_concerns_user_img);
        helper.bindChildClick(R.id.ll_fans_concerns_layout);
        helper.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_follow_concerns;
    }
}
