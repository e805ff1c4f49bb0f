/*
 * Lists the change records for one item. The item id arrives in the "ID" extra set by start, and
 * initData hands it to a ModifyRecordPresenter built over the app's repository manager. A record
 * bean passed to updateData fills a vertical list, and any other result only shows a toast. A
 * header with a back button carries the title.
 */
package com.zentarex.yj.tab4.mvp.supplement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ModifyRecordPresenter;
import com.chuanglan.shanyan_sdk.ModifyRecordAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.SupplementAppraisalPresenter;
import com.chuanglan.shanyan_sdk.VoicePlayHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ModifyRecordtBean;

import java.util.List;

public class ModifyRecordActivity extends BaseActivity<Object, SupplementAppraisalPresenter>
        implements View.OnClickListener {
    public ModifyRecordPresenter presenter74;
    public RecyclerView recordRecyclerView;
    public int recordId;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, ModifyRecordActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // Falls back to -1 when the extra is absent, and that value is still passed to the
        // presenter.
        recordId = getIntent().getIntExtra("ID", -1);
        DataRepository repository = new DataRepository(App.getComponent().getRepositoryManager());
        presenter74 = new ModifyRecordPresenter(this, repository);
        presenter74.modifyRecord(recordId);
    }

    @Override
    public void initView() {
        setHeaderTitle("修改记录");
        recordRecyclerView = (RecyclerView) findViewById(R.id.modify_record_rview);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.modifyrecordactivity;
    }

    @Override
    public void updateData(Object result) {
        // Any result that is not a ModifyRecordtBean, null included, takes the toast branch; a
        // matching bean gets a fresh adapter and layout manager on each call, replacing whatever
        // the list showed before.
        if (result != null && result instanceof ModifyRecordtBean) {
            ModifyRecordtBean modifyRecordtBean = (ModifyRecordtBean) result;
            // The records are read from the bean's msg data and handed to the adapter as returned.
            List<ModifyRecordtBean.Record> recordResult = modifyRecordtBean.getMsg().getData();
            ModifyRecordAdapter modifyRecordAdapter = new ModifyRecordAdapter(this, recordResult);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recordRecyclerView.setLayoutManager(manager);
            recordRecyclerView.setAdapter(modifyRecordAdapter);

        } else {
            ShortToastHelper.show("无鉴定记录");
        }
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayHelper.stop(null);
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
    public void setHeaderTitle(String headerTitle) {
        // Builds a header with the given title and a back button and applies it; initView calls
        // this with the screen title.
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(headerTitle);
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
    }
}
