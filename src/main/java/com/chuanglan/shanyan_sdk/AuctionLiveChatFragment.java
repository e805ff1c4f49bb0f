package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.stx.xhb.androidx.XBanner;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.PictureAct;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.auction.WTPrice;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.event.ZhuBoEvent;
import com.zentarex.yj.common.bean.live.LiveMsgWrap;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.live.LiveRoom;
import com.zentarex.yj.live.TextMsgInputDialog;
import com.zentarex.yj.live.adapter.AuctionMsgAdpater;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.IBusinessListener;
import com.zentarex.yj.live.view.GiftItemView;
import com.zentarex.yj.live.view.LiveRoomActivityInterface;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.offlineLiveauction.account.AuctionAccountActivity;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.offlineLiveauction.account2.BidAccountActivity2;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.widget.snackbar.TSnackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat and bidding panel of an auction live room. Prices W, X and Y are held in cents; Z is the
 * current lot id and 0 means no lot. View state is driven by observers registered in Z0.
 */
public class AuctionLiveChatFragment extends Fragment implements View.OnClickListener {
    public View A;
    public View B;
    public View C;
    public MoveInAndOutAnimator C0;
    public View D;
    public View E;
    public View F;
    public View G;
    public TextView H;
    public TextView I;
    public TagTextView J;
    public TextView K;
    public TextView L;
    public View M;
    public View N;
    public View O;
    public View P;
    public View Q;
    public View R_2;
    public View S;
    public XBanner T;
    public ImageView U;
    public long W; // 当前价（分）
    public long X; // 基准价（分）
    public long Y; // 阶梯出价（分）
    public int Z; // 当前拍品 id
    public IBusinessListener b_4;
    public Activity c;
    public LiveRoomActivityInterface d;
    public String e;
    public String f; // 游客昵称
    public String g;
    public String g0;
    public int h;
    public LiveBean i;
    public TXCloudVideoView i0;
    public TextView j;
    public RecyclerView k;
    public View l;
    public ArrayList<TextChatMsg> m;
    public AuctionMsgAdpater n;
    public GiftItemView o;
    public View p;
    public MutableLiveData<Boolean> p0;
    public View q;
    public ImageView r;
    public ImageView s;
    public TextView t;
    public LiveRoom s0;
    public TextMsgInputDialog t0;
    public TextView u;
    public boolean u0;
    public TextView v;
    public int v0;
    public TextView w;
    public int w0;
    public TextView x;
    public TextView y;
    public View z;
    public final MutableLiveData<Boolean> V;
    public boolean h0;
    public final MutableLiveData<DepositInfo> j0;
    public final MutableLiveData<Boolean> k0;
    public final MutableLiveData<Long> l0;
    public final MutableLiveData<Boolean> m0;
    public final MutableLiveData<Boolean> n0;
    public final MutableLiveData<String> o0;
    public final MutableLiveData<LiveAuctionGoodsBean> q0;
    public final MutableLiveData<OneTimeSignal> r0;
    public boolean x0; // 聊天区域是否显示
    public final int y0;
    public int z0; // 阶梯出价
    public boolean A0; // 正在请求阶梯价
    public SimpleDateFormat B0;
    public long D0;
    public final V2TIMCallback E0;
    public final IMPushPlayCallback F0;

