/*
 * Shows a full-screen, dialog-like page with a title and a message about a credit change, the
 * change value highlighted in a fixed red. A tap on the dim area just closes it, while the publish
 * button opens the credits web page first. onCreate sets window features, then the layout, then
 * finds the views, then binds the extras, as each step needs the one before.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zentarex.yj.R;

public class CredisDailogActivity extends Activity{

    public RelativeLayout dimmsLayout;
    public RelativeLayout tipLayout;
    public TextView titleText;
    public TextView msgText;
    public TextView publishButton;


    public static void start(Context context, String title, String msg) {
        Intent intent = new Intent(context, CredisDailogActivity.class);
        intent.putExtra("title", title);
        // The message travels under the "scoreChange" key, which bindIntentData reads back.
        intent.putExtra("scoreChange", msg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // the push service starts it from outside any activity
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        setContentView(R.layout.view_alertdialog_publish);
        initViews();
        bindIntentData();
    }

    public final void bindIntentData(){
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("scoreChange");
        titleText.setText(title);
        // msg is inserted into credits_tip, and the same text is passed to SpanUtils.b together with the
        // colour #ae3432.
        String realmMsg = String.format(getResources().getString(R.string.credits_tip), msg);
        // If msg is null, String.format writes the text "null" into the message.
        msgText.setText(SpanUtils.highlightWithColor(realmMsg, msg, Color.parseColor("#ae3432")));
    }
    public final void initViews() {
        dimmsLayout = (RelativeLayout) findViewById(R.id.btn_dimms);
        tipLayout = (RelativeLayout)findViewById(R.id.tip);
        titleText = (TextView)findViewById(R.id.text_title);
        msgText = (TextView)findViewById(R.id.txt_msg);
        publishButton = (TextView)findViewById(R.id.btn_publish);
        // A tap on the btn_dimms area closes the page without opening anything.
        dimmsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the "integraIndex" path built on the "appHtmlUrl" value from AppPreferences, then
                // closes this dialog.
                String html = AppPreferences.getInstance().getString("appHtmlUrl");
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(html);
                urlBuilder.appendPath("integraIndex");
                String url = urlBuilder.toString();
                H5Activity.startWithUrl(CredisDailogActivity.this, url);
                finish();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only forwards the new intent to the push tracking helper; getIntent is not replaced and
        // the views are not rebound, so a reused instance keeps showing its first title and
        // message.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
