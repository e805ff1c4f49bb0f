/*
 * Shows a screen with a back-enabled header titled 域鉴学馆 and finds an image view and a bottom text
 * view. initData reads a courseId and builds a BasePresenter over a DataRepository from the app's
 * repository manager. onDestroy releases that presenter. updateData ignores whatever it receives,
 * so the views keep their layout contents.
 */
package com.zentarex.yj.tab1.mvp.xueguan.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BasePresenter;

public class XueguanShareActivity extends BaseActivity {

    public BasePresenter presenter;

    public ImageView imageView;

    public TextView bottomText;

    public int courseId;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_xg_share;
    }

    @Override
    public void initData() {
        // Falls back to 0 when the launching intent has no "courseId" extra.
        courseId = getIntent().getIntExtra("courseId", 0);
        // This presenter is only ever assigned here, and onDestroy uses this field to release it.
        presenter = new BasePresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
    }

    @Override
    public void initView() {
        // titlebar
       HeaderConfig config = new HeaderConfig();
        config.setTitle("域鉴学馆");
        config.setShowBack(true);
        applyHeaderConfig(config);
        imageView = findViewById(R.id.img);
        bottomText = findViewById(R.id.id_bottom_tv);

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
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Intentionally empty: any data delivered to this view is discarded.
     */
    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is set only in initData, so the check skips release when it was never
        // assigned.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