    public AuctionLiveChatFragment() {
        V = new MutableLiveData<>(Boolean.FALSE);
        h0 = false;
        j0 = new MutableLiveData<>();
        k0 = new MutableLiveData<>(Boolean.FALSE);
        l0 = new MutableLiveData<>(Long.valueOf(0L));
        m0 = new MutableLiveData<>(Boolean.FALSE);
        n0 = new MutableLiveData<>(Boolean.FALSE);
        o0 = new MutableLiveData<>("CNY");
        q0 = new MutableLiveData<>();
        r0 = new MutableLiveData<>();
        x0 = true;
        y0 = 1000;
        z0 = 0;
        A0 = false;
        B0 = new SimpleDateFormat("HH:mm");
        D0 = 0L;
        E0 = new V2TIMCallback() {
            @Override
            public void onError(int code, String message) {
                AuctionLiveChatFragment.this.L0(-1, message);
            }

            @Override
            public void onSuccess() {
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                // The room join runs only when the room, the room info and a logged-in user all
                // exist. The IM identity comes from TIMUser for that user id.
                if (AuctionLiveChatFragment.A(AuctionLiveChatFragment.this) != null && AuctionLiveChatFragment.z(AuctionLiveChatFragment.this) != null && user != null) {
                    IMLoginInfo loginInfo = new IMLoginInfo();
                    loginInfo.YJuserID = "" + user.getId();
                    loginInfo.userAvatar = user.getAvatar();
                    loginInfo.userName = user.getNickname();
                    loginInfo.userLevel = "" + user.getBuyerRank();
                    TIMUser timUser = TIMUser.getInstance(user.getId());
                    loginInfo.userID = timUser.imUserName;
                    loginInfo.userSig = timUser.userSign;
                    AuctionLiveChatFragment.A(AuctionLiveChatFragment.this).loginAndJoinRoom(loginInfo, AuctionLiveChatFragment.z(AuctionLiveChatFragment.this).chatRoomId, new LiveRoom.LoginCallback() {
                        @Override
                        public void onError(int errorCode, String errorInfo) {
                            AuctionLiveChatFragment.this.L0(-1, errorInfo);
                        }

                        @Override
                        public void onSuccess(String groupId) {
                            AuctionLiveChatFragment.this.U0("1", "欢迎");
                        }
                    });
                }
            }
        };
        F0 = new IMPushPlayCallback() {
            @Override
            public void onError(int code, String message) {
                // Once V is true, errors are swallowed silently.
                if ((Boolean) AuctionLiveChatFragment.n(AuctionLiveChatFragment.this).getValue()) {
                    return;
                }
                ShortToastHelper.o(code + " " + message);
            }

            @Override
            public void onGroupDestroyed(String reason) {
                new AlertDialogBuilder(AuctionLiveChatFragment.p(AuctionLiveChatFragment.this)).create().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("退出房间")
                        .setMessage(String.format("直播间【%s】解散了", "" + AuctionLiveChatFragment.z(AuctionLiveChatFragment.this)))
                        .setOkButton("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        AuctionLiveChatFragment.this.J0();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
            }

            @Override
            public void onGroupTextMessage(String groupId, String senderId, String message, String type, IMMessageMgr.CustomInfo customInfo) {
                // While chat is disabled, plain chat messages (type "0") are dropped. All other
                // types still pass.
                if (!(Boolean) AuctionLiveChatFragment.v(AuctionLiveChatFragment.this).getValue() && "0".equals(type)) {
                    return;
                }
                // 出价规则变更
                if ("25".equals(type)) {
                    // The free-bid flag is posted here, and the message text is replaced, so the
                    // chat row reads as a rule change instead of the raw payload.
                    AuctionLiveChatFragment.y(AuctionLiveChatFragment.this).setValue(customInfo.isBidFreely());
                    message = customInfo.isBidFreely()
                            ? "出价规则变更：开启自由出价"
                            : "出价规则变更：关闭自由出价";
                }
                AuctionLiveChatFragment.T(AuctionLiveChatFragment.this, customInfo.getIntId(), customInfo.userName, customInfo.headPic, message, type, customInfo.isOfficial, customInfo.level);
                AuctionLiveChatFragment.V(AuctionLiveChatFragment.this, type, customInfo, customInfo.headPic);
            }

            @Override
            public void onUpdateLinkMicView() {
                super.onUpdateLinkMicView();
                AuctionLiveChatFragment.g0(AuctionLiveChatFragment.this);
            }
        };
    }

    public static LiveRoom A(AuctionLiveChatFragment fragment) {
        return fragment.s0;
    }

    // 会场规则
    @SensorsDataInstrumented
    private void A0(View view) {
        if (j0.getValue() != null && !TextUtils.isEmpty(j0.getValue().meetingRuleTextUrl)) {
            startActivity(H5Activity.urlIntent(j0.getValue().meetingRuleTextUrl));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData B(AuctionLiveChatFragment fragment) {
        return fragment.p0;
    }

    @SensorsDataInstrumented
    private void B0(View view) {
        h0(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData C(AuctionLiveChatFragment fragment) {
        return fragment.l0;
    }

    @SensorsDataInstrumented
    private void C0(View view) {
        h0(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static MutableLiveData D(AuctionLiveChatFragment fragment) {
        return fragment.n0;
    }

    @SensorsDataInstrumented
    private void D0(View view) {
        l0(Y);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static int E(AuctionLiveChatFragment fragment) {
        return fragment.h;
    }

    private void E0(Boolean visible) {
        setViewVisible(z, visible);
    }

    public static String F(AuctionLiveChatFragment fragment) {
        return fragment.g;
    }

    // 1: 视频直播 2: 图片直播
    private void F0(Object modeObj) {
        Integer mode = (Integer) modeObj;
        if (mode.intValue() == 1) {
            showView(i0, C);
            XBanner banner = T;
            if (banner != null) {
                hideView(banner);
            }
            x.setText("图片直播");
            s0.startPlayback(i0, i.livePlayerUrl);
            s0.setPreSeatCount(mode);
        } else if (mode.intValue() == 2) {
            XBanner banner = T;
            if (banner != null) {
                showView(banner);
            }
            hideView(i0, C);
            x.setText("视频直播");
            s0.stopPlayers();
            s0.setPreSeatCount(mode);
        }
        ((AuctionLiveRoomAcitivity) getActivity()).setMinimizeVisible(mode.intValue() != 2);
    }

    public static String G(AuctionLiveChatFragment fragment) {
        return fragment.e;
    }

    public static String H(AuctionLiveChatFragment fragment) {
        return fragment.f;
    }

    /**
     * depositInfo is optional and is only put into the arguments when present.
     */
    public static AuctionLiveChatFragment H0(LiveBean liveBean, String touristName, DepositInfo depositInfo) {
        AuctionLiveChatFragment fragment = new AuctionLiveChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("roomInfo", liveBean);
        args.putString("touristName", touristName);
        if (depositInfo != null) {
            args.putSerializable("depositInfo", depositInfo);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static int I(AuctionLiveChatFragment fragment) {
        return fragment.v0;
    }

    public static View J(AuctionLiveChatFragment fragment) {
        return fragment.E;
    }

    public static TagTextView K(AuctionLiveChatFragment fragment) {
        return fragment.J;
    }

    public static TextView L(AuctionLiveChatFragment fragment) {
        return fragment.K;
    }

    public static TextView M(AuctionLiveChatFragment fragment) {
        return fragment.y;
    }

    public static void N(AuctionLiveChatFragment fragment, int value) {
        fragment.w0 = value;
    }

    public static void O(AuctionLiveChatFragment fragment, int value) {
        fragment.z0 = value;
    }

    public static void P(AuctionLiveChatFragment fragment, int value) {
        fragment.h = value;
    }

    public static void Q(AuctionLiveChatFragment fragment, String value) {
        fragment.g = value;
    }

    public static void R(AuctionLiveChatFragment fragment, String value) {
        fragment.e = value;
    }

    public static void S(AuctionLiveChatFragment fragment, boolean value) {
        fragment.A0 = value;
    }

    public static void T(AuctionLiveChatFragment fragment, int senderId, String senderName, String headPic, String content, String type, String isOfficial, String level) {
        fragment.i0(senderId, senderName, headPic, content, type, isOfficial, level);
    }

    public static void U(AuctionLiveChatFragment fragment, String name, String offer) {
        fragment.j0(name, offer);
    }

    public static void V(AuctionLiveChatFragment fragment, String type, IMMessageMgr.CustomInfo customInfo, String headPic) {
        fragment.m0(type, customInfo, headPic);
    }

    public static void W(AuctionLiveChatFragment fragment, String title, int code, String message) {
        fragment.q0(title, code, message);
    }

    public static void X(AuctionLiveChatFragment fragment, View[] views) {
        fragment.hideView(views);
    }

    public static void Y(AuctionLiveChatFragment fragment, View[] views) {
        fragment.z0(views);
    }

    public static void Z(AuctionLiveChatFragment fragment) {
        fragment.G0();
    }

    public static void a0(AuctionLiveChatFragment fragment, View view, boolean enabled) {
        fragment.a1(view, enabled);
    }

    public static void b0(AuctionLiveChatFragment fragment, String name) {
        fragment.d1(name);
    }

    public static void c0(AuctionLiveChatFragment fragment, LiveAuctionGoodsBean goods) {
        fragment.f1(goods);
    }

    public static void d0(AuctionLiveChatFragment fragment) {
        fragment.g1();
    }

    public static void e0(AuctionLiveChatFragment fragment) {
        fragment.h1();
    }

    public static void f0(AuctionLiveChatFragment fragment, View[] views) {
        fragment.showView(views);
    }

    public static TextView g(AuctionLiveChatFragment fragment) {
        return fragment.L;
    }

    public static void g0(AuctionLiveChatFragment fragment) {
        fragment.j1();
    }

    public static View h(AuctionLiveChatFragment fragment) {
        return fragment.N;
    }

    public static View i(AuctionLiveChatFragment fragment) {
        return fragment.R_2;
    }

    public static View j(AuctionLiveChatFragment fragment) {
        return fragment.M;
    }

    public static View k(AuctionLiveChatFragment fragment) {
        return fragment.D;
    }

    public static View l(AuctionLiveChatFragment fragment) {
        return fragment.Q;
    }

    public static View m(AuctionLiveChatFragment fragment) {
        return fragment.B;
    }

    public static MutableLiveData n(AuctionLiveChatFragment fragment) {
        return fragment.V;
    }

    public static int o(AuctionLiveChatFragment fragment) {
        return fragment.w0;
    }

    public static Activity p(AuctionLiveChatFragment fragment) {
        return fragment.c;
    }

    public static LiveRoomActivityInterface q(AuctionLiveChatFragment fragment) {
        return fragment.d;
    }

    public static IBusinessListener r(AuctionLiveChatFragment fragment) {
        return fragment.b_4;
    }

    public static RecyclerView s(AuctionLiveChatFragment fragment) {
        return fragment.k;
    }

    public static AuctionMsgAdpater t(AuctionLiveChatFragment fragment) {
        return fragment.n;
    }

    public static ArrayList u(AuctionLiveChatFragment fragment) {
        return fragment.m;
    }

    public static MutableLiveData v(AuctionLiveChatFragment fragment) {
        return fragment.m0;
    }

    public static MutableLiveData w(AuctionLiveChatFragment fragment) {
        return fragment.o0;
    }

    public static MutableLiveData x(AuctionLiveChatFragment fragment) {
        return fragment.j0;
    }

    public static MutableLiveData y(AuctionLiveChatFragment fragment) {
        return fragment.k0;
    }

    public static LiveBean z(AuctionLiveChatFragment fragment) {
        return fragment.i;
    }

    /**
     * 连麦提示弹窗：接受/拒绝
     */
    public final void G0() {
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setMsg("控制台使用您的音频，请勿离开直播间");
        dialog.setButton("取消", "接受");
        dialog.setOnCancelListener(view -> B0(view));
        dialog.setOnClickListener(view -> C0(view));
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * 添加一条聊天消息
     */
    public void I0(int id, String userName, String userHead, String content, String type, String level, boolean bidAccepted) {
        // 自由发言开关消息
        String text = "26".equals(type) && TextUtils.isEmpty(content)
                ? "1".equals(userHead) ? "直播间已开启自由发言" : "直播间已关闭自由发言"
                : content;
        TextChatMsg message = new TextChatMsg("" + id, userName, userHead, B0.format(new Date()), text, type, level, TextChatMsg.Aligment.LEFT);
        message.bidNotAccept = !bidAccepted;
        m.add(message);
        // The chat list is capped at 500 entries. Each add beyond that drops the oldest row and
        // tells the adapter about the removal before the insert is signalled.
        if (m.size() > 500) {
            m.remove(0);
            n.notifyItemRemoved(0);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) k.getLayoutManager();
        // When the layout manager is missing, -1 is used, which makes the user count as scrolled
        // up.
        int position = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : -1;
        int count = n.getItemCount();
        if (count > 0) {
            n.notifyItemInserted(count - 1);
        } else {
            n.notifyDataSetChanged();
        }
        // If the position from f2() is more than 3 rows short of the end, the user is treated as
        // reading history and only the "scroll to bottom" button is shown. Senders accepted by
        // AppCommonUtils.isCurrentUser always force a scroll to the newest row.
        if (position < m.size() - 3 && !AppCommonUtils.isCurrentUser(id)) {
            showView(B);
        } else {
            T0();
        }
    }

    public void J0() {
        LiveRoomActivityInterface roomActivity = d;
        // Closing is left to the host activity. d is cleared, so later calls do nothing.
        if (roomActivity != null) {
            roomActivity.finishRoom();
        }
        d = null;
    }

    public void K0() {
        r0();
        // The room is released and the activity closed only while still attached.
        if (d != null) {
            s0.release();
            Activity activity = c;
            if (activity != null) {
                activity.finish();
            }
        }
        d = null;
    }

    public void L0(int code, String message) {
        F0.onError(code, message);
    }

    /**
     * 开通/进入竞拍账户
     */
    public void M0() {
        // There are four routes: ratio deposit with an account opens the account screen; ratio
        // deposit without an account runs LoginCollectHelper.runAfterRealName and then the h1 dialog; fixed deposit without an
        // account shows DepositDialogFragment; fixed deposit with an account opens BidAccountActivity2. A null
        // deposit does nothing.
        DepositInfo deposit = j0.getValue();
        if (deposit != null) {
            if (deposit.isRatioDeposit()) {
                if (deposit.hasBidAccount()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ratio", i.getRatio());
                    bundle.putBoolean("isoffline", true);
                    bundle.putInt("meetingId", i.getMeetingId());
                    bundle.putBoolean("isBackToLive", true);
                    bundle.putSerializable("deposit", deposit);
                    AuctionAccountActivity.start(getActivity(), bundle);
                } else {
                    LoginCollectHelper.INSTANCE.runAfterRealName(i.isOuterMeeting == 1, getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            AuctionLiveChatFragment.e0(AuctionLiveChatFragment.this);
                        }
                    });
                }
            } else if (!deposit.hasBidAccount()) {
                LoginCollectHelper.INSTANCE.runAfterRealName(i.isOuterMeeting == 1, getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        DepositDialogFragment.newInstance(AuctionLiveChatFragment.z(AuctionLiveChatFragment.this).getMeetingId(), deposit).showNow(AuctionLiveChatFragment.this.getChildFragmentManager(), "");
                    }
                });
            } else {
                startActivity(BidAccountActivity2.createIntent(i.getMeetingId(), deposit));
            }
        }
    }

    public void N0(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putBoolean("isShow", false);
        bundle.putBoolean("isBackToLive", true);
        CatalogueDetailsActivity.launchWithBundle(getActivity(), bundle);
    }

    public void O0() {
        IBusinessListener listener = this.b_4;
        if (listener != null) {
            listener.checkPaimaiGoods(Z);
        }
    }

    /**
     * 设置当前价与基准价
     */
    public void P0(long currentPrice, long basePrice, boolean force) {
        // Any new price from the room resets the step counter z0, so steps always count from the
        // latest base.
        z0 = 0;
        W = currentPrice;
        X = basePrice;
        // Y is raised to the base only when it has fallen below it, or when force is set. A higher
        // step the user chose survives a normal price update.
        if (Y < basePrice || force) {
            Y = basePrice;
            l0.setValue(AppCommonUtils.fenToYuan(basePrice));
        }
        u.setText(AppCommonUtils.formatYuan(W));
        // p0 is assigned in Z0, so this must run after Z0. While p0 is false, the step price
        // always tracks the base, whatever was chosen before.
        if (!p0.getValue().booleanValue()) {
            Y = X;
            l0.setValue(AppCommonUtils.fenToYuan(Y));
        }
    }

    public final void Q0() {
        GiftItemView giftItemView = o;
        if (giftItemView != null) {
            giftItemView.release();
            o = null;
        }
        MoveInAndOutAnimator animation = C0;
        if (animation != null) {
            animation.clearAnimations();
            C0.stopTimer();
        }
        TextMsgInputDialog inputDialog = this.t0;
        if (inputDialog != null) {
            inputDialog.setmOnTextSendListener(null);
            this.t0 = null;
        }
    }

    /**
     * 请求保证金信息，300ms 内不重复请求
     */
    public void R0() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so clock changes do not break the throttle. For example,
        // calls at 1000 ms and 1200 ms send one request, and a third call at 1400 ms sends
        // another, because D0 only moves when a request is sent.
        if (now - D0 < 300L) {
            return;
        }
        D0 = now;
        AuctionService service = ServiceLocator.getService(AuctionService.class);
        LiveBean liveBean = i;
        service.reqDepositInfo(liveBean.id, liveBean.getMeetingId()).subscribe(new ResponseObserver<DepositInfo>() {
            @Override
            public void onResult(DepositInfo data, int code) {
                // The deposit info, the free-bid flag and the chat-enabled flag are only
                // overwritten on code 0. On failure, the previous values stay in place.
                if (code == 0) {
                    AuctionLiveChatFragment.x(AuctionLiveChatFragment.this).setValue(data);
                    AuctionLiveChatFragment.y(AuctionLiveChatFragment.this).setValue(data.isBidFreely());
                    AuctionLiveChatFragment.v(AuctionLiveChatFragment.this).setValue(data.isChatEnable());
                }
            }
        });
    }

    /**
     * 阶梯出价
     */
    public final void S0(boolean next) {
        if (A0) {
            return;
        }
        String direction = next ? "next" : "prev";
        int nextStep = z0 + (next ? 1 : -1);
        long bidPrice = Y;
        long basePrice = X;
        boolean stop = false;
        // When the step price has reached or dropped below the base, it is snapped back to the
        // base first. Going down always stops here, with a toast. Going up stops only when Y was
        // strictly below X, so the snap itself counts as the step. From exactly X, the "next"
        // request still goes out.
        if (bidPrice <= basePrice) {
            if (!next || bidPrice < basePrice) {
                stop = true;
            }
            Y = basePrice;
            l0.setValue(AppCommonUtils.fenToYuan(basePrice));
            if (!next) {
                ShortToastHelper.o("已经是最低阶梯了");
            }
        }
        if (stop) {
            return;
        }
        // A0 blocks further step requests until the server answers. It is cleared in the callback
        // whatever the result code, so a failed request does not lock the buttons. z0 and Y change
        // only on code 0.
        A0 = true;
        // q0 must hold the current lot here, because its auctionId is read without a check. The
        // request is sent with the current Y, and the server returns the neighbouring step in
        // data.entrustPrice.
        ServiceLocator.getService(AuctionService.class).nextBidPrice(i.getMeetingId(), q0.getValue().auctionId, direction, Y)
                .subscribe(new ResponseObserver<WTPrice>() {
            @Override
            public void onResult(WTPrice data, int code) {
                if (code == 0) {
                    AuctionLiveChatFragment.O(AuctionLiveChatFragment.this, nextStep);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    fragment.Y = data.entrustPrice;
                    AuctionLiveChatFragment.C(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.Y));
                }
                AuctionLiveChatFragment.S(AuctionLiveChatFragment.this, false);
            }
        });
    }

    public final void T0() {
        k.smoothScrollToPosition(m.size() - 1);
        z0(B);
    }

    public void U0(String type, String content) {
        s0.sendGroupMessage(type, "" + content, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.b("ht", "errCode:" + code + "errInfo:" + desc);
                // 被禁言
                if (code == 20012 || code == 10017) {
                    // Error codes 20012 and 10017 add a type "-1" row to the chat list.
                    AuctionLiveChatFragment.T(AuctionLiveChatFragment.this, 0, "", "", "", "-1", "", "0");
                }
            }

            @Override
            public void onSuccess(Object... args) {
                if (AuctionLiveChatFragment.q(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.q(AuctionLiveChatFragment.this).sendMessageRecord();
                }
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                if (user != null) {
                    // The cached user details are refreshed from the login info, and the sent
                    // message is echoed locally. Guests are echoed with id 0 and the tourist name.
                    AuctionLiveChatFragment.P(AuctionLiveChatFragment.this, user.getId());
                    AuctionLiveChatFragment.R(AuctionLiveChatFragment.this, user.getNickname());
                    AuctionLiveChatFragment.Q(AuctionLiveChatFragment.this, user.getAvatar());
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.T(fragment, AuctionLiveChatFragment.E(fragment), AuctionLiveChatFragment.G(AuctionLiveChatFragment.this), AuctionLiveChatFragment.F(AuctionLiveChatFragment.this), content, type, "", "" + user.getBuyerRank());
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.T(fragment, 0, AuctionLiveChatFragment.H(fragment), "", content, type, "", "0");
                }
            }
        });
    }

    /**
     * q0 is updated only for lots with isLive 1. The banner images and v0 are set for every lot.
     * goods is dereferenced, so it must not be null.
     */
    public void V0(@Nullable LiveAuctionGoodsBean goods) {
        if (goods.isLive == 1) {
            q0.setValue(goods);
        }
        k1(goods.imgList);
        v0 = goods.auctionId;
    }

    public void W0(IBusinessListener listener) {
        this.b_4 = listener;
    }

    public final void X0(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public final void Y0(View root) {
        p.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                // Details open only when a lot id is known.
                int auctionId = fragment.Z;
                if (auctionId > 0) {
                    fragment.N0(auctionId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        X0(L, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.a().c(AuctionLiveChatFragment.this.getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AuctionLiveChatFragment.this.M0();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        M.setOnClickListener(view -> D0(view));
        H.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Timed bidding is offered only when a lot is shown and p0 is true.
                boolean canTimingBid = (Boolean) AuctionLiveChatFragment.D(AuctionLiveChatFragment.this).getValue() && (Boolean) AuctionLiveChatFragment.B(AuctionLiveChatFragment.this).getValue();
                LiveAuctionCatalogueDialog.d.a(AuctionLiveChatFragment.z(AuctionLiveChatFragment.this).id, AuctionLiveChatFragment.z(AuctionLiveChatFragment.this).getMeetingId(), (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue(), canTimingBid)
                        .show(AuctionLiveChatFragment.this.getChildFragmentManager(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        N.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.a().c(AuctionLiveChatFragment.this.getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (ScreenHelper.e()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Without a bid account, the button opens account setup instead of the free-bid
                // dialog. A missing deposit still opens the dialog.
                if (AuctionLiveChatFragment.x(AuctionLiveChatFragment.this).getValue() != null && !((DepositInfo) AuctionLiveChatFragment.x(AuctionLiveChatFragment.this).getValue()).hasBidAccount()) {
                    AuctionLiveChatFragment.this.M0();
                } else {
                    long price = AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.W);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    long currentPrice = fragment.W;
                    // When the current price still equals the base, one less than the converted
                    // value is passed.
                    BidDialogFragment.newInstance(currentPrice == fragment.X ? AppCommonUtils.fenToYuan(currentPrice) - 1L : price, (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue())
                            .show(AuctionLiveChatFragment.this.getChildFragmentManager(), "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        z.setOnClickListener(new AuthClickListener() {
            @Override
            public void onClick2(View view) {
                if ((Boolean) AuctionLiveChatFragment.v(AuctionLiveChatFragment.this).getValue()) {
                    AuctionLiveChatFragment.d0(AuctionLiveChatFragment.this);
                } else {
                    ShortToastHelper.o("直播间已关闭自由发言");
                }
            }
        });
        C = root.findViewById(R.id.bn_switch);
        C.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // h0 must be cleared before the orientation request, because the resulting onPause
                // checks b1, and b1 requires h0.
                AuctionLiveChatFragment.this.r0();
                AuctionLiveChatFragment.this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        D = root.findViewById(R.id.bn_bid_switch);
        D.setOnClickListener(this);
    }

    public final void Z0() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        j0.observe(lifecycleOwner, new Observer<DepositInfo>() {
            @Override
            public void onChanged(DepositInfo deposit) {
                if (deposit != null) {
                    if (deposit.hasBidAccount()) {
                        AuctionLiveChatFragment.g(AuctionLiveChatFragment.this).setText("竞拍账户");
                        if (deposit.isRatioDeposit()) {
                            AuctionLiveChatFragment.K(AuctionLiveChatFragment.this).setText(deposit.currencyCode + deposit.bidLimit);
                        } else {
                            AuctionLiveChatFragment.K(AuctionLiveChatFragment.this).setText("通场可拍");
                        }
                    } else {
                        AuctionLiveChatFragment.K(AuctionLiveChatFragment.this).setText(deposit.currencyCode + "0");
                        AuctionLiveChatFragment.g(AuctionLiveChatFragment.this).setText("立即开通");
                    }
                    if (AuctionLiveChatFragment.this.getActivity() instanceof AuctionLiveRoomAcitivity) {
                        ((AuctionLiveRoomAcitivity) AuctionLiveChatFragment.this.getActivity()).updateHeader(deposit);
                    }
                    AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).setValue(deposit.currencyCode);
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    // The tips frame E is shown for outer auctions or while the room is paused.
                    // Type "38" handling keeps the same rule.
                    fragment.setViewVisible(AuctionLiveChatFragment.J(fragment), deposit.isOuterAuction() || AuctionLiveChatFragment.z(AuctionLiveChatFragment.this).isPaused());
                }
            }
        });
        k0.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bidFreely) {
                if (bidFreely) {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.f0(fragment, new View[]{AuctionLiveChatFragment.h(fragment)});
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.X(fragment, new View[]{AuctionLiveChatFragment.h(fragment)});
                }
            }
        });
        n0.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goodsShown) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.setViewVisible(AuctionLiveChatFragment.k(fragment), goodsShown);
                // The step buttons M, R_2 and Q are enabled only when a lot is shown and p0 is
                // true. The p0 observer below applies the same rule from the other side.
                Boolean enabled = goodsShown & (Boolean) AuctionLiveChatFragment.B(AuctionLiveChatFragment.this).getValue();
                AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.j(fragment), enabled);
                AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.i(fragment), enabled);
                AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.l(fragment), enabled);
            }
        });
        l0.observe(lifecycleOwner, new Observer<Long>() {
            @Override
            public void onChanged(Long price) {
                // A null or zero step price hides the price label K instead of showing "(CNY 0)".
                if (price != null && price.longValue() != 0L) {
                    String currency = (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue();
                    AuctionLiveChatFragment.L(AuctionLiveChatFragment.this).setText("(" + currency + " " + price + ")");
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.f0(fragment, new View[]{AuctionLiveChatFragment.L(fragment)});
                } else {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    AuctionLiveChatFragment.X(fragment, new View[]{AuctionLiveChatFragment.L(fragment)});
                }
            }
        });
        m0.observe(lifecycleOwner, visible -> E0(visible));
        q0.observe(lifecycleOwner, new Observer<LiveAuctionGoodsBean>() {
            @Override
            public void onChanged(LiveAuctionGoodsBean goods) {
                // No lot clears the lot panel and prices, and forces p0 off. The free-bid button N
                // is enabled only while a lot exists.
                if (goods == null) {
                    AuctionLiveChatFragment.this.v0();
                    AuctionLiveChatFragment.B(AuctionLiveChatFragment.this).setValue(Boolean.FALSE);
                } else {
                    AuctionLiveChatFragment.c0(AuctionLiveChatFragment.this, goods);
                }
                AuctionLiveChatFragment.h(AuctionLiveChatFragment.this).setEnabled(goods != null);
            }
        });
        V.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean started) {
                // V becomes true on type "11". From then on the close frame is shown and player
                // errors are no longer toasted.
                if (started && AuctionLiveChatFragment.this.getActivity() instanceof AuctionLiveRoomAcitivity) {
                    ((AuctionLiveRoomAcitivity) AuctionLiveChatFragment.this.getActivity()).showCloseFrame();
                }
            }
        });
        r0.observe(lifecycleOwner, new OneTimeSignalObserver(mode -> F0(mode)));
        p0 = s0.getPauseFlag();
        p0.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // Whenever p0 changes, the step price is reset to the base. The buttons are only
                // re-enabled if a lot is currently shown.
                AuctionLiveChatFragment.k(AuctionLiveChatFragment.this).setActivated(!enabled);
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.Y = fragment.X;
                AuctionLiveChatFragment.C(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.Y));
                if (Boolean.TRUE.equals(AuctionLiveChatFragment.D(AuctionLiveChatFragment.this).getValue())) {
                    AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.j(fragment), enabled);
                    AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.l(fragment), enabled);
                    AuctionLiveChatFragment.a0(fragment, AuctionLiveChatFragment.i(fragment), enabled);
                }
            }
        });
        o0.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String currency) {
                AuctionLiveChatFragment.M(AuctionLiveChatFragment.this).setText(currency);
                // Posting the current step price again makes the l0 observer redraw its label with
                // the new currency code.
                AuctionLiveChatFragment.C(AuctionLiveChatFragment.this).setValue((Long) AuctionLiveChatFragment.C(AuctionLiveChatFragment.this).getValue());
                AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).setCurrency(currency);
                AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).notifyDataSetChanged();
            }
        });
    }

    /**
     * Enabled state is applied to the view and recursively to every descendant, so nested labels
     * grey out with their button. A null view is ignored.
     */
    public final void a1(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                if (child != null) {
                    a1(child, enabled);
                }
            }
        }
    }

    /**
     * 是否可以悬浮窗播放
     */
    public final boolean b1() {
        // Requires all three: video mode, the fragment resumed since the last r0 call, and DialogManager.isScreenInteractive()
        // returning true.
        return s0.getPreSeatCount() == 1 && h0 && DialogManager.isScreenInteractive();
    }

    public void c1(String tip) {
        TextView tipView = j;
        if (tipView != null) {
            tipView.setText("" + tip);
            // The tip animation is recreated on every call. Q0 stops and clears the last one.
            C0 = new MoveInAndOutAnimator(500, 1000, true, j);
            C0.startFadeIn();
        }
    }

    public final void d1(String name) {
        LiveBean liveBean = i;
        // The welcome snackbar only appears when the room enables welcome messages (showWelcomeMsg
        // 1).
        if (liveBean != null && liveBean.showWelcomeMsg == 1) {
            TSnackbar.make(l, "欢迎 " + name, -1).show();
        }
    }

    public void e1(BidBean bid) {
        String currency = o0.getValue();
        // getPrice is shown as the current price and getCurPrice as the proposed bid. Confirming
        // bids getCurPrice on the current lot.
        new AlertDialogBuilder(getActivity()).create().setCancelable(true).setCanceledOnTouchOutside(true).setTitle("出价失败").setTitleColor(0xFF1D1D1D)
                .setMessage(String.format("当前价为%s，是否出价%s？",
                AppCommonUtils.formatMoney(currency, bid.getPrice()), AppCommonUtils.formatMoney(currency, bid.getCurPrice()))).setCancelButton("取消", null)
                .setOkButton("确认出价", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (AuctionLiveChatFragment.r(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.r(AuctionLiveChatFragment.this).goPaimaiChujia(AuctionLiveChatFragment.this.Z, bid.getCurPrice());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    public final void f1(LiveAuctionGoodsBean goods) {
        showView(p, q);
        i1(goods);
    }

    public final void g1() {
        // Input is not opened while ScreenHelper.e() is true. The same check blocks bidding.
        if (ScreenHelper.e()) {
            return;
        }
        Display defaultDisplay = c.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = t0.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = defaultDisplay.getWidth();
        // u0 is captured in y0 from the orientation at view creation. In landscape the input
        // dialog is made fullscreen.
        if (u0) {
            t0.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        t0.getWindow().setAttributes(attributes);
        t0.setCancelable(true);
        t0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        t0.updateHotWords(null);
        t0.show();
    }

    // 接受/拒绝连麦
    public final void h0(boolean accept) {
        // The last argument is inverted: 1 means refuse and 0 means accept. The response is
        // ignored.
        ServiceLocator.getService(LiveService.class).acceptLinkMic(i.getLiveId(), UserCache.mUserCache.getUserId(), !accept ? 1 : 0)
                .subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject data, int code) {}
        });
    }

    public final void h1() {
        // The dialog text uses the ratio from j0, so j0 must hold a deposit. Confirming opens
        // recharge for this meeting.
        String title = getString(R.string.open_bid_account);
        String message = getString(R.string.open_bid_account_desc_1, "" + j0.getValue().ratio);
        String cancel = getString(R.string.cancel);
        String ok = getString(R.string.ok);
        new AlertDialogBuilder(getActivity()).create().setTitle(title).setMessage(message).setTitleVisible(false).setTitleImageVisible(true).setTitleColor(0xFF333333).setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton(cancel, null)
                .setOkButton(ok, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                fragment.startActivity(RechargeDepositActivity.createIntent(AuctionLiveChatFragment.z(fragment).getMeetingId(), (DepositInfo) AuctionLiveChatFragment.x(AuctionLiveChatFragment.this).getValue()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    /**
     * Null views are skipped.
     */
    public final void hideView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在主线程处理群消息
     */
    public final void i0(int senderId, String senderName, String headPic, String content, String type, String isOfficial, String level) {
        Activity activity = this.c;
        if (activity == null) {
            return;
        }
        // IM callbacks may arrive off the main thread. All view and state work is posted to the UI
        // thread, and nothing happens once the activity reference is cleared in onDestroy.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                // Types in the first group, plus "5", "15" and "23", fall through to the chat list
                // as accepted. Every other handled type returns without adding a row, and unknown
                // types are ignored.
                switch (type) {
                    case "0":
                    case "-1":
                    case "14":
                    case "22":
                    case "25":
                    case "26":
                    case "38":
                        break;
                    case "1": {
                        // 入场
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        AuctionLiveChatFragment.b0(fragment, fragment.t0(senderName, senderId));
                        return;
                    }
                    case "3": {
                        // 切换拍品
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        // The previous lot is cleared before the prices are zeroed. If content
                        // does not parse as an id, Z stays 0 and no lot is loaded.
                        if (fragment.Z > 0) {
                            fragment.Z = 0;
                            fragment.q0.setValue(null);
                        }
                        fragment.W = 0L;
                        fragment.X = 0L;
                        fragment.Y = 0L;
                        try {
                            fragment.Z = Integer.parseInt(content);
                            AuctionLiveChatFragment.this.w0();
                        } catch (Exception e) {
                            e.printStackTrace();
                            AuctionLiveChatFragment.this.Z = 0;
                        }
                        return;
                    }
                    case "5": {
                        // 中拍
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        fragment.Z = 0;
                        fragment.q0.setValue(null);
                        if (TextUtils.isEmpty(senderName)) {
                            return;
                        }
                        AuctionLiveChatFragment.U(AuctionLiveChatFragment.this, "恭喜 " + AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).maskName(senderName, senderId), "中拍");
                        if (user != null && user.getId() == senderId) {
                            TextUtils.isEmpty(content);
                        }
                        break;
                    }
                    case "9": {
                        // 观看人数
                        ZhuBoEvent event = new ZhuBoEvent();
                        int lookCount = 0;
                        int official = 0;
                        try {
                            lookCount = Integer.parseInt(content);
                        } catch (Exception e) {}
                        try {
                            official = Integer.parseInt(isOfficial);
                        } catch (Exception e) {}
                        event.setLookCnt(lookCount);
                        event.setUserImg(headPic);
                        event.setUserName(senderName);
                        event.setIsOfficial(official);
                        EventBus.getDefault().post(event);
                        return;
                    }
                    case "10": {
                        // w0 is set only when this user sends a bid. Type "10" refreshes the
                        // deposit once for that user, then clears the marker.
                        if (AuctionLiveChatFragment.o(AuctionLiveChatFragment.this) > 0) {
                            AuctionLiveChatFragment.N(AuctionLiveChatFragment.this, 0);
                            AuctionLiveChatFragment.this.R0();
                        }
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        fragment.Z = 0;
                        fragment.q0.setValue(null);
                        return;
                    }
                    case "11": {
                        RefreshEvent event = new RefreshEvent();
                        event.setAction(1);
                        EventBus.getDefault().post(event);
                        AuctionLiveChatFragment.n(AuctionLiveChatFragment.this).setValue(Boolean.TRUE);
                        return;
                    }
                    case "12": {
                        View loading = AuctionLiveChatFragment.this.U;
                        if (loading != null && loading.getVisibility() == View.VISIBLE) {
                            AuctionLiveChatFragment.this.U.setVisibility(View.GONE);
                        }
                        return;
                    }
                    case "13": {
                        View loading = AuctionLiveChatFragment.this.U;
                        if (loading != null && loading.getVisibility() == View.GONE) {
                            AuctionLiveChatFragment.this.U.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    case "15": {
                        // 出价
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        if (fragment.Z > 0) {
                            String price = content;
                            // content carries the bid in whole currency units and W is in cents,
                            // so the parsed value is scaled by 100 before comparing. For example,
                            // if FormatUtils2.n parses "1200" as 1200, the offer is 120000 cents. The price
                            // only moves when the offer is at least the current price W, so older
                            // or lower bids arriving out of order leave W alone.
                            long offer = FormatUtils2.parseLongOrZero(price) * 100L;
                            if (offer >= AuctionLiveChatFragment.this.W) {
                                // headPic carries the base price here. The cast applies before the
                                // multiply, so any fraction is dropped: "12.5" becomes 12 and then
                                // 1200 cents. force is false, so the step bid Y only rises if it
                                // has fallen below the new base.
                                AuctionLiveChatFragment.this.P0(offer, (long) Double.parseDouble(headPic) * 100L, false);
                                AuctionLiveChatFragment.this.R0();
                            }
                            if ("现场出价".equals("" + senderName)) {
                                AuctionLiveChatFragment.U(AuctionLiveChatFragment.this, senderName + "：" + (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue() + price, price);
                                break;
                            }
                            AuctionLiveChatFragment.U(AuctionLiveChatFragment.this,
                                    AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).maskName(senderName, senderId) + "出价：" + (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue()
                                    + price, price);
                            break;
                        }
                        // A bid that arrives while no lot is loaded asks the listener to load the
                        // current lot. It still falls through to the chat list.
                        if (AuctionLiveChatFragment.r(fragment) != null) {
                            AuctionLiveChatFragment.r(AuctionLiveChatFragment.this).checkPaimaiGoods(AuctionLiveChatFragment.this.Z);
                        }
                        break;
                    }
                    case "16":
                        // 账户余额
                        if (user != null && user.getId() == senderId && !TextUtils.isEmpty(content)) {
                            DepositInfo deposit = (DepositInfo) AuctionLiveChatFragment.x(AuctionLiveChatFragment.this).getValue();
                            // The pushed balance is shown only for this user, and only when the
                            // deposit is ratio based and a bid account exists.
                            if (deposit != null && deposit.hasBidAccount() && deposit.isRatioDeposit()) {
                                AuctionLiveChatFragment.K(AuctionLiveChatFragment.this).setText(deposit.currencyCode + FormatUtils2.parseIntOrZero(content));
                            }
                        }
                        return;
                    case "23":
                        try {
                            // Unlike case "15", these values are passed without scaling by 100.
                            // force is true, so Y is reset to the base even if the user had
                            // stepped it higher. A base that fails to parse leaves all prices
                            // unchanged.
                            AuctionLiveChatFragment.this.P0(senderId, (long) Double.parseDouble(headPic), true);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case "48":
                        // Only senders accepted by AppCommonUtils.isCurrentUser are handled. They are echoed as a bid but
                        // added to the chat list as type "15" with bidAccepted false, which sets
                        // bidNotAccept on the row.
                        if (AppCommonUtils.isCurrentUser(senderId)) {
                            String price = content;
                            AuctionLiveChatFragment.U(AuctionLiveChatFragment.this,
                                    AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).maskName(senderName, senderId) + "出价：" + (String) AuctionLiveChatFragment.w(AuctionLiveChatFragment.this).getValue() + price,
                                    price);
                            if (FormatUtils2.parseLongOrZero(price) * 100L >= AuctionLiveChatFragment.this.W) {
                                // Same scaling as in case "15": the cast drops the fraction first,
                                // then the value is multiplied by 100 to give cents. Y is only
                                // raised here, never lowered, so a step price the user has already
                                // moved above the base is kept.
                                long bidPrice = (long) Double.parseDouble(headPic) * 100L;
                                AuctionLiveChatFragment.O(AuctionLiveChatFragment.this, 0);
                                AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                                if (fragment.Y < bidPrice) {
                                    fragment.Y = bidPrice;
                                    AuctionLiveChatFragment.C(fragment).setValue(AppCommonUtils.fenToYuan(AuctionLiveChatFragment.this.Y));
                                }
                                AuctionLiveChatFragment.this.R0();
                            }
                            AuctionLiveChatFragment.this.I0(senderId, senderName, headPic, content, "15", level, false);
                        }
                        return;
                    default:
                        return;
                }
                AuctionLiveChatFragment.this.I0(senderId, senderName, headPic, content, type, level, true);
            }
        });
    }

    public final void i1(LiveAuctionGoodsBean goods) {
        Z = goods.getAuctionId();
        GlideUtils.loadWithPlaceholder(r, goods.goodsImg);
        Spanned countText = Html.fromHtml(BaseApplication.getInstance()
                .getString(R.string.live_goods_count, Integer.valueOf(goods.currentNum), Integer.valueOf(goods.totalNum)));
        t.setText(countText);
        w.setText("Lot " + goods.getGoodsNo() + " " + goods.getGoodsName());
        u.setText(AppCommonUtils.formatYuan(W));
        v.setText("买家佣金" + goods.commissionFee + "%");
        n0.setValue(Boolean.TRUE);
    }

    public final void j0(String name, String offer) {
        LiveBidOffer offerInfo = new LiveBidOffer();
        offerInfo.a = name;
        offerInfo.b = offer;
        o.setOffer(offerInfo);
        o.play(offerInfo);
    }

    /**
     * 刷新连麦状态
     */
    public final void j1() {
        LiveBean liveBean = i;
        int voiceStatus = liveBean.voiceStatus;
        if (liveBean.isLinkMicUser()) {
            // Only link-mic users are affected. Calling asks for RECORD_AUDIO and then shows the
            // accept dialog. InCall shows the linking icon, and any other status hides it.
            if (voiceStatus == LinkMicStatus.Calling.value) {
                o0(true);
            } else if (voiceStatus == LinkMicStatus.InCall.value) {
                setViewVisible(s, true);
            } else {
                setViewVisible(s, false);
            }
        }
    }

    public void k0() {
        l0(Y);
    }

    public final void k1(List<PicBean> list) {
        if (T == null) {
            return;
        }
        // The list is copied, so a null list shows an empty banner.
        ArrayList images = new ArrayList<>();
        if (list != null) {
            images.addAll(list);
        }
        T.x(R.layout.simple_imageview, images);
    }

    /**
     * 出价，价格单位为分
     */
    public void l0(long price) {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.a().c(getActivity());
            return;
        }
        if (ScreenHelper.e()) {
            return;
        }
        // Bids require a login, a loaded lot and a positive price. A known deposit without a bid
        // account opens account setup instead of bidding.
        if (Z > 0) {
            DepositInfo deposit = j0.getValue();
            if (deposit != null && !deposit.hasBidAccount()) {
                M0();
            } else if (price > 0L) {
                IBusinessListener listener = this.b_4;
                if (listener != null) {
                    // w0 records the lot this user bid on. Case "10" uses it to refresh the
                    // deposit after the lot ends.
                    listener.goPaimaiChujia(w0 = Z, price);
                }
            }
        }
    }

    public void l1(LiveRole role) {
        View chatAnchor = A;
        if (chatAnchor != null) {
            setViewVisible(chatAnchor, role.isAnchorSide());
        }
        View bidFrame = S;
        if (bidFrame != null) {
            setViewVisible(bidFrame, !role.isAnchorSide());
        }
        n.notifyDataSetChanged();
    }

    public final void m0(String type, IMMessageMgr.CustomInfo customInfo, String headPic) {
        switch (type) {
            case "25":
                // 自由出价
                k0.setValue(customInfo.isBidFreely());
                break;
            case "26":
                // 自由发言
                m0.setValue("1".equals(headPic));
                break;
            case "31":
                // headPic "0" switches nickname masking off for all rows. The list is redrawn and
                // scrolled to the end if it has more than one entry.
                n.setUnmaskNames("0".equals(customInfo.headPic));
                n.notifyDataSetChanged();
                if (m.size() > 1) {
                    k.smoothScrollToPosition(m.size() - 1);
                }
                break;
            case "37":
                // The current seat count is posted as the new mode first, and only then is the
                // count reset.
                r0.setValue(new OneTimeSignal(Integer.valueOf(s0.getSeatCount())));
                s0.resetSeatCount();
                break;
            case "38": {
                // 暂停/恢复出价
                boolean resumed = FormatUtils2.parseIntOrZero(customInfo.userId) == 1;
                i.setPaused(!resumed);
                setViewVisible(E, i.isPaused() || i.isOuterMeeting == 1);
                I.setText(getString(resumed ? u0() : R.string.offline_auction_pause_tips));
                break;
            }
            default:
                break;
        }
    }

    public final void n0() {
        Z = 0;
        W = 0L;
        X = 0L;
        Y = 0L;
        t.setText("");
        u.setText("");
        l0.setValue(0L);
        n0.setValue(Boolean.FALSE);
    }

    /**
     * 请求录音权限，成功后显示连麦弹窗
     */
    public final void o0(boolean showDialog) {
        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                new AlertDialogBuilder(AuctionLiveChatFragment.this.getActivity()).create().setTitle("操作提示")
                        .setMessage("需要录音权限，请到【设置】【应用】打开")
                        .setCancelable(false).setCanceledOnTouchOutside(false).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        AppDetailsSettingsLauncher.m(AuctionLiveChatFragment.this.getActivity());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (showDialog) {
                    AuctionLiveChatFragment.Z(AuctionLiveChatFragment.this);
                }
            }
        }, this, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // d comes from onAttach, so the host activity must implement LiveRoomActivityInterface.
        LiveRoom room = this.s0 = d.getLiveRoom();
        if (i != null) {
            room.setLiveBean(i);
        }
        p0();
        // Without a player URL the room cannot be shown, so the activity is closed with an error
        // toast.
        if (i != null && !TextUtils.isEmpty(i.livePlayerUrl)) {
            i0 = (TXCloudVideoView) c.findViewById(R.id.video_view_full_screen1);
            i0.setLogMargin(12.0F, 12.0F, 80.0F, 60.0F);
            Z0();
            x0();
            // A seat count of 0 means no mode has been chosen yet. It defaults to video (1) for
            // video rooms and pictures (2) otherwise. A mode kept in the room, for example from
            // the floating window, is reused.
            if (this.s0.getPreSeatCount() == 0) {
                this.s0.setPreSeatCount(i.isVideoLive() ? 1 : 2);
            }
            r0.setValue(new OneTimeSignal(Integer.valueOf(this.s0.getPreSeatCount())));
            setViewVisible(x, !i.isPhotoLiveOnly());
            if (activity instanceof AuctionLiveRoomAcitivity) {
                AuctionLiveRoomAcitivity roomActivity = (AuctionLiveRoomAcitivity) activity;
                l1(roomActivity.role);
                // The link-mic view is started only on a fresh entry. A return from the floating
                // window keeps the link that is already running.
                if (!roomActivity.fromFloatWindow && i.isLinkMicUser() && i.voiceStatus == LinkMicStatus.InCall.value) {
                    this.s0.startLinkMicView(null, null);
                }
            }
            j1();
            // History is taken from the room's saved messages first. It is fetched from the server
            // only if that is also empty.
            if (m.isEmpty()) {
                // 历史消息
                LiveRoom liveRoom = this.s0;
                m.addAll(liveRoom != null ? liveRoom.getChatMessages() : new ArrayList<TextChatMsg>());
                if (m.isEmpty()) {
                    ServiceLocator.getService(LiveService.class).reqMessages(i.chatRoomId).subscribe(new ResponseObserver<LiveMsgWrap>() {
                        @Override
                        public void onResult(LiveMsgWrap data, int code) {
                            if (code == 0 && !CollectionEmptyChecks.a(data.msgList)) {
                                for (LiveMsgWrap.LiveMsg msg : data.msgList) {
                                    TextChatMsg message = new TextChatMsg(msg.userId, msg.userName, msg.headPic,
                                            AuctionLiveChatFragment.this.B0.format(new Date()), msg.content, msg.type, "" + msg.level,
                                            TextChatMsg.Aligment.LEFT);
                                    AuctionLiveChatFragment.u(AuctionLiveChatFragment.this).add(message);
                                }
                                AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).notifyDataSetChanged();
                                AuctionLiveChatFragment.s(AuctionLiveChatFragment.this).smoothScrollToPosition(AuctionLiveChatFragment.u(AuctionLiveChatFragment.this).size() - 1);
                            }
                        }
                    }.setShowError(false));
                }
            }
            I.setText(getString(i.isPaused() ? R.string.offline_auction_pause_tips : u0()));
            if (i.showWelcomeMsg == 0) {
                k.setPadding(0, 0, 0, 0);
            }
            return;
        }
        ShortToastHelper.m("进入直播间错误");
        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = (Activity) context;
        d = (LiveRoomActivityInterface) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bn_scroll_chat) {
            T0();
        } else if (id == R.id.bn_clear) {
            // 清屏
            if (getActivity() instanceof AuctionLiveRoomAcitivity) {
                View toolbar = getActivity().findViewById(R.id.toolbar);
                toolbar.animate().alpha(x0 ? 0.0F : 1.0F).setDuration(300L).start();
                AppCommonUtils.setViewEnabledRecursive(toolbar, !x0);
            }
            // O is made visible before the fade, so fading back in works after a fade-out. P
            // intercepts clicks only while the screen is cleared.
            O.setVisibility(View.VISIBLE);
            O.animate().alpha(!x0 ? 1.0F : 0.0F).setDuration(300L).start();
            x0 = !x0;
            P.setClickable(!x0);
        } else if (id == R.id.bn_live_mode) {
            // Toggles between video (1) and pictures (2). The button label always names the mode
            // it switches to.
            if (s0.getPreSeatCount() == 1) {
                r0.setValue(new OneTimeSignal(Integer.valueOf(2)));
            } else {
                r0.setValue(new OneTimeSignal(Integer.valueOf(1)));
            }
        } else if (id == R.id.bn_bid_switch) {
            // Switching bid mode needs a login. Without one, the login flow from LoginEntryHelper is started
            // instead.
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.a().c(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            MutableLiveData<Boolean> bidSwitch = this.p0;
            bidSwitch.postValue(!bidSwitch.getValue().booleanValue());
        } else if (id == R.id.bn_reduce) {
            S0(false);
        } else if (id == R.id.bn_add) {
            S0(true);
        } else if (id == R.id.bn_correct) {
            startActivity(PictureAct.Companion.createIntent(0, i.meetingReviseImgs));
        } else if (id == R.id.bn_px) {
            startActivity(PictureAct.Companion.createIntent(1, i.meetingLooksImgs));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes. That is why onCreate, and the
        // message list and adapter it builds, run only once while the views are rebuilt on each
        // rotation.
        setRetainInstance(true);
        IMan.INSTANCE.addLoginCallback(E0);
        Bundle arguments = getArguments();
        // The arguments must come from H0. roomInfo is dereferenced below without a null check,
        // and depositInfo may be absent, which leaves j0 empty.
        i = (LiveBean) arguments.getSerializable("roomInfo");
        f = arguments.getString("touristName");
        DepositInfo depositInfo = (DepositInfo) arguments.getSerializable("depositInfo");
        j0.setValue(depositInfo);
        if (i != null) {
            g0 = i.livePlayerUrl;
        }
        m = new ArrayList<>();
        n = new AuctionMsgAdpater(m, i.userId);
        n.setUnmaskNames(i.isShowNick());
        n.setOnItemClickListener(new AuctionMsgAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextChatMsg msg = AuctionLiveChatFragment.t(AuctionLiveChatFragment.this).getMessage(position);
                if (AppCommonUtils.isLoggedIn() && msg.intId != UserCache.getInstance().getUserId()
                        && ("0".equals(msg.getType()) || "-10".equals(msg.getType()) || "2".equals(msg.getType()))) {
                    new LiveChatReportPopup(AuctionLiveChatFragment.this.getContext(), AuctionLiveChatFragment.z(AuctionLiveChatFragment.this), msg).f(view);
                }
            }
        });
        R0();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auction_live_room_chat, container, false);
        y0(root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        k.setLayoutManager(layoutManager);
        k.setAdapter(n);
        k.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Once the last message row is laid out, the scroll-to-bottom button is made
                // INVISIBLE.
                if (AuctionLiveChatFragment.m(AuctionLiveChatFragment.this).getVisibility() == View.VISIBLE) {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (lastChild != null && recyclerView.getChildViewHolder(lastChild).getLayoutPosition() == AuctionLiveChatFragment.u(AuctionLiveChatFragment.this).size() - 1) {
                        AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                        AuctionLiveChatFragment.Y(fragment, new View[]{AuctionLiveChatFragment.m(fragment)});
                    }
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        // The IM login callback is removed first, so a late login cannot join a room for a
        // destroyed fragment.
        IMan.INSTANCE.removeLoginCallback(E0);
        super.onDestroy();
        // The LiveRoom is shared through the activity. It is only released once no owner is left,
        // so another fragment still using it keeps its player and chat.
        s0.removeOwnerHash(this);
        s0.removePlayCallback(F0);
        if (s0.hasNoPendingHashes()) {
            s0.release();
        }
        if (b_4 != null) {
            b_4 = null;
        }
        Q0();
        c = null;
        d = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Only video mode (1) touches the player on pause. If b1 allows it, the chat list is
        // handed to the room and playback continues in a floating window. Otherwise playback is
        // just paused.
        if (s0.getPreSeatCount() == 1) {
            if (b1()) {
                s0.setChatMessages(m);
                new FloatVideoDialog(s0, i, true).show();
            } else {
                s0.pausePlayback();
            }
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // h0 becomes true on every resume. It is cleared by r0 before a rotation to landscape, so
        // the pause caused by that rotation does not open a floating window.
        h0 = true;
        DialogManager.getInstance().dismissDialog(FloatVideoDialog.class);
        if (s0.getPreSeatCount() == 1) {
            boolean restarted = true;
            // If another owner took over the shared room player, playback is restarted on this
            // fragment's view. Otherwise the existing stream is only resumed. The ownership is
            // then claimed for this fragment either way.
            if (!s0.matchesOwnerHash(this)) {
                s0.startPlayback(i0, i.livePlayerUrl);
            } else {
                restarted = false;
            }
            if (!restarted) {
                s0.resumePlayback();
            }
        }
        s0.setOwnerHash(this);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 进入聊天室
     */
    public final void p0() {
        // The ownership and play callback are registered before entering. onDestroy removes both,
        // and releases the room only when no owner remains.
        s0.addOwnerHash(this);
        s0.addPlayCallback(F0);
        s0.enterRoom(i.chatRoomId, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errMsg) {
                AuctionLiveChatFragment.W(AuctionLiveChatFragment.this, "进入直播间错误", code, errMsg);
            }

            @Override
            public void onSuccess(Object... args) {
                // After joining, a welcome message is sent, and the listener is asked for bid
                // permission and the current lot.
                AuctionLiveChatFragment.this.U0("1", "欢迎");
                if (AuctionLiveChatFragment.r(AuctionLiveChatFragment.this) != null) {
                    AuctionLiveChatFragment.r(AuctionLiveChatFragment.this).goPaimaiPermission();
                    AuctionLiveChatFragment.r(AuctionLiveChatFragment.this).checkPaimaiGoods(AuctionLiveChatFragment.this.Z);
                }
            }
        });
    }

    public final void q0(String title, int code, String message) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialogBuilder(getActivity()).create().setTitle(title).setMessage(message + " " + code).setCancelable(false).setCanceledOnTouchOutside(false)
                .setOkButton("确认", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AuctionLiveChatFragment.this.K0();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }

    public void r0() {
        h0 = false;
    }

    public DepositInfo s0() {
        return j0.getValue();
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void showView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 昵称脱敏
     */
    public String t0(String name, int userId) {
        // Names stay unmasked when nicknames are shown, for the anchor, for the logged-in user and
        // for "域鉴巡查员". Otherwise only the first character is kept, for example "张三丰" becomes
        // "张***".
        if (i.isShowNick()) {
            return name;
        }
        if (i.userId == userId) {
            return name;
        }
        if (AppCommonUtils.isLoggedIn() && UserCache.getInstance().getUserId() == userId) {
            return name;
        }
        if ("域鉴巡查员".equals(name)) {
            return name;
        }
        return name.substring(0, 1) + "***";
    }

    public int u0() {
        return AuctionMeetingModes.a.e(2) ? R.string.offline_auction_wtp_tips : R.string.offline_auction_tips;
    }

    public void v0() {
        hideView(p, q);
        n0();
    }

    public void w0() {
        IBusinessListener listener = this.b_4;
        if (listener != null) {
            listener.checkPaimaiGoods(Z);
        }
    }

    public final void x0() {
        XBanner banner = T;
        if (banner == null) {
            return;
        }
        banner.t(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (model instanceof PicBean) {
                    GlideUtils.loadImage(imageView, ((PicBean) model).getUrl(), null, null, false);
                }
            }
        });
        T.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The banner opens lot details only after V0 has set a positive auction id.
                if (AuctionLiveChatFragment.I(AuctionLiveChatFragment.this) > 0) {
                    AuctionLiveChatFragment fragment = AuctionLiveChatFragment.this;
                    fragment.N0(AuctionLiveChatFragment.I(fragment));
                }
            }
        });
    }

    public final void y0(View root) {
        u0 = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        U = (ImageView) root.findViewById(R.id.loading);
        o = (GiftItemView) root.findViewById(R.id.gift_item_first);
        j = (TextView) root.findViewById(R.id.id_tip_tv);
        k = (RecyclerView) root.findViewById(R.id.chat_list_view);
        l = root.findViewById(R.id.pop_anchor);
        p = root.findViewById(R.id.goodsauction_layout);
        q = root.findViewById(R.id.goods_token);
        t = (TextView) root.findViewById(R.id.auction_no);
        r = (ImageView) root.findViewById(R.id.auction_img);
        u = (TextView) root.findViewById(R.id.auction_money);
        y = (TextView) root.findViewById(R.id.tv_ccode1);
        v = (TextView) root.findViewById(R.id.tv_buyer_fee);
        w = (TextView) root.findViewById(R.id.tv_goods_name);
        L = (TextView) root.findViewById(R.id.bn_account);
        M = root.findViewById(R.id.bn_bid2);
        Q = root.findViewById(R.id.bn_reduce);
        R_2 = root.findViewById(R.id.bn_add);
        N = root.findViewById(R.id.bn_bid_freely);
        K = (TextView) root.findViewById(R.id.tv_bid_price2);
        J = (TagTextView) root.findViewById(R.id.id_chujia_yuer);
        H = (TextView) root.findViewById(R.id.id_table_button);
        O = root.findViewById(R.id.content_frame);
        P = root.findViewById(R.id.bn_intercept);
        x = (TextView) root.findViewById(R.id.bn_live_mode);
        x.setOnClickListener(this);
        F = root.findViewById(R.id.bn_correct);
        G = root.findViewById(R.id.bn_px);
        X0(G, this);
        X0(F, this);
        X0(Q, this);
        X0(R_2, this);
        setViewVisible(F, CollectionEmptyChecks.b(i.meetingReviseImgs));
        setViewVisible(G, CollectionEmptyChecks.b(i.meetingLooksImgs));
        View clearButton = root.findViewById(R.id.bn_clear);
        if (clearButton != null) {
            clearButton.setOnClickListener(this);
        }
        z = root.findViewById(R.id.bn_chat);
        A = root.findViewById(R.id.bn_chat_anchor);
        S = root.findViewById(R.id.bid_frame);
        root.findViewById(R.id.bn_rule).setOnClickListener(view -> A0(view));
        Y0(root);
        t0 = new TextMsgInputDialog(c, com.tencent.liteav.demo.R.style.InputDialog, "c2cLive");
        t0.setmOnTextSendListener(new TextMsgInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, boolean danmuOpen) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                // Messages that AppCommonUtils.containsContactInfo matches against the room's play URLs are refused with a
                // toast and not sent.
                if (AppCommonUtils.containsContactInfo(msg, AuctionLiveChatFragment.A(AuctionLiveChatFragment.this).getPlayUrls())) {
                    ShortToastHelper.q("发送失败，无法发送该消息");
                    return;
                }
                AuctionLiveChatFragment.this.U0("0", msg);
            }
        });
        B = root.findViewById(R.id.bn_scroll_chat);
        B.setOnClickListener(this);
        T = (XBanner) root.findViewById(R.id.photo_live);
        I = (TextView) root.findViewById(R.id.tv_top_tips);
        E = root.findViewById(R.id.top_tips_frame);
        s = (ImageView) root.findViewById(R.id.iv_linking);
    }

    /**
     * Unlike hideView, views are kept INVISIBLE so they still take up space, and null views are
     * not skipped.
     */
    public final void z0(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
