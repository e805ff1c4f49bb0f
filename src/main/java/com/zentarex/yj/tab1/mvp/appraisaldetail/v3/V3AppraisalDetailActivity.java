/*
 * Hosts one appraisal detail screen and picks which detail fragment fills the container from the
 * intent extras. initData reads the extras: a serialized bean under "data" goes straight to the
 * generic detail fragment, and type and appraisalType both at -1 trigger a network fetch that
 * fills them in before showContentFragment chooses. The three fragment fields are shared state
 * that the share, collect and cancel buttons dispatch through. On the first back press ever
 * recorded, back handling checks notification permission and stores an MMKV flag. EventBus events
 * can swap in a new detail fragment or close the screen.
 */
package com.zentarex.yj.tab1.mvp.appraisaldetail.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.AlertDialogBuilder;

import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.event.AppraisalCompleteEvent;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;

import com.chuanglan.shanyan_sdk.AppraisalDetailV3Fragment;
import com.chuanglan.shanyan_sdk.EntityAppraisalDetailFragment;
import com.chuanglan.shanyan_sdk.AppraisalVideoDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zentarex.yj.common.dialog.MessageDialog;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

/**
 * 鉴定详情
 */
public class V3AppraisalDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "orderId_jd" extra with default 0 and passed only to the video detail
     * fragment.
     */
    public int orderId;
    public int appraisalId;//鉴定id
    public String pageType;
    public AppraisalDetailV3Fragment detailFragment;
    public EntityAppraisalDetailFragment offerFragment;
    public boolean fromMyPublish;
    public AppraisalVideoDetailFragment objectFragment;
    /**
     * Loaded from MMKV in onCreate; once true, back presses skip the notification-permission
     * check.
     */
    public boolean noticeShown;
    /**
     * Value of the "ID" extra, 0 when absent; loadAppraisalDetail sends it to the server as a
     * string.
     */
    public int detailId;
    public int source;
    /**
     * Defaults to -1 when the extra is missing; together with appraisalType at -1 it means the
     * kind of appraisal must be fetched, and loadAppraisalDetail then sets it to 3.
     */
    public int type;
    public int appraisalType;
    public int taskId;

    /**
     * Carries only "ID", so type and appraisalType stay -1 in initData and the detail is fetched
     * before a fragment is chosen; the caller starts the returned intent.
     */
    public static Intent createIntent(int id) {
        Intent it = new Intent(BaseApplication.getContext(), V3AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        return it;
    }

    /**
     * The NEW_TASK flag lets this be started from a context that is not an activity, such as the
     * application context used here.
     */
    public static Intent createIntentWithFlags(int id, int type, int appraisalType) {
        Intent it = new Intent(BaseApplication.getContext(), V3AppraisalDetailActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("ID", id);
        it.putExtra("type", type);
        it.putExtra("appraisalType", appraisalType);
        return it;
    }

    /**
     * Putting the bean under "data" makes initData skip both the fetch and fragment selection and
     * show the generic detail fragment directly.
     */
    public static Intent createIntentFromBean(AppraisalDetailBean bean) {
        Intent it = new Intent(BaseApplication.getContext(), V3AppraisalDetailActivity.class);
        it.putExtra("data", bean);
        return it;
    }

    /*=======跳转================*/
    public static void startDetail(Activity activity, int id, int type, int appraisalType, int offlineStatus) {
        Intent intent = new Intent(activity, V3AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("type", type);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("offlineStatus", offlineStatus);
        activity.startActivity(intent);
    }


    public static void startDetailWithAppraisalId(Activity activity, int id, int type, int appraisalType, int offlineStatus, int appraisalId, String pageType) {
        Intent intent = new Intent(activity, V3AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("type", type);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("offlineStatus", offlineStatus);
        intent.putExtra("appraisalId", appraisalId);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
    }

    public static void startDetailWithPageType(Activity activity, int id, int type, int appraisalType, int offlineStatus, String pageType) {
        Intent intent = new Intent(activity, V3AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("type", type);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("offlineStatus", offlineStatus);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
    }

    public static void startDetailWithSource(Activity activity, int id, int type, int appraisalType, int offlineStatus, String pageType, int source) {
        Intent intent = new Intent(activity, V3AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("type", type);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("offlineStatus", offlineStatus);
        intent.putExtra("pageType", pageType);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /**
     * Passes only an ID, so this route also goes through the network fetch; NEW_TASK is needed
     * when the context is not an activity.
     */
    public static void startDetailFromContext(Context context, int id) {
        Intent intent = new Intent(context, V3AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitleText("鉴定详情");
        // Each int extra defaults to 0 except type and appraisalType, which default to -1 so an
        // absent value can be told apart from a real one.
        taskId = getIntent().getIntExtra("taskId", 0);

        detailId = getIntent().getIntExtra("ID", 0);
        source = getIntent().getIntExtra("source", 0);
        orderId = getIntent().getIntExtra("orderId_jd", 0);
        type = getIntent().getIntExtra("type", -1);
        appraisalType = getIntent().getIntExtra("appraisalType", -1);
        appraisalId = getIntent().getIntExtra("appraisalId", 0);
        pageType = getIntent().getStringExtra("pageType");

        AppraisalDetailBean bean = (AppraisalDetailBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            detailFragment = new AppraisalDetailV3Fragment();
            // The whole extras bundle, serialized bean included, becomes the fragment's arguments.
            Bundle bundle = getIntent().getExtras();
            detailFragment.setArguments(bundle);
            replaceFragment(detailFragment, R.id.activity_container);
            return;
        }

        // Both still -1 means neither kind was supplied, so the server decides before any fragment
        // is shown.
        if (type == -1 && appraisalType == -1) {
            loadAppraisalDetail();
            return;
        }

        showContentFragment();
    }


    /**
     * Picks the fragment in this order: appraisalType 3 with type 1 or 3 gives the entity
     * fragment, appraisalType 4 gives the video fragment, and anything else gives the generic
     * detail fragment. For example, appraisalType 3 with type 2 falls through to the generic
     * fragment. Each branch sets only its own fragment field, which the click handlers test in
     * turn.
     */
    public final void showContentFragment() {
        showView(findViewById(R.id.bn_share));  //分享按钮始终显示

        if (appraisalType == 3 && (type == 1 || type == 3)) {
            offerFragment = EntityAppraisalDetailFragment.newInstance(detailId, type, appraisalType, source);
            replaceFragment(offerFragment, R.id.activity_container);
            return;
        }
        if (appraisalType == 4) {
            // Unless opened from the list page with this pageType, the cancel button is shown and
            // back navigation is redirected to the user's appraisal list.
            if (!"V3JS_ListFragment".equals(pageType)) {
                showView(findViewById(R.id.bn_cancel));
                fromMyPublish = true;
            }
            objectFragment = AppraisalVideoDetailFragment.newInstance(detailId, type, appraisalId, pageType, orderId, taskId, source);
            replaceFragment(objectFragment, R.id.activity_container);

            return;
        }
        //其他分支进入detailFragment
        detailFragment = AppraisalDetailV3Fragment.newInstanceWithSource(detailId, type, appraisalType, -1, source);
        replaceFragment(detailFragment, R.id.activity_container);
    }

    /**
     * commit() is asynchronous and throws if called after the activity has saved its state; each
     * call replaces whatever fragment is in the container.
     */
    public void replaceFragment(Fragment fragment, int id) {
        getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
    }

    @Override
    public void initView() {
        findViewById(R.id.bn_collect).setOnClickListener(this);
        findViewById(R.id.bn_share).setOnClickListener(this);
        findViewById(R.id.bn_cancel).setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appraisaldetail;
    }


    /**
     * Returns false, but onCreate registers with EventBus directly and onDestroy unregisters, so
     * the subscribers below still receive events.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object data) {

    }

    /*==================Public================*/
    public void updateCollectState(int count) {
        // The button shows as active only for a positive count; zero or negative shows it
        // inactive.
        findViewById(R.id.bn_collect).setActivated(count > 0);
    }

    public void showCancelButton() {
        showView(findViewById(R.id.bn_cancel));
    }

    /**
     * On resultCode 0 it takes appraisalType from the response and forces type to 3. appraisalType
     * 4 then hands off to the object detail activity with no transition animation and closes this
     * one, and any other value goes through showContentFragment. For example, a response with
     * appraisalType 3 plus the forced type 3 yields the entity fragment. Any non-zero result just
     * closes the screen.
     */
    public final void loadAppraisalDetail() {

        com.chuanglan.shanyan_sdk.ServiceLocator.getService(AuctionService.class).reqAppraisalDetailBean("" + detailId).subscribe(new com.chuanglan.shanyan_sdk.ResponseObserver<AppraisalDetailBean>() {
            @Override
            public void onResult(AppraisalDetailBean o, int resultCode) {
                if (resultCode == 0) {
                    appraisalType = o.getAppraisalType();
                    type = 3;
                    if (appraisalType == 4) {
                        AppraisalMineListBean listBean = new AppraisalMineListBean();
                        listBean.setAppraisalType(appraisalType);
                        listBean.setId(o.getId());
                        V3AppraisalObjectDetailActivity.launch(V3AppraisalDetailActivity.this, listBean, "v3jslistfragment");
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        showContentFragment();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /*==================事件回调================*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppraisalCompleteEvent(AppraisalCompleteEvent event) {
        // Only action 1 is handled. It rebuilds the generic detail fragment from the event's id,
        // type and offline status while keeping the current appraisalType. The other fragment
        // fields keep their values, so share now prefers the new detailFragment.
        if (event != null) {
            if (event.getAction() == 1) {
                detailFragment = AppraisalDetailV3Fragment.newInstance(event.getId(), event.getType(), event.getOfflineStatus(), appraisalType);
                replaceFragment(detailFragment, R.id.activity_container);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If notifications are disabled, a dialog offering to open settings is shown and the
        // screen stays open; otherwise the screen exits as usual. Either way the flag is saved, so
        // the check does not repeat on later launches.
        if (!noticeShown) {
            noticeShown = true;
            NotificationManagerCompat from = NotificationManagerCompat.from(this);
            if (!from.areNotificationsEnabled()) {
                MessageDialog.newInstance().setCustomView(R.layout.auth_open_notice).setSingleButton().setOnClickListener(v -> {
                    AppCommonUtils.openNotificationSettings();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show(getSupportFragmentManager(), null);
            } else {
                // When the screen was reached from the publish flow, back opens the user's
                // appraisal list with a marker instead of returning to the previous screen.
                if (fromMyPublish) {
                    MyAppraisalActivity.startWithJdSuccess(V3AppraisalDetailActivity.this, "back_myfragment");
                    finish();
                } else {
                    super.onBackPressed();
                }
            }
            MMKV.defaultMMKV().putBoolean("ath_d_notice", true);
            return;
        }
        if (fromMyPublish) {
            MyAppraisalActivity.startWithJdSuccess(this, "back_myfragment");
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reading the persisted flag here makes the back-press notification check run only until
        // onBackPressed first stores it.
        noticeShown = MMKV.defaultMMKV().getBoolean("ath_d_notice", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*==================其他控件事件================*/
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel acts only when the video fragment exists, and it asks for confirmation before
        // calling its cancelOrder.
        if (v.getId() == R.id.bn_cancel) {
            if (objectFragment != null) {
                new AlertDialogBuilder(this).create().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("提示").setMessage("是否取消该鉴定？").setOkButton("是", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        objectFragment.cancelOrder();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setCancelButton("否", null).show();
            }
        } else if (v.getId() == R.id.bn_share) {
            // Share goes to the first fragment that is set, checked in this order.
            if (detailFragment != null) {
                detailFragment.share();
            } else if (offerFragment != null) {
                offerFragment.share();
            } else if (objectFragment != null) {
                objectFragment.share();
            }
        } else if (v.getId() == R.id.bn_collect) {
            AppraisalDetailBean bean = null;
            // The entity fragment supplies no bean, so collecting does nothing on that screen. For
            // example, with offerFragment set and detailFragment null, bean stays null.
            if (detailFragment != null) {
                bean = detailFragment.getAppraisalDetail();
            } else if (offerFragment == null && objectFragment != null) {
                bean = objectFragment.getAppraisalDetail();
            }

            if (bean != null) {

                AppraisalDetailBean finalBean = bean;
                // The callback writes isCollected as 1 or 0 onto the bean and sets the button's
                // active state to match the result.
                com.chuanglan.shanyan_sdk.LoginCollectHelper.INSTANCE.collectTask(finalBean, isCollected -> {
                    finalBean.isCollected = isCollected ? 1 : 0;
                    v.setActivated(isCollected);
                    return null;
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(com.chuanglan.shanyan_sdk.EventBusMessage event) {
        // MAIN_ORDERED queues delivery on the main thread; event code 102 closes the screen and
        // other codes are ignored.
        if (event.eventCode == 102) {
            finish();
        }
    }
}
