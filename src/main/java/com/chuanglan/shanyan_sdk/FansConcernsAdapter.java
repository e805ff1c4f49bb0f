/*
 * List adapter that fills each item_fansconcerns row from a FansConcernsBean and routes taps back
 * to the owning MyFocusActivity. bindItem sets the name, the rank or expert label and a framed
 * avatar. It then styles the follow button from the bean's followResult code, and hides the button
 * when no user is logged in or when the row is the logged-in user's own. The mode given at
 * construction decides whether the row's more button opens ConcernMenuDialog. Row taps open the
 * profile and follow-button taps toggle the follow, and each tap is then reported to Sensors Data
 * click tracking.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvonor.widget.DecorHeadView;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.FansConcernsBean;
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity;

/**
 * 功能描述：粉丝关注的适配器
 */
public class FansConcernsAdapter extends BaseAdapter2<FansConcernsBean> {
    /**
     * Only mode 1 makes the more button visible and clickable; with any other value, bindItem
     * leaves that view untouched.
     */
    public final int mode;
    public final MyFocusActivity activity;
    public FansConcernsAdapter(MyFocusActivity activity, int mode) {
        super(R.layout.item_fansconcerns);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void bindItem(final BindingViewHolder helper, int position) {
        // bean is final so that the click listeners created below capture this row's bean.
        final FansConcernsBean bean = getItem2(position);
        String userName = bean.getNickName();
        // A null or empty nickname clears the name view.
        if (userName != null && !userName.isEmpty()) {
            helper.setText(R.id.tv_fans_concerns_username, userName);
        } else {
            helper.setText(R.id.tv_fans_concerns_username, "");
        }
        if (mode == 1) {
            View moreView = helper.getView(R.id.bn_more);
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Opens the menu for this row's bean on the activity's fragment manager, with
                    // an empty tag; the click is tracked after the dialog is shown.
                    ConcernMenuDialog.Companion.newInstance(bean).show(activity.getSupportFragmentManager(), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // An isExpert of 1 shows a fixed expert label instead of the rank. Otherwise the rank is
        // turned into text by concatenating it with an empty string, so 5 becomes "5".
        if (bean.getIsExpert() == 1) {
            helper.setText(R.id.tv_fans_concerns_user_level, "行家");
        } else {
            helper.setText(R.id.tv_fans_concerns_user_level, bean.getUserRank() + "");
        }
        String userImg = bean.getImg();
        DecorHeadView headView = helper.getView(R.id.riv_fans_concerns_user_img);
        // Loads the avatar into the DecorHeadView together with a frame chosen from the bean's
        // shopLevel.
        SharedViewHelpers.setHeadWithLevelFrame(headView, userImg, bean.shopLevel);
        int followResult = bean.getFollowResult();
        int userId = bean.getUserId();
        // With no login info the follow button is hidden. With login info it is hidden only on the
        // row whose userId equals the logged-in id.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            if (userId == UserCache.getInstance().getUserLoginInfo().getId()) {
                helper.getView(R.id.ll_fans_concerns_layout).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_fans_concerns_layout).setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_fans_concerns_layout);
                // mutate() gives this row its own copy of the background drawable, so changing the
                // stroke does not recolour other views that share the same drawable state.
                GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground().mutate();
                TextView followView = (TextView) helper.getView(R.id.tv_fans_concerns_flag);
                Resources resources = BaseApplication.getInstance().getResources();
                // Codes 1 and 30 show the add icon, a dark stroke and text; 2 hides the icon and
                // uses grey; 3 shows the mutual icon in grey. Any other code changes nothing, so
                // the button keeps whatever styling it already had.
                switch (followResult) {
                    case 1:
                    case 30:
                        // The stroke width is 3 pixels.
                        gradientDrawable.setStroke(3, resources.getColor(R.color.text_color_333333));
                        helper.getView(R.id.iv_fans_concerns_icon).setVisibility(View.VISIBLE);
                        helper.setImageDrawable(R.id.iv_fans_concerns_icon, BaseApplication.getInstance().getDrawable(R.mipmap.ic_fans_concerns_add));
                        helper.setText(R.id.tv_fans_concerns_flag, resources.getString(R.string.no_concerns_flag));
                        followView.setTextColor(resources.getColor(R.color.text_color_333333));
                        break;
                    case 2:
                        gradientDrawable.setStroke(3, resources.getColor(R.color.text_color_999999));
                        helper.setText(R.id.tv_fans_concerns_flag, resources.getString(R.string.concerns_flag));
                        followView.setTextColor(resources.getColor(R.color.text_color_999999));
                        helper.getView(R.id.iv_fans_concerns_icon).setVisibility(View.GONE);
                        break;
                    case 3:
                        gradientDrawable.setStroke(3, resources.getColor(R.color.text_color_999999));
                        helper.getView(R.id.iv_fans_concerns_icon).setVisibility(View.VISIBLE);
                        helper.setImageDrawable(R.id.iv_fans_concerns_icon, BaseApplication.getInstance().getDrawable(R.mipmap.ic_fans_concerns_mutual));
                        helper.setText(R.id.tv_fans_concerns_flag, resources.getString(R.string.mutual_concerns_flag));
                        followView.setTextColor(resources.getColor(R.color.text_color_999999));
                        break;
                    default:
                        break;
                }
            }
        }else{
            helper.getView(R.id.ll_fans_concerns_layout).setVisibility(View.GONE);
        }
        // Both listeners are set on every row, including rows whose follow button is hidden.
        helper.setOnItemClickListener(v -> onUserClick(bean,v));

        helper.setOnClickListener(R.id.ll_fans_concerns_layout, v -> onFollowClick(bean,v));
    }

    /**
     * Asks the activity to open this user's profile, then records the click.
     */
    @SensorsDataInstrumented
    private void onUserClick(FansConcernsBean bean, View v) {
        activity.openProfile(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks the activity to toggle the follow state for this bean, then records the click.
     */
    @SensorsDataInstrumented
    private void onFollowClick(FansConcernsBean bean, View v) {
        activity.toggleFollow(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
