/*
 * Hosts the app's five bottom-tab screens and acts as a hub that turns intents, EventBus messages
 * and push payloads into tab switches or launches of other screens. onCreate restores the tab
 * fragments, picks the start tab, loads message counts and requests sign-in. initView builds the
 * bottom bar and live presenter, and initData prepares WeChat login, one-key login and a one-time
 * install-data check. Subscribers are registered in onResume and unregistered in onDestroy.
 * Several fields carry state between asynchronous steps: liveType and liveEnterAllowed feed
 * liveDetailUpdate, weChatInfo links the WeChat callbacks to phone binding, and apkPath links the
 * install-permission request to onActivityResult.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.onekeylogin.IoneKeyLogin;
import com.norvonor.data.loader.MediaStoreHelper;
import com.bottomnavigation.BottomNavigationBar;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.WxLoginPresenter;
import com.chuanglan.shanyan_sdk.HomeFragment;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SignInPresenter;
import com.chuanglan.shanyan_sdk.ResellFragment;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.CircleTabFragment;
import com.fm.openinstall.OpenInstall;
import com.chuanglan.shanyan_sdk.AppData;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.chuanglan.shanyan_sdk.AppInstallCallback;
import com.chuanglan.shanyan_sdk.NewsSystemPresenter2;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.chuanglan.shanyan_sdk.OneKeyLoginHelper;
import com.chuanglan.shanyan_sdk.AppNavTabItem;
import com.chuanglan.shanyan_sdk.MessageCenterViewModel;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.MainTouchTimeRecorder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.detail.YoupinDetailNavigator;
import com.zentarex.yj.auction.promotion.SecSpecAuctionActivity;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.circle.topic.TopicDetailActivity;
import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.OneKeyLoginBindBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.SignInBean;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.event.TabEvent;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.listener.IoneKeyLoginListener;
import com.zentarex.yj.common.listener.ScrollToTop;
import com.zentarex.yj.common.receiver.JPushIdProvider;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.home.LiveHomeFragment;
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity;
import com.zentarex.yj.main.login.BindPhoneActivity;
import com.zentarex.yj.main.login.IWxLoginView;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.main.recmd.FirstRecmdActivity;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity;
import com.zentarex.yj.tab1.GroupMeetingListActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab4.mvp.message.UserInterActivity;
import com.zentarex.yj.tab4.mvp.message.system.NewsSystemConcernsView;
import com.zentarex.yj.tab4.mvp.my.MyFragment;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.widget.BindPhoneDialog;
import com.zentarex.yj.wxapi.bean.WeChatInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MainBaseActivity implements IWxLoginView, NewsSystemConcernsView {

  /**
   * Values for the "action" extra built by createActionIntent. onNewIntent compares against these
   * exact strings, so a changed value silently stops matching. ACTION_HOME leads to index 3 there,
   * not 0.
   */
  private static final String ACTION_HOME = "a_";
  private static final String ACTION_URANG = "b_"; //资讯
  private static final String ACTION_FLASH = "c_";
  /**
   * Extra keys shared by the factory methods below, onNewIntent and onCreate. The int extras use
   * -1 to mean absent.
   */
  private static final String EXTRA_TAB = "tabPosition";
  private static final String EXTRA_ACTION = "action";
  private static final String EXTRA_POSITION_HOME = "homePosition";
  private static final String DIRECT_TO_ATTENTION = "attention";
  /**
   * Tab fragments keyed by bottom-bar index 0 to 4. obtainFragment fills them lazily and
   * restoreFragments fills them from the FragmentManager, so each tab keeps a single instance.
   */
  public final SparseArray<Fragment> fragments = new SparseArray<>();
  public MessageCenterViewModel viewModel;
  public BottomNavigationBar tabBar;
  public WxLoginPresenter wxLoginPresenter;
  public SignInPresenter mainPresenter;
  public NewsSystemPresenter2 livePresenter;
  /**
   * liveType chooses the live room in liveDetailUpdate: 0 opens YJLiveRoomAcitivity and 1 opens
   * AuctionLiveRoomAcitivity. Other values open nothing unless the live is a Dutch one.
   */
  public int liveType;
  /**
   * When true, liveDetailUpdate opens a live whose status is 2 instead of showing the ended toast.
   * initData sets it true and a liveStart push sets it false.
   */
  public boolean liveEnterAllowed;
  /**
   * Set from a String payload of event code 99 and read in onActivityResult after the
   * install-permission screen returns. It keeps its last value if a later payload is not a String.
   */
  public String apkPath;
  public boolean needsRefresh; //是否需要网络请求
  /**
   * The last position reported to onTabSelected. It is written before the login check, so it can
   * be 4 while another fragment is still shown.
   */
  public int currentTab;
  /**
   * Filled by onWeiXinEvent or showBindDialog. onWxLoginSuccess reads its fields directly, so it
   * must be set before that callback runs. goBindPhone passes it as the "wxinfo" extra, null
   * included.
   */
  public WeChatInfo weChatInfo;

  /**
   * 跳转首页 推荐tab
   */
  public static Intent createHomeIntent() {
    // Built on the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is
    // needed for startActivity to accept the intent.
    Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
    intent.putExtra(EXTRA_TAB, 0);
    // A homePosition of 0 makes onNewIntent also call selectPage(0) on HomeFragment after passing
    // tab 0 to the bar.
    intent.putExtra(EXTRA_POSITION_HOME, 0);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * 跳转首页 藏友圈tab
   */
  public static Intent createCircleIntent() {
    Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
    intent.putExtra(EXTRA_TAB, 3);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * 跳转首页 转卖tab
   */
  public static Intent createResaleIntent() {
    Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
    intent.putExtra(EXTRA_TAB, 1);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static Intent createTabIntent(int tab) {
    Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
    // With SINGLE_TOP, if MainActivity is already on top of the task, the existing instance
    // receives the intent through onNewIntent instead of a new instance being created.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(EXTRA_TAB, tab);
    return intent;
  }

  /**
   * 跳转首页 并执行指定的action
   */
  public static Intent createActionIntent(@NonNull String action) {
    Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
    intent.putExtra(EXTRA_ACTION, action);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static void startWithTabFromActivity(Activity activity, int tab) {
    Intent intent = new Intent(activity, MainActivity.class);
    // Started from an activity context, so NEW_TASK is not needed. SINGLE_TOP again routes to
    // onNewIntent when this activity is on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra(EXTRA_TAB, tab);
    activity.startActivity(intent);
  }

  public static void start(Context context) {
    // No extras are set, so if this creates the activity, onCreate reads tab -1 and initTabs falls
    // back to index 0.
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }

  public static void startWithTab(Context context, int tab) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(EXTRA_TAB, tab);
    context.startActivity(intent);
  }

  @Override
  public void onNewIntent(Intent intent) {
    // Extras are applied in a fixed order: action, tab, homePosition, then the cangyou and
    // attention checks. A later step overrides an earlier one. For example, action "b_" with
    // tabPosition 1 first passes 0 to the bar and selects home page 1, then passes 1.
    Log.i("MainActivity", "onNewIntent");
    super.onNewIntent(intent);
    String action = intent.getStringExtra(EXTRA_ACTION);
    if (!TextUtils.isEmpty(action)) {
      switch (action) {
        case ACTION_HOME:
          // These casts depend on obtainFragment mapping 3 to CircleTabFragment and 0 to
          // HomeFragment. Changing that mapping turns them into a ClassCastException.
          tabBar.k(3);
          ((CircleTabFragment) obtainFragment(3)).postTabChange(0, 0);
          break;
        case ACTION_FLASH:
          tabBar.k(2);
          break;
        case ACTION_URANG:
          tabBar.k(0);
          ((HomeFragment) obtainFragment(0)).selectPage(1);
          break;
      }
    }
    // Only -1 is treated as absent. Any other value, even one outside 0 to 4, is passed to the bar
    // unchecked.
    int tab = intent.getIntExtra(EXTRA_TAB, -1);
    if (tab != -1) {
      tabBar.k(tab);
    }

    int homePage = intent.getIntExtra(EXTRA_POSITION_HOME, -1);
    if (homePage >= 0) {
      HomeFragment fragment = (HomeFragment) (obtainFragment(0));
      fragment.selectPage(homePage);
    }
    // Any cangyou value of 0 or more returns here, so the attention flag below is ignored for such
    // intents.
    int cangyou = intent.getIntExtra("cangyou", -1);
    if (cangyou >= 0) {
      return;
    }
    boolean attension = intent.getBooleanExtra(DIRECT_TO_ATTENTION, false);
    if (attension) {
      HomeFragment fragment = (HomeFragment) (obtainFragment(0));
      fragment.selectPage(0);
    }


  }

  /**
   * 延迟1秒上报pushId
   */
  public final void scheduleReportPushId() {
    // 刚登录，数据库缓存了pushId表示已经上报过了
    // 未登录，不需要上报
    if (!AppCommonUtils.isLoggedIn() || JPushIdProvider.isCached())
      return;
    // Login and cache state are checked again after the one-second delay, because a logout or a
    // completed report can happen in between. The Runnable runs on the main-thread executor.
    AppExecutors.getMainThreadExecutor().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (AppCommonUtils.isLoggedIn() && !JPushIdProvider.isCached()) {
          reportPushId();
        }
      }
    }, 1000L);
  }

  public final void initViewModel() {
    // NewInstanceFactory builds the view model with its no-argument constructor. ViewModelProvider
    // returns the instance already stored for this activity on later calls, so repeated
    // initViewModel calls reuse it and only trigger loadCounts(true) again.
    viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MessageCenterViewModel.class);
    viewModel.loadCounts(true);
  }

  public final void handleCourseJump(JumpEvent event) {
    // mediaType "1" opens the video course screen with courseCost, and anything else opens the
    // audio one. getMediaType must be non-null, and courseId must parse as a decimal int, or
    // NumberFormatException is thrown.
    if (event.getMediaType().equals("1")) {
      SeriesSchoolActivity.start(this, Integer.parseInt(event.getCourseId()), event.getCourseCost());
    } else {
      AudioDetailsSeriesSchoolActivity.start(this, Integer.parseInt(event.getCourseId()));
    }
  }

  public int getTabIndex() {
    // Returns the position last passed to onTabSelected, or 0 before any selection.
    return currentTab;
  }

  /**
   * Creates each tab fragment lazily and reuses it afterwards. The index-to-class mapping must
   * stay in step with restoreFragments and with the casts in onNewIntent (0 is HomeFragment, 3 is CircleTabFragment).
   * Indexes outside 0 to 4 return null.
   */
  public final Fragment obtainFragment(int index) {
    if (fragments.get(index) == null) {
      switch (index) {
        case 0:
          fragments.put(index, new HomeFragment());
          break;
        case 1:
          fragments.put(index, new ResellFragment());
          break;
        case 2:
          fragments.put(index, new LiveHomeFragment());
          break;
        case 3:
          fragments.put(index, new CircleTabFragment());
          break;
        case 4:
          fragments.put(index, MyFragment.newInstance());
          break;
        default:
          break;
      }
    }
    return fragments.get(index);
  }

  public final void initTabs(@Nullable Bundle savedInstanceState, int mDefaultIndex) {
    // restoreFragments runs first so that fragments the FragmentManager re-created after a
    // configuration change or process restore are reused, rather than obtainFragment building
    // second copies.
    restoreFragments();
    int mCurrentIndex = 0;

    if (savedInstanceState != null) {
      // A saved "inx" written by onSaveInstanceState wins over the intent. Otherwise negative
      // defaults clamp to 0 (for example, -1 becomes 0), while values above 4 pass through
      // unchanged.
      mCurrentIndex = savedInstanceState.getInt("inx", 0);
    } else {
      mCurrentIndex = Math.max(mDefaultIndex, 0);
    }
    tabBar.k(mCurrentIndex);

    initViewModel();
    if (viewModel != null) {
      // This is the only call to listenToConversations; refreshData and onLogin reuse the view
      // model without it.
      viewModel.listenToConversations();
    }
  }

  public final void initBottomNavigation() {
    // tabBar is assigned here and every later tabBar call depends on it, so this must run before
    // initTabs, onNewIntent, onResume or the event handlers touch the bar.
    tabBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);

    tabBar.t(1);
    tabBar.q(1);

    tabBar.o("#B44A4E");//选中tab颜色
    tabBar.s("#666666");//未选中tab颜色

    int iconSize = getResources().getDimensionPixelOffset(R.dimen.d54);
    // The five items are chained in index order: home 0, resale 1, live 2, circle 3, mine 4. This
    // order must match obtainFragment and restoreFragments.
    tabBar.c(
        new AppNavTabItem(R.drawable.ic_shouye_sel, "首页")
          .setInactiveIcon(R.drawable.ic_shouye)
    ).c(
        new AppNavTabItem(R.drawable.ic_resale_sel, "转卖")
          .setInactiveIcon(R.drawable.ic_resale)
          .setShowTitle(false)
    ).c(
        new AppNavTabItem(R.drawable.ic_tab_live, "直播")
            .setInactiveIcon(R.drawable.ic_tab_live)
            .setShowTitle(false)
            .setBigIcon(true)
    ).c(
        new AppNavTabItem(R.drawable.circle_red, "藏友圈")
            .setInactiveIcon(R.drawable.circle_gray)
            .setShowTitle(false)
            .setBadge(true)
    ).c(
        new AppNavTabItem(R.drawable.ic_mine_sel, "我的")
            .setInactiveIcon(R.drawable.ic_mine)
            .setShowTitle(false)
    )
        .r(0) // 默认选中的下标
        .i(); // 初始化


    tabBar.u(new BottomNavigationBar.OnTabSelectedListener() {
      @Override
      public void onTabSelected(int position) {
        MainActivity.this.currentTab = position;
        // Only position 4, the mine tab, needs a login. When logged out, selecting it starts the
        // login flow and returns before any fragment is replaced.
        if (!AppCommonUtils.isLoggedIn() && position > 3) {
          LoginEntryHelper.getInstance().startLogin(MainActivity.this);
          return;
        }
        replaceFragment(obtainFragment(position), R.id.fl_activity_main_container);

        // Selecting home moves HomeFragment to page 1, but only when the fragment is already
        // added, so a fragment that is still being attached is skipped.
        if (position == 0) {
          Fragment fragment = obtainFragment(0);
          if (fragment.isAdded()) {
            if (fragment instanceof HomeFragment) {
              ((HomeFragment) fragment).selectPage(1);
            }
          }
        }
      }

      @Override
      public void onTabUnselected(int position) {
        if (UserCache.getInstance().getUserLoginInfo() == null && MainActivity.this.currentTab > 3) {
          MainActivity.this.tabBar.l(position, false);
        }
        // refreshData runs every time a tab is left, so message counts reload on each selection
        // change.
        refreshData();
      }

      @Override
      public void onTabReselected(int position) {
      }

      @Override
      public void onTabDoubleClick(int position) {
        // A double tap on the home tab calls scrollToTop only when the home fragment implements
        // ScrollToTop; other positions ignore double taps.
        if (position == 0) {
          if (obtainFragment(0) instanceof ScrollToTop) {
            ((ScrollToTop) obtainFragment(0)).scrollToTop();
          }
        }
      }
    });
  }

  /**
   * A null info means "use the cached user"; if AppCommonUtils.isLoggedIn() is false, no IM login happens. The two
   * events are posted in every case. ReLoginIMEvent with action 1 makes onLogin rebuild the view
   * model.
   */
  public void handleLoginSuccess(@Nullable PersonalInfo info) {
    // First-login users additionally get FirstRecmdActivity. The IM login and sign-in report below
    // run whether or not it was started.
    if (info != null && info.isFirstLogin()) {
      startActivity(new Intent(this, FirstRecmdActivity.class));
    }
    if (info != null) {
      IMan.INSTANCE.loginByUserInfo(info);

      RecommendBehaviorReporter.Companion.onSignIn(info.getId());
    } else {
      if (AppCommonUtils.isLoggedIn()) {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        IMan.INSTANCE.loginByUserInfo(user);
        RecommendBehaviorReporter.Companion.onSignIn(user.getId());
      }
    }

    hideLoading();
    ReLoginIMEvent reLoginIMEvent = new ReLoginIMEvent();
    reLoginIMEvent.setAction(1);
    EventBus.getDefault().post(reLoginIMEvent);
    LoginSuccessNoticeShoolEvent loginSuccess = new LoginSuccessNoticeShoolEvent();
    EventBus.getDefault().post(loginSuccess);
  }


  public void startOneKeyLogin(Activity activity) {
    LoginEntryHelper.getInstance().openOneKeyLogin(new IoneKeyLogin() {
      @Override
      public void oneKeyLoginStatus(int code, String msg) {
        // Only status 1000 continues to commonBusiness.oneKeyLogin2 with msg; other status codes
        // do nothing here.
        if (code == 1000) {
          commonBusiness.oneKeyLogin2(msg, new IoneKeyLoginListener() {
            @Override
            public void loginFail(String msg) {
              ShortToastHelper.show(msg);
            }

            @Override
            public void loginSuccess(PersonalInfo body) {
              // UserCache holds the new user before handleLoginSuccess posts its events. The auth
              // page is finished and the nickname toasted first.
              UserCache.getInstance().setUserLoginInfo(body);
              OneKeyLoginHelper.finishAuth();
              ShortToastHelper.show(body.getNickname());
              handleLoginSuccess(body);
            }
          });
        }
      }

      @Override
      public void openLoginAuthStatus(int code, String msg) {
        // Any auth-page result other than 1000 and 1031 falls back to the SMS login screen, with
        // the same tracking as the phone-login button.
        if (code != 1000 && code != 1031) {
          AnalyticsEvents.trackTriggerLogin(activity.getClass().getCanonicalName(), "手机登录");
          LoginSMSActivity.start(activity, 1);
        }
      }

      @Override
      public void phoneLogin(View v) {
        AnalyticsEvents.trackTriggerLogin(activity.getClass().getCanonicalName(), "手机登录");
        LoginSMSActivity.start(activity, 1);
      }

      @Override
      public void wxLogin(View v) {
        WxUtils.sendWeChatLogin(MainActivity.this);
      }
    });
  }

  @Override
  public void getAuthInfo(String code) {
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch is timestamped before normal dispatch, and the return value of super is passed
    // through unchanged.
    MainTouchTimeRecorder.INSTANCE.recordTouch();
    return super.dispatchTouchEvent(ev);
  }

  public final void refreshData() {
    // Both branches end in loadCounts(true), because initViewModel creates the view model and
    // loads counts itself.
    if (viewModel != null) {
      viewModel.loadCounts(true);
    } else {
      initViewModel();
    }
  }

  public final void reportPushId() {
    // An empty push id means nothing is reported and nothing is cached, so scheduleReportPushId
    // tries again on the next onCreate.
    JPushIdProvider pushIdProvider = new JPushIdProvider();
    if (TextUtils.isEmpty(pushIdProvider.getId()))
      return;
    ServiceLocator.getService(UserService.class).reportPushRid(pushIdProvider.getId())
        .subscribe(new ResponseObserver<JsonObject>() {
          @Override
          public void onResult(JsonObject object, int code) {
            // Only result code 0 caches the id. Once it is cached, scheduleReportPushId and its
            // delayed check skip reporting.
            if (code == 0) {
              pushIdProvider.cacheId();
            }
          }
        });
  }


  public final void restoreFragments() {
    // Matches fragments by type, not by tag. Unrelated fragments are ignored, and a second
    // fragment of the same type replaces the first in the array.
    List<Fragment> list = getSupportFragmentManager().getFragments();
    for (Fragment fragment : list) {
      if (fragment instanceof HomeFragment) {
        fragments.put(0, fragment);
      } else if (fragment instanceof ResellFragment) {
        fragments.put(1, fragment);
      } else if (fragment instanceof LiveHomeFragment) {
        fragments.put(2, fragment);
      } else if (fragment instanceof CircleTabFragment) {
        fragments.put(3, fragment);
      } else if (fragment instanceof MyFragment) {
        fragments.put(4, fragment);
      }
    }
  }


  public void showSignSuccessToast(String sum) {
    Toast toast = new Toast(getApplicationContext());
    View custom = LayoutInflater.from(this).inflate(R.layout.view_alertdialog_sign_success, null);
    TextView signText = custom.findViewById(R.id.sign_text);
    // credits_tip is formatted with sum as a string. For example, a score change of 5 arrives as
    // "5".
    signText.setText(String.format(getString(R.string.credits_tip), sum));
    toast.setView(custom);
    // The toast is centered and long, and the custom layout is its whole content.
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.setDuration(Toast.LENGTH_LONG);
    custom.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
      }
    });
    toast.show();

  }

  public final void afterCreate() {
  }

  @Override
  public void initData() {
    wxLoginPresenter = new WxLoginPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    startOneKeyLogin(this);
    // The "firstenterlive" flag limits the install-data lookup to runs where it is still false. It
    // is set true only after the data parses as JSON, so a parse failure leaves it false and the
    // lookup repeats next time.
    if (!AppPreferences.getInstance().getBoolean("firstenterlive", false)) {
      OpenInstall.getInstall(new AppInstallCallback() {
        @Override
        public void onAppData(AppData appData) {
          try {
            JSONObject data = new JSONObject(appData.data);
            String channel = data.optString("channel");
            // optInt returns 0 when liveId is missing, so loadLiveDetail(0) is requested in that
            // case.
            int liveId = data.optInt("liveId");

            liveType = 0;

            AppPreferences.getInstance().putBoolean("firstenterlive", true);
            Log.d("ShareInstall", "channel = " + channel);
            // liveType 0 with liveEnterAllowed true makes liveDetailUpdate open
            // YJLiveRoomAcitivity even for a live with status 2, unless it is a Dutch live.
            liveEnterAllowed = true;
            livePresenter.loadLiveDetail(liveId);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  @Override
  public void initView() {
    initBottomNavigation();
    // livePresenter is created here, and both the install-data callback and liveStart pushes call
    // it, so they rely on initView having run.
    livePresenter = new NewsSystemPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void liveDetailUpdate(boolean success, String error, LiveBean resultData) {
    // A null result is ignored. After that the checks are ordered: an ended live (status 2) with
    // entry not allowed shows a toast; otherwise a Dutch live opens DutchLiveAct whatever liveType
    // is; then liveType 1 or 0 picks the room. For example, a push sets liveEnterAllowed false, so
    // a status-2 result only toasts.
    if (resultData == null) {
      return;
    }
    if (resultData.getStatus() == 2 && !liveEnterAllowed) {
      ShortToastHelper.show("直播已结束");
    } else if (resultData.isDutchLive()) {
      startActivity(DutchLiveAct.createIntentWithBean(resultData));
    } else if (liveType == 1) {
      AuctionLiveRoomAcitivity.launchWithBean(this, resultData);
    } else if (liveType == 0) {
      YJLiveRoomAcitivity.startWithBean(MainActivity.this, resultData);
    }
  }

  public final void openMessageCenter(JumpEvent jumpEvent, int jumpPage) {
    String uid = jumpEvent.getServiceId();
    // serviceId must be non-null, because split is called on it.
    String[] ids = uid.split("_");

    //站内信
    startActivity(UserInterActivity.launcher.createIntent(1, true));

  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public void requestInstallPermission() {
    // The package URI opens this app's entry in the unknown-sources settings. Request code 1006 is
    // what onActivityResult checks for, and API 26 is required because that settings action was
    // added in Android O.
    Uri uri = Uri.parse("package:" + getPackageName());
    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
    startActivityForResult(intent, 1006);
  }

  public void goBindPhone(boolean isOld, boolean first) {
    Bundle bundle = new Bundle();
    // BindPhoneActivity receives these three keys, and weChatInfo is put as-is, null included.
    bundle.putSerializable("wxinfo", weChatInfo);
    bundle.putBoolean("isold", isOld);
    bundle.putBoolean("newUser", first);
    BindPhoneActivity.launch(MainActivity.this, bundle);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request 1006 continues, and only when versionInfo from the base class
    // is present and apkPath ends in ".apk".
    if (resultCode == RESULT_OK && requestCode == 1006) {
      if (versionInfo != null && !TextUtils.isEmpty(apkPath) && apkPath.endsWith(".apk")) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri downloadFileUri;

        // From API 24, passing a file URI to another app throws FileUriExposedException, so a
        // content URI from FileProvider is used with temporary read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          //判读版本是否在7.0以上
          downloadFileUri =
              FileProvider.getUriForFile(this, "com.zentarex.yj.fileprovider", new File(apkPath));//在AndroidManifest中的android:authorities值
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
          downloadFileUri = MediaStoreHelper.parseUri(apkPath);
        }
        intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        // A failing startActivity, for example when no installer handles the intent, is caught so
        // the screen stays open.
        try {
          startActivity(intent);
        } catch (Exception e) {
        }
      }
    }
  }

  public long lastBackPressTime = 0L;

  @Override
  public void onBackPressed() {
    // lastBackPressTime starts at 0, so the first press always shows the toast. For example,
    // presses at t and t+1500 ms exit, while presses at t and t+2500 ms toast again and restart
    // the window.
    if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
      ShortToastHelper.show("再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mainPresenter = new SignInPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    // initTabs receives the tab extra with -1 as absent, which it clamps to 0.
    initTabs(savedInstanceState, getIntent().getIntExtra(EXTRA_TAB, -1));

    if (AppCommonUtils.isVersionUpgraded()) {
      AppCommonUtils.clearWebViewCache(this);
    }
    // Sign-in is requested on every create, and updateData shows the points toast for a SignInBean
    // result.
    mainPresenter.requestSignIn();
    scheduleReportPushId();
    afterCreate();
  }

  @Override
  public void onDestroy() {
    // The presenter is released and nulled. EventBus is unregistered here rather than in onPause,
    // so subscribers keep receiving events while the activity is in the background.
    super.onDestroy();
    if (mainPresenter != null) {
      mainPresenter.onDestroy();
      mainPresenter = null;
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventBusMessage event) {
    switch (event.eventCode) {
      case 99:
        // 记录安装包路径并申请安装权限
        if (event.payload instanceof String) {
          apkPath = (String) event.payload;
        }
        // Below Android O no permission screen is started, so onActivityResult never sees request
        // 1006 and no install is launched from this event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          requestInstallPermission();
        }
        break;
      case 146:
        // 切换直播tab图标
        boolean isAuction = (Boolean) event.payload;
        if (isAuction) {
          GlideUtils.loadResource(tabBar.g(), R.drawable.ic_tab_live_gif);
        } else {
          GlideUtils.loadResource(tabBar.g(), R.drawable.ic_tab_live);
        }
        break;
    }
  }

  /**
   * needsRefresh is set for every action, and nothing in this class clears it, so after the first
   * login event every resume calls mainPresenter.requestSignIn().
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogin(ReLoginIMEvent event) {
    if (event.getAction() == 1) {
      initViewModel();
    }
    needsRefresh = true;
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // Message counts reload whenever the activity comes back from the stopped state.
    refreshData();
  }

  @Override
  public void onResume() {
    // Registration happens before super.onResume. Sticky TabEvent and JumpEvent posts made earlier
    // are delivered as soon as it registers.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    super.onResume();
    Intent intent = getIntent();
    int fragmentId = intent.getIntExtra("fragment_id", 0);
    // fragment_id 13 is removed after use, so later resumes with the same intent do not pass 0 to
    // the bar again.
    if (fragmentId == 13) {//转卖直播间返回首页
      intent.removeExtra("fragment_id");
      tabBar.k(0);
    }
    if (needsRefresh)
      mainPresenter.requestSignIn();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under "inx", the key initTabs reads back.
    outState.putInt("inx", tabBar.getCurrentSelectedPosition());
  }

  @Override
  public void onStop() {
    super.onStop();
    // Dialogs are dismissed only when the activity is finishing, not when it is merely hidden.
    if (isFinishing()) {
      DialogManager.getInstance().dismissAll();
    }
  }


  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onTabEvent(final TabEvent event) {
    // The event is sticky, and every branch removes it, so one post changes the tab at most once.
    // Only action 1 with a type from 0 to 4 is applied; for example, type 5 is removed without
    // effect.
    if (fragments == null) {
      EventBus.getDefault().removeStickyEvent(event);
      return;
    }
    if (event == null || event.getAction() != 1) {
      EventBus.getDefault().removeStickyEvent(event);
      return;
    }
    int index = event.getType();
    event.getSign();
    if (index < 0 || index > 4) {
      EventBus.getDefault().removeStickyEvent(event);
      return;
    }
    tabBar.k(index);
    EventBus.getDefault().removeStickyEvent(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWeiXinEvent(WeiXin weiXin) {
    // Only a type-1 response with errCode 0 is used, and only when no user is cached. The code is
    // exchanged for WeChatInfo, which is stored before loginWithWechat so the success and failure
    // callbacks can read it.
    if (weiXin.getType() == 1 && weiXin.getErrCode() == 0) {
      //如果没有登录则触发登录
      final PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
      if (info == null) {
        WxUtils.loginWithWeChatCode(weiXin.getCode(), new WxUtils.IwxOneLogin() {
          @Override
          public void wxLogin(WeChatInfo weChatInfo) {
            MainActivity.this.weChatInfo = weChatInfo;
            wxLoginPresenter.loginWithWechat(
                weChatInfo.getOpenid(), 2, weChatInfo.getHeadimgurl(),
                weChatInfo.getNickname(), weChatInfo.getUnionid()
                , null);
          }
        });
      }
    }
  }

  /**
   * 首次微信登录，去绑定手机号
   */
  @Override
  public void onWxLoginFail(int code, @Nullable PersonalInfo body) {
    hideLoading();
    // hideLoading runs on every failure. Only code 2042 leads to phone binding, with newUser false
    // when body is null.
    if (code == 2042) {
      goBindPhone(false, body != null && body.isFirstLogin());
    }
  }

  @Override
  public void onWxLoginSuccess(LoginRes body) {
    String phone = body.getMsg().getPhone();
    int isBindPhone = body.getMsg().getIsBindPhone();
    // The auto-login entry joins fields with "|". For openid "o1", headimgurl "h", nickname "n"
    // and unionid "u1" it stores "1|o1|2|h|n|u1". weChatInfo must already be set by onWeiXinEvent.
    AppPreferences.getInstance().putString("user_auto_login", "1|" + weChatInfo.getOpenid() + "|2|" + weChatInfo.getHeadimgurl()
        + "|" + weChatInfo.getNickname() + "|" + weChatInfo.getUnionid());
    // Login completion runs before the binding check, so a user without a phone is logged in first
    // and then sent to BindPhoneActivity with isold true.
    handleLoginSuccess(body.getMsg());
    if (TextUtils.isEmpty(phone) || isBindPhone == 0) {  //后台返回isBindPhone ：0  代表未绑定手机 ；1代表绑定手机

      goBindPhone(true, body.getMsg().isFirstLogin());
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showBindDialog(final OneKeyLoginBindBean bean) {
    if (bean != null) {
      BindPhoneDialog.showBindPhoneDialog(this, new BindPhoneDialog.IbindPhone() {
        @Override
        public void noBind(int result) {
          // Result 1 finishes login with null info, so the cached user is used. Any other result
          // binds with the bean's WeChat info and old flag, with newUser false.
          if (result == 1) {
            handleLoginSuccess(null);
          } else {
            MainActivity.this.weChatInfo = bean.getInfo();
            MainActivity.this.goBindPhone(bean.isOld(), false);
          }
        }

        @Override
        public void phoneLogin() {
          // The SMS screen is started with 0 here, while the one-key login fallbacks pass 1.
          LoginSMSActivity.start(MainActivity.this, 0);
        }
      }, "", bean.isOld());
    }
  }

  @Override
  public void updateData(Object data) {
    // Only SignInBean data is used: its score change becomes the toast text, and other types are
    // ignored.
    if (data instanceof SignInBean) {
      showSignSuccessToast(String.valueOf(((SignInBean) data).getScoreChange()));
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onJPushEvent(JumpEvent event) {
    AppLogger.debug("onJPushEvent: " + event.getPushType());

    // Push jumps run only with a cached user. The sticky removal after the switch happens either
    // way, so a push received while logged out is dropped rather than replayed after login.
    if (UserCache.getInstance().getUserLoginInfo() != null) {
      switch (event.getPushType()) {
        case "ypImgVerify1": //悠品图片审核通过
        case "ypImgVerify0": //悠品图片审核未通过
        case "ypResultIsOld1": //鉴定结果中老物推荐为"是"
        case "ypResultIsOld0": //鉴定结果中老物推荐为"否"
        case "ypDownAuction": //下拍
        case "ypPlatformSign": //是否平台签约
        case "ypReturnToSeller": //退回卖家
          // Both youpinId and applyId must be numeric. Most cases below parse serviceId with
          // Integer.parseInt or Integer.valueOf and throw NumberFormatException on empty or
          // non-numeric ids; groupPriceNew and groupDetail check for empty first.
          YoupinStatusActivity.startWithApply(this,Integer.parseInt(event.getYoupinId()),Integer.parseInt(event.getApplyId()));
          break;
        case "ypUpAuction": //上拍
          // The break inside the if keeps the zhengxuan path from also opening the Youpin detail.
          if (event.isZhengXuan()) {
            startActivity(CatalogueDetailsActivity.createIntent(FormatUtils2.parseIntOrZero(event.getAuctionId())));
            break;
          }
          YoupinDetailNavigator.startYoupinDetail(this, Integer.parseInt(event.getAuctionId()));
          break;

        //站内信
        case "follow"://推送到我的关注页面
          startActivity(UserInterActivity.launcher.createIntent(0, true));
          break;

        case "appraisalReply"://发起鉴定后的回复消息

          AppraisalDetailActivity.startAppraisalDetailFromContext(this, Integer.valueOf(event.getServiceId()));
          break;
        case "youpinPriceNew"://悠品降价提醒
        case "youpinDetail"://悠品详情页
        case "youpinAuctionFail"://悠品拍卖失败（流拍）
          YoupinDetailNavigator.startYoupinDetail(this, Integer.valueOf(event.getServiceId()));
          break;
        case "groupPriceNew"://商品降价
        {
          String serviceId = event.getServiceId();
          if (!TextUtils.isEmpty(serviceId)) {
            startActivity(CatalogueDetailsActivity.createIntentWithShow(Integer.parseInt(serviceId), true));
          }
        }
        break;
        case "meetingPriceNew":
        {
          Bundle bundle = new Bundle();
          bundle.putInt("ID", Integer.valueOf(event.getServiceId()));
          bundle.putBoolean("isShow", true);
          CatalogueDetailsActivity.launchWithBundle(this, bundle);
        }
        break;
        case "onLinePriceNew":
          startActivity(CatalogueDetailsActivity.createIntentWithShow(Integer.parseInt(event.getServiceId()), true));
          break;

        case "applyAuctionReply":
          AuctionExaminePayActivity.start(this, 0, Integer.valueOf(event.getServiceId()));
          break;
        case "offlineAuctionLive"://线下直播

          startActivity(AuctionLiveRoomAcitivity.createIntentById(event.getLiveId(), null));
          break;
        case "preLiveRemind":
          LiveZBYuZhanActivity.launch(this, Integer.valueOf(event.getServiceId()));
          break;
        case "meetingAutumn2019":
          MeetingDetailsActivity.start(this, Integer.valueOf(event.getServiceId()));
          break;
        case "bidSucc"://拍品拍卖成功（竞拍者）
        case "bidSuccSeller"://拍品拍卖成功（卖家）
        case "orderForSeller"://卖家待发货状态
        case "orderPaid"://买家已付款待发货
        case "orderSent"://卖家已发货待收货
        case "orderForBuyer"://买家待收货状态
        case "returnAudit"://卖家已同意（等待退货状态）
        case "returnAuditSeller"://卖家同意退货（买家已申请退货的状态）
        case "returnSent"://买家已发货待签收（买家已发货的状态）（卖家同意退货的状态）
        case "returnAuditFail"://卖家不同意退货的状态
        case "returnSellerAddr"://买家不退货（代客操作）
        case "fidelityHasSignForSeller":
        case "fidelityHasDeliverForBuyer":
        case "fidelityHasAppraisalForBuyer":
        case "fidelityHasDeliverForSeller":
        case "fidelityHasSignForBuyer":
        case "fidelityHasAppraisalForSeller":
          // serviceId is preferred, and orderSn is used when serviceId is empty.
          OrderStatusActivity.start(this, !TextUtils.isEmpty(event.getServiceId()) ? event.getServiceId() : event.getOrderSn());
          break;
        case "openH5Url":   //跳转链接
          H5Activity.startWithUrl(this, event.getServiceId());
          break;

        case "commentReply":     //评论
          openMessageCenter(event, 1);

          break;
        case "ugc":     //跳转圈子详情
        case "ugcStars":     //跳转圈子详情
          startActivity(UGCDetailActivity.IntentFactory.newIntentById(event.getServiceInt()));
          break;
        case "c2cAuctionList":  //跳转转卖列表
          startActivity(createResaleIntent());
          break;
        case "c2cAuctionDetail":  //跳转转卖详情
          ResaleDetailNavigator.startResaleDetail(this, Integer.valueOf(event.getServiceId()));
          break;

        case "bidPriceNew":      //竞价降价
          startActivity(ResaleDetailActivity.Companion.createIdIntent(Integer.valueOf(event.getServiceId())));
          break;

        case "courseDetail":     //跳转视频详情  mediaType ==1 视频播放课程  other：音频播放课程
          // Same media-type branching as handleCourseJump, with the same parsing rules for
          // courseId.
          if (event.getMediaType().equals("1")) {
            SeriesSchoolActivity.start(this, Integer.parseInt(event.getCourseId()), event.getCourseCost());
          } else {
            AudioDetailsSeriesSchoolActivity.start(this, Integer.parseInt(event.getCourseId()));
          }
          break;

        case "liveStart":     //跳转直播
          // Live type 2 opens the Dutch room directly by id. Other types fetch details first with
          // liveEnterAllowed false, so an ended live only shows a toast, and liveDetailUpdate
          // reads liveType when the response arrives.
          if (event.getLiveType() == 2) { // 竞价
            startActivity(DutchLiveAct.createIntentById(event.getLiveId()));
          } else {
            liveEnterAllowed = false;
            livePresenter.loadLiveDetail(event.getLiveId());
            liveType = event.getLiveType();
          }
          break;
        case "auctionSession":  //跳转拍卖专场
          FallAuctionsDetailsActivity.start(this, Integer.valueOf(event.getServiceId()));
          break;
        case "goodsRecycleDetail":     //跳转回收详情页
          startActivity(RealizeInfoActivity.buildIntent(Integer.parseInt(event.getServiceId())));
          break;
        case "auctionFail":     //流拍（专场下所有拍品未拍出）
          AppraisalDetailActivity.startAppraisalDetailFromContext(this, Integer.valueOf(event.getServiceId()));
          break;
        case "groupList":  //跳转集团拍列表
          startActivity(GroupMeetingListActivity.createIntent());
          break;
        case "ugcCheck":  //跳转藏友圈审核
          startActivity(MyCircleActivity.Launcher.createIntent());
          break;
        case "ugcReply":  //跳转藏友圈评论
          openMessageCenter(event, 0);
          break;

        case "ugcTopicFine":  //话题被加精
          startActivity(TopicDetailActivity.Companion.newIntent(Integer.parseInt(event.getServiceId())));
          break;
        case "seckillGroup":  // 秒杀(进入团拍列表)
          startActivity(SecSpecAuctionActivity.createIntent());
          break;
        case "groupDetail":// 集团详情
          if (!TextUtils.isEmpty(event.getServiceId())) {
            int auctionId = 0;
            try {
              // A non-numeric id is caught and falls back to 0, which is still passed to
              // PreviewCatalogueActivity.
              auctionId = Integer.parseInt(event.getServiceId());
            } catch (Exception e) {
            }
            PreviewCatalogueActivity.start(this, auctionId, false, 0, "group");
          }
          break;
        default:
          // Push types not listed above are handed to AppCommonUtils.jumpToPage with false.
          AppCommonUtils.jumpToPage(event, false);
          break;
      }
    }
    EventBus.getDefault().removeStickyEvent(event);

  }

  public interface Action {
  }

}
