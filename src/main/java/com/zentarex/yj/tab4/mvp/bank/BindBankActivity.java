/*
 * Hosts a bank card list fragment under a header whose title depends on a repayment flag. Callers
 * launch it through createIntent, createRepaymentIntent or start. initData reads repayment to
 * choose the title and passes all intent extras to BankListFragment.newInstance before placing the
 * fragment in activity_container.
 */
package com.zentarex.yj.tab4.mvp.bank;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BankListFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class BindBankActivity extends BaseActivity {

    public BankListFragment contentFragment;

    @Override
    public void updateData(Object data) {

    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    public static Intent createRepaymentIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), BindBankActivity.class);
        intent.putExtra("type", false);
        intent.putExtra("repayment", true);

        return intent;
    }

    public static Intent createIntent(boolean type) {
        Intent intent = new Intent(BaseApplication.getInstance(), BindBankActivity.class);
        intent.putExtra("type", type);
        // FLAG_ACTIVITY_NEW_TASK lets this application-context intent be started from a context
        // that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, BindBankActivity.class));
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initData() {
        // Defaults to false, so intents from start or createIntent get the non-repayment title.
        boolean repayment = getIntent().getBooleanExtra("repayment", false);
        HeaderConfig gg = new HeaderConfig();
        gg.setTitle(repayment ? "选择银行卡" : "提现银行卡");
        gg.setShowBack(true);
        applyHeaderConfig(gg);

        // getExtras returns null for the intent built by start, since it carries no extras.
        contentFragment = BankListFragment.newInstance(getIntent().getExtras());
        replaceFragment(contentFragment, R.id.activity_container);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {
    }
}
