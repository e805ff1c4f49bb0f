/*
 * Shows one appraisal's detail by hosting one of three fragments in R.id.activity_container and
 * adding share, collect and cancel buttons above it. The screen is chosen from intent extras in
 * initData: a serialized bean goes straight to AppraisalDetailV3Fragment, explicit type extras go
 * through showDetailFragment, and an intent with neither type asks AuctionService for the detail
 * first. The fragment fields set on the way are what onClick later uses for share, collect and
 * cancel. An EventBus subscription, registered in onCreate and removed in onDestroy, can swap the
 * fragment or close the screen. onBackPressed may offer the notification-settings dialog once,
 * tracked with the persisted MMKV flag "ath_d_notice".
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

import com.chuanglan.shanyan_sdk.AppraisalDetailV3Fragment;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.EntityAppraisalDetailFragment;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.LoginCollectHelper;
import com.chuanglan.shanyan_sdk.AppraisalVideoDetailFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.event.AppraisalCompleteEvent;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;

public class AppraisalDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Copied from the intent in initData. type and appraisalType default to -1, and when both are
     * -1 the screen loads from the server instead of choosing a fragment at once.
     */
    public int detailId;
    public int type;
    public int appraisalType;
    public int appraisalId;
    public int source;
    public int orderId;
    public int taskId;
    public String pageType;
    /**
     * At most one of these is set by a single pass of showDetailFragment. onClick checks them in a
     * fixed order, so the first non-null field decides which fragment shares or collects.
     */
    public AppraisalDetailV3Fragment detailFragment;
    public EntityAppraisalDetailFragment appraisalFragment;
    /** The detail request of requestAppraisalDetail, disposed at onDestroy so no answer reaches a destroyed screen. */
    public Disposable detailRequest;

    /**
     * Carries only "ID", so type and appraisalType read as -1 in initData and the detail is
     * requested from the server.
     */
    public static Intent createIntent(int id){
        Intent it = new Intent(BaseApplication.getInstance(), AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        return it;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the intent can be started outside an Activity. Because the
     * type extras are filled, initData picks a fragment directly unless both values are -1.
     */
    public static Intent createTypedIntent(int appraisalId, int taskId, int type) {
        Intent it = new Intent(BaseApplication.getInstance(), AppraisalDetailActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("ID", appraisalId);
        it.putExtra("type", taskId);
        it.putExtra("appraisalType", type);
        return it;
    }

    /**
     * The bean makes initData skip all type checks and pass the whole extras bundle to
     * AppraisalDetailV3Fragment as its arguments.
     */
    public static Intent createIntentWithData(AppraisalDetailBean appraisalDetailBean) {
        Intent it = new Intent(BaseApplication.getInstance(), AppraisalDetailActivity.class);
        it.putExtra("data",appraisalDetailBean);
        return it;
    }

    public static void startAppraisalDetailOffline(Activity activity, int id, int type, int appraisalType, int offlineStatus){
        Intent it = new Intent(activity, AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        it.putExtra("type", type);
        it.putExtra("appraisalType", appraisalType);
        it.putExtra("offlineStatus", offlineStatus);
        activity.startActivity(it);
    }

    /**
     * Only this starter and startAppraisalDetailByPageType set "pageType". For appraisal type 4,
     * that value decides whether the cancel button appears.
     */
    public static void startAppraisalDetailForAppraisal(Activity activity,int id, int type, int appraisalType, int offlineStatus ,int appraisalId,String pageType){
        Intent it = new Intent(activity, AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        it.putExtra("type", type);
        it.putExtra("appraisalType", appraisalType);
        it.putExtra("offlineStatus", offlineStatus);
        it.putExtra("appraisalId", appraisalId);
        it.putExtra("pageType",pageType);
        activity.startActivity(it);
    }

    public static void startAppraisalDetailByPageType(Activity activity,int id, int type, int appraisalType,int offlineStatus,String pageType){
        Intent it = new Intent(activity, AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        it.putExtra("type", type);
        it.putExtra("appraisalType", appraisalType);
        it.putExtra("offlineStatus", offlineStatus);
        it.putExtra("pageType",pageType);
        activity.startActivity(it);
    }

    /**
     * Like startAppraisalDetailByPageType, plus "source", which showDetailFragment passes to every
     * fragment it builds.
     */
    public static void startAppraisalDetailWithSource(Activity activity,int id, int type, int appraisalType,int offlineStatus,String pageType,int source){
        Intent it = new Intent(activity, AppraisalDetailActivity.class);
        it.putExtra("ID", id);
        it.putExtra("type", type);
        it.putExtra("appraisalType", appraisalType);
        it.putExtra("offlineStatus", offlineStatus);
        it.putExtra("pageType",pageType);
        it.putExtra("source",source);
        activity.startActivity(it);
    }

    /**
     * Needs FLAG_ACTIVITY_NEW_TASK because the context may be an Application or a Service. With
     * only "ID" set, the detail is loaded from the server.
     */
    public static void startAppraisalDetailFromContext(Context context, int id){
        Intent intent = new Intent(context, AppraisalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public AppraisalVideoDetailFragment mineDetailFragment;

    /**
     * These static accessors let the anonymous ResponseObserver in requestAppraisalDetail read and
     * write the activity's fields.
     */
    public static AppraisalVideoDetailFragment getMineDetailFragment(AppraisalDetailActivity activity) {
        return activity.mineDetailFragment;
    }

    public static void setAppraisalType(AppraisalDetailActivity activity, int appraisalType) {
        activity.appraisalType = appraisalType;
    }

    public static int getAppraisalType(AppraisalDetailActivity activity) {
        return activity.appraisalType;
    }

    public static void setType(AppraisalDetailActivity activity, int type) {
        activity.type = type;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appraisaldetail;
    }

    /**
     * Lets the detail callback choose a fragment again after it has overwritten type and
     * appraisalType.
     */
    public static void reloadDetailFragment(AppraisalDetailActivity activity) {
        activity.showDetailFragment();
    }

    // Picks the detail fragment by appraisal type and status
    public final void showDetailFragment(){
        // The share button is shown for every branch, but the cancel button is shown only for
        // appraisal type 4.
        showView(findViewById(R.id.bn_share));
        // For example, appraisalType 3 with type 1 or 3 gives EntityAppraisalDetailFragment, while
        // appraisalType 3 with type 2 falls through to AppraisalDetailV3Fragment.
        if (appraisalType == 3 && (type == 1 || type == 3)) {
            appraisalFragment = EntityAppraisalDetailFragment.newInstance(detailId, type, appraisalType,source);
            replaceFragment2(appraisalFragment, R.id.activity_container);
        } else if(appraisalType == 4){
            // Outside "V3JS_ListFragment" pages, cancelShown is also set, and that changes
            // onBackPressed to open MyAppraisalActivity.
            if(!"V3JS_ListFragment".equals(pageType)) {
                showView(findViewById(R.id.bn_cancel));
                cancelShown = true;
            }
            mineDetailFragment = AppraisalVideoDetailFragment.newInstance(detailId,type,appraisalId,pageType,orderId,taskId,source);
            replaceFragment2(mineDetailFragment, R.id.activity_container);
        }else {
            // Any other pair, including appraisalType -1 with a real type, ends here, with -1 as
            // the fourth argument.
            detailFragment = AppraisalDetailV3Fragment.newInstanceWithSource(detailId, type, appraisalType ,-1,source);
            replaceFragment2(detailFragment, R.id.activity_container);
        }
    }

    // Allows state loss: an answer may come while the screen is stopped, and a recreated screen
    // shows its detail again from initData.
    public void replaceFragment2(Fragment fragment, int id){
        getSupportFragmentManager().beginTransaction().replace(id,fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        setToolbarTitle("鉴定详情");
        // Missing extras fall back to 0, except type and appraisalType, which use -1 as the "not
        // given" marker checked below.
        taskId = getIntent().getIntExtra("taskId",0);
        detailId = getIntent().getIntExtra("ID", 0);
        source = getIntent().getIntExtra("source",0);
        orderId = getIntent().getIntExtra("orderId_jd",0);
        type = getIntent().getIntExtra("type", -1);
        appraisalType = getIntent().getIntExtra("appraisalType", -1);
        appraisalId = getIntent().getIntExtra("appraisalId", 0);
        pageType = getIntent().getStringExtra("pageType");
        // A non-null bean wins over every other extra: no request is made and showDetailFragment
        // is not called.
        AppraisalDetailBean appraisalDetailBean = (AppraisalDetailBean) getIntent().getSerializableExtra("data");
        if(appraisalDetailBean != null){
            detailFragment = new AppraisalDetailV3Fragment();
            detailFragment.setArguments(getIntent().getExtras());
            replaceFragment2(detailFragment, R.id.activity_container);
        }else{
            // Both must be -1 to trigger a load. For example, type 2 with appraisalType -1 goes to
            // showDetailFragment and lands in its final branch.
            if(type == -1 && appraisalType == -1){
                requestAppraisalDetail();
            }else{
                showDetailFragment();
            }
        }
    }

    // Loads the detail when the intent carries no type; appraisal type 4 opens V3AppraisalObjectDetailActivity instead
    public final void requestAppraisalDetail() {
        AuctionService service = ServiceLocator.getService(AuctionService.class);
        // doOnSubscribe stores the Disposable before any answer arrives, so onDestroy can cancel a
        // request that is still pending.
        service.reqAppraisalDetailBean(""+detailId).doOnSubscribe(d -> detailRequest = d).subscribe(new ResponseObserver<AppraisalDetailBean>() {
            @Override
            public void onResult(AppraisalDetailBean appraisalDetailBean, int errorCode) {
                // Any non-zero errorCode closes the screen at once, without showing a fragment.
                if(errorCode == 0){
                    setAppraisalType(AppraisalDetailActivity.this, appraisalDetailBean.getAppraisalType());
                    // Type is forced to 3 after the load, so an appraisal type of 3 from the
                    // server lands in the EntityAppraisalDetailFragment branch of showDetailFragment.
                    setType(AppraisalDetailActivity.this, 3);
                    // Appraisal type 4 is handed to V3AppraisalObjectDetailActivity with a bean
                    // holding only the type and id. This screen then closes with no transition
                    // animation, so the hand-off is not seen.
                    if(getAppraisalType(AppraisalDetailActivity.this) == 4){
                        AppraisalMineListBean appraisalMineListBean = new AppraisalMineListBean();
                        appraisalMineListBean.setAppraisalType(getAppraisalType(AppraisalDetailActivity.this));
                        appraisalMineListBean.setId(appraisalDetailBean.getId());
                        V3AppraisalObjectDetailActivity.launch(AppraisalDetailActivity.this,appraisalMineListBean,"v3jslistfragment");
                        overridePendingTransition(0, 0);
                        finish();
                    }else{
                        reloadDetailFragment(AppraisalDetailActivity.this);
                    }
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        // All three buttons share this activity as listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.bn_collect).setOnClickListener(this);
        findViewById(R.id.bn_share).setOnClickListener(this);
        findViewById(R.id.bn_cancel).setOnClickListener(this);
    }

    @Override
    public void updateData(Object o) {

    }

    public void updateCollectState(int count) {
        // The activated state drives the collect icon; a count of 0 or less shows it as not
        // collected.
        findViewById(R.id.bn_collect).setActivated(count > 0);
    }

    public void showCancelButton() {
        // This shows the button without setting cancelShown, so the back behaviour stays the
        // default one.
        showView(findViewById(R.id.bn_cancel));
    }

    public boolean noticeShown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check prevents a second registration of the same instance, which
        // EventBus would reject.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        // This is read once per creation. Once the flag is saved in onBackPressed, later screens
        // never offer the notification dialog.
        noticeShown = MMKV.defaultMMKV().getBoolean("ath_d_notice",false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending detail request is disposed here too, so its callback cannot call finish or
        // replace fragments after destruction.
        EventBus.getDefault().unregister(this);
        if (detailRequest != null) detailRequest.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppraisalCompleteEvent(AppraisalCompleteEvent event) {
        if (event != null) {
            // Only action 1 is handled, and other actions are ignored.
            if(event.getAction()== 1) {
                // This replaces whatever fragment is showing with AppraisalDetailV3Fragment and keeps the activity's
                // current appraisalType.
                detailFragment = AppraisalDetailV3Fragment.newInstance(event.getId(), event.getType(), event.getOfflineStatus(), appraisalType);
                replaceFragment2(detailFragment, R.id.activity_container);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventBusMessage event) {
        // eventCode 102 closes this screen. MAIN_ORDERED queues the call on the main thread rather
        // than running it inside post.
        if (event.eventCode == 102) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // On the first back press with notifications off, the dialog is shown and the screen stays
        // open. With notifications on, the press behaves like a later one.
        if(!noticeShown){
            noticeShown = true;
            if(!NotificationManagerCompat.from(this).areNotificationsEnabled()){
                MessageDialog.newInstance().setCustomView(R.layout.auth_open_notice).setSingleButton().setOnClickListener(v->{
                    AppCommonUtils.openNotificationSettings();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show(getSupportFragmentManager(),null);
            }else {
                if (cancelShown) {
                    MyAppraisalActivity.startWithJdSuccess(this, "back_myfragment");
                    finish();
                } else {
                    super.onBackPressed();
                }
            }
            // Saved after either branch, so the notice is offered at most once even if the user
            // dismisses the dialog without opening settings.
            MMKV.defaultMMKV().putBoolean("ath_d_notice",true);
        }else {
            // When the cancel button was shown, back opens MyAppraisalActivity with
            // "back_myfragment" and closes this screen instead of popping normally.
            if (cancelShown) {
                MyAppraisalActivity.startWithJdSuccess(this, "back_myfragment");
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Set only in the appraisal type 4 branch of showDetailFragment, and never reset afterwards.
     */
    public boolean cancelShown;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bn_cancel) {
            // Cancelling needs the video fragment; if it was never created, the tap does nothing
            // apart from tracking.
            if (mineDetailFragment != null) {
                new AlertDialogBuilder(this)
                        .create()
                        .setCanceledOnTouchOutside(false).setCancelable(false)
                        .setTitle("提示")
                        .setMessage("是否取消该鉴定？")
                        .setOkButton("是", new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // The order is cancelled only after confirmation, and the dialog
                                // cannot be dismissed by tapping outside or by going back.
                                mineDetailFragment.cancelOrder();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).setCancelButton("否", null).show();
            }

        } else if (id == R.id.bn_share) {
            // Priority is detail, then entity, then video fragment.
            if (detailFragment != null) {
                detailFragment.share();
            } else if (appraisalFragment != null) {
                appraisalFragment.share();
            }else if(mineDetailFragment != null){
                mineDetailFragment.share();
            }
        } else if (id == R.id.bn_collect) {
            // The detail comes from AppraisalDetailV3Fragment or, if no entity fragment exists,
            // from the video fragment. With only EntityAppraisalDetailFragment shown, the bean
            // stays null and nothing is collected.
            AppraisalDetailBean appraisalDetailBean = null;
            if(detailFragment != null){
                appraisalDetailBean = detailFragment.getAppraisalDetail();
            } else if(appraisalFragment == null && mineDetailFragment != null){
                appraisalDetailBean = mineDetailFragment.getAppraisalDetail();
            }
            if(appraisalDetailBean != null){
                AppraisalDetailBean finalAppraisalDetailBean = appraisalDetailBean;
                // The callback gets the new collected state. It writes it back as 1 or 0 into the
                // same bean and updates the clicked view's activated state.
                LoginCollectHelper.INSTANCE.collectTask(appraisalDetailBean,(s)->{
                    finalAppraisalDetailBean.isCollected = s? 1 : 0;
                    v.setActivated(s);
                    return null;
                });
            }

        }
        // Runs for every click, including taps where no branch acts.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
