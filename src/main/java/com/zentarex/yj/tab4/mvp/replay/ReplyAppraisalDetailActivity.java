/*
 * Shows one appraisal's detail by hosting AppraisalDetailFragment in R.id.activity_container.
 * start passes the id under the "ID" extra. initData sets a back-enabled header titled 鉴定详情, then
 * hands that id to the fragment, or 0 when the extra is absent.
 */
package com.zentarex.yj.tab4.mvp.replay;

import android.app.Activity;
import android.content.Intent;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

import hh.AppraisalDetailFragment;

import com.chuanglan.shanyan_sdk.HeaderConfig;

public class ReplyAppraisalDetailActivity extends BaseActivity {

    /**
     * Only the id travels in the intent; the fragment receives it through newInstance in initData.
     */
    public static void start(Activity context, int appraisalId) {
        Intent intent = new Intent(context, ReplyAppraisalDetailActivity.class);
        intent.putExtra("ID", appraisalId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appraisaldetail;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("鉴定详情");
        config.setShowBack(true);
        applyHeaderConfig(config);
        // The fragment replaces whatever the container holds, so the layout itself supplies only
        // the container.
        replaceFragment(AppraisalDetailFragment.newInstance(getIntent().getIntExtra("ID", 0)), R.id.activity_container);
    }

    @Override
    public void updateData(Object in) {

    }

    public boolean useStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }
}
