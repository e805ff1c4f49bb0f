/*
 * Completion page opened with an order number in its intent, which it keeps in orderSn. It uses
 * its own back icon instead of the base header. Its main button opens the points web page in
 * H5Activity and then closes this page.
 */
package com.zentarex.yj.tab4.mvp.credits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;

public class CreditsOrderCompleteActivity extends BaseActivity implements View.OnClickListener {

    public TextView creditsButton;
    public String orderSn;
    public ImageView backButton;

    @Override
    public void initStatusBar() {
        // false requests light rather than dark status-bar icons.
        StatusBarHelper.setDarkIcons(this, false);
    }

    @Override
    public void initData() {
        orderSn = getIntent().getStringExtra("orderSn");
    }

    @Override
    public void initView() {
        creditsButton = findViewById(R.id.btn_credits_order);
        backButton = findViewById(R.id.iv_header_layout_back);
        backButton.setOnClickListener(this);
        creditsButton.setOnClickListener(this);
    }

    /**
     * Puts the order number under the orderSn key that initData reads.
     */
    public static void start(Activity context, String orderSN) {
        Intent intent = new Intent(context, CreditsOrderCompleteActivity.class);
        intent.putExtra("orderSn", orderSN);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_credits_order_complete;
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_credits_order) {
            // The base URL comes from the "appHtmlUrl" config entry. The URL that WebPageUrlBuilder builds from
            // it and "integraIndex" is opened.
            String appUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appUrl);
            urlBuilder.appendPath("integraIndex");
            H5Activity.startWithUrl(this, urlBuilder.toString());
            // Finishing after the launch removes this page from the back stack, so backing out of
            // the web page skips it.
            this.finish();
        } else if (id == R.id.iv_header_layout_back) {
            finish();
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * Both header hooks return false; back navigation comes only from iv_header_layout_back, wired
     * in initView.
     */
    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }
}
