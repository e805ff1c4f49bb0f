/*
 * Shows a confirmation screen after a bond recharge and decides where the user goes next. launch
 * passes the amount and a type code as intent extras, and initData reads them back to set the
 * header, the OK label and the amount text. The stored type is later checked by both onClick and
 * onBackPressed. Type 102 is routed to the collection screen or to a new recharge screen that
 * keeps type 102, while other types return to the previous screen or start a default recharge.
 */
package com.zentarex.yj.tab4.mvp.bond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;

public class BondRechargeCompleteActivity extends BaseActivity implements View.OnClickListener {
    public TextView moneyTv;
    public TextView againTv;
    public TextView okTv;
    public int money;
    public int rechargeType;

    public static void launch(Activity context, int money, int rechargeType) {
        Intent intent = new Intent(context, BondRechargeCompleteActivity.class);
        // The extra keys "money" and "type" must match the keys read in initData, or the values
        // arrive as 0.
        intent.putExtra("money", money);
        intent.putExtra("type", rechargeType);
        context.startActivity(intent);
    }

    public final void setClickListeners() {
        againTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rechargecomplete;
    }

    @Override
    public void initView() {
        moneyTv = findViewById(R.id.id_money_tv);
        againTv = findViewById(R.id.id_again_tv);
        okTv = findViewById(R.id.id_ok_tv);

        setClickListeners();
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, so any type other than 102 takes the non-102 branches
        // everywhere.
        money = getIntent().getIntExtra("money", 0);
        rechargeType = getIntent().getIntExtra("type", 0);

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("充值");
        titleBar.setShowBack(false);
        applyHeaderConfig(titleBar);

        // Type 102 leads back to the collection screen
        if (rechargeType == 102){
            okTv.setText("回到藏宝阁");
        }

        moneyTv.setText(Html.fromHtml("<font color='#676767'>本次成功充值 </font>" + "<font color='#FF6B25'>" + SpanUtils.formatMillis(money) + "</font>" + "<font color='#676767'> 元</font>"));
    }

    @Override
    public void onBackPressed() {
        boolean fromT8 = rechargeType == 102;
        // This mirrors the OK button, so back and OK lead to the same place for type 102.
        if (fromT8) {
            Intent intent = V3MyCollectionAcitivity.newIntent(0, false);
            // With CLEAR_TOP, activities above an existing collection screen in the task are
            // removed instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        boolean fromT8 = rechargeType == 102;
        int id = v.getId();
        if (id == R.id.id_ok_tv) {
            if (fromT8) {
                Intent intent = V3MyCollectionAcitivity.newIntent(0, false);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        } else if (id == R.id.id_again_tv) {
            if (fromT8) {
                // Type 102 is passed on so the next completion screen keeps the same routing.
                Intent intent = BondRechargeActivity.createIntent(102, 0L);
                startActivity(intent);
            } else {
                BondRechargeActivity.start(BondRechargeCompleteActivity.this);
            }
            // Finishing keeps this completed screen out of the back stack behind the new recharge.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }
}
