/*
 * Shows the collection list by placing a new CollectionFragment into R.id.container in initData.
 * It asks for a header layout but no empty layout, and updateData ignores what it receives.
 */
package com.zentarex.yj.tab4.collect;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.CollectionFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

/**
 * "My collection": the user's collected auctions, appraisals and goods, as a paged list.
 */
public class CollectionActivity extends BaseActivity {

    /**
     * One shared Launcher, whose createIntent builds an intent for this screen with no extras and
     * no flags.
     */
    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        public Intent createIntent() {
            return new Intent(BaseApplication.getInstance(), CollectionActivity.class);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        setToolbarTitle("我的收藏");
    }

    @Override
    public void initData() {
        // replace rather than add, so calling initData again still leaves a single fragment in the
        // container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new CollectionFragment()).commit();
    }

    @Override
    public void updateData(Object o) {
    }
}
