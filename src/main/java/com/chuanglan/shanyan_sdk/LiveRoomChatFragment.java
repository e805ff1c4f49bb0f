/*
 * Runs one live room's overlay: it pushes or plays the stream on the activity's LiveRoom according
 * to the role, joins the room's IM group, and shows chat, announcement, an unpaid order and the
 * lot on auction. Only if setBusinessListener was called before the view is created do the
 * announcement and order requests go out; their answers come back through updateNotice,
 * showAuctionOrder and similar methods. Group messages arrive on playCallback, which either
 * changes label settings or appends a chat row. A bid takes two steps: a tap stores pendingBid and
 * asks for a permission check, and a LiveAuctionBidEvent on the EventBus places it.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.tencent.liteav.demo.roomutil.im.Message.IMMessageMgr;
import com.tencent.liteav.demo.roomutil.commondef.IMPushPlayCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveAuctionBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveNoticelInfo;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.LiveAuctionBidEvent;
import com.zentarex.yj.live.LiveRoom;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.adapter.MsgAdpater;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.zentarex.yj.live.fragment.IBusinessListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The live room's overlay in YJLiveRoomAcitivity: the video, the room's chat (IM group of the
 * room's chatRoomId), the announcement, and the lot on auction with its bid button. Requests that
 * need the activity (goods, bids, user cards, sharing) go through the IBusinessListener it sets.
 */
public class LiveRoomChatFragment extends Fragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreate and replaced by updateLive; label flags and voiceStatus
     * are changed on it in place.
     */
    private LiveBean currentLiveBean;
    /**
     * Decides push or playback, the chat join path, whether the tools button shows and the type of
     * outgoing chat messages.
     */
    private LiveRole role;
    private String anchorName;
    /**
     * Taken from the activity in onViewCreated and null until then, which exitChat checks.
     */
    private LiveRoom liveRoom;
    private IBusinessListener businessListener;
    /**
     * noticeVisible and noticeText are kept even without a view, so values set before
     * onViewCreated show once showNotice runs there.
     */
    private boolean noticeVisible;
    private String noticeText = "";
    // The lot shown in the bid panel and the price of the bid waiting for the credit check.
    private LiveAuctionBean auction;
    /**
     * A pendingBid of 0 means no bid is waiting; it is set on a bid tap and cleared once the bid
     * is placed.
     */
    private long pendingBid;
    /**
     * Guards exitChat so the room is left at most once, whether through closeRoom or a direct
     * call.
     */
    private boolean chatExited;
    /**
     * Filled by addMessage, even before the adapter exists; a tapped row is looked up here by its
     * position.
     */
    private final ArrayList<TextChatMsg> messages = new ArrayList<>();
    private MsgAdpater adapter;
    private TXCloudVideoView videoView;
    private RecyclerView messageList;
    private EditText chatInput;
    private TextView noticeView;
    private TextView officialNoticeView;
    private TextView orderView;
    private View lotLayout;
    private TextView lotName;
    private TextView lotPrice;

    /**
     * Added to the LiveRoom in onViewCreated and removed in exitChat.
     */
    private final IMPushPlayCallback playCallback = new IMPushPlayCallback() {
        @Override
        public void onError(int code, String message) {
            ShortToastHelper.show(code + " " + message);
        }

        @Override
        public void onGroupTextMessage(String groupId, String userId, String text, String type, IMMessageMgr.CustomInfo customInfo) {
            // "31" and "41" switch the viewers' nicknames and fans labels, as in the other rooms:
            // headPic "0" means names are shown, the id carries the fans-label value.
            if ("31".equals(type)) {
                currentLiveBean.setShowNick("0".equals(customInfo.headPic));
                showLabels();
            } else if ("41".equals(type)) {
                currentLiveBean.showFansLabel = customInfo.getIntId();
                showLabels();
            } else {
                // Every other type is treated as chat and appended, whatever its type string.
                addMessage(new TextChatMsg(type, text, customInfo));
            }
        }

        @Override
        public void onGroupDestroyed(String groupId) {
            ShortToastHelper.show("直播已结束");
            // Posted: closing removes this callback, which must not happen while the room is
            // still dispatching to its callbacks.
            MainThreadPoster.post(LiveRoomChatFragment.this::closeRoom);
        }
    };

    /**
     * Arguments survive recreation; onCreate reads them back under the same keys data, role and
     * anchorName.
     */
    public static LiveRoomChatFragment newInstance(LiveBean liveBean, LiveRole role, String anchorName) {
        LiveRoomChatFragment fragment = new LiveRoomChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", liveBean);
        args.putSerializable("role", role);
        args.putString("anchorName", anchorName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        currentLiveBean = (LiveBean) args.getSerializable("data");
        role = (LiveRole) args.getSerializable("role");
        anchorName = args.getString("anchorName");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_room_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cast to YJLiveRoomAcitivity: hosting this fragment in any other activity throws
        // ClassCastException.
        liveRoom = ((YJLiveRoomAcitivity) requireActivity()).liveRoom;
        videoView = view.findViewById(R.id.live_video_view);
        messageList = view.findViewById(R.id.live_message_list);
        chatInput = view.findViewById(R.id.live_chat_input);
        noticeView = view.findViewById(R.id.live_notice_text);
        officialNoticeView = view.findViewById(R.id.live_official_notice_text);
        orderView = view.findViewById(R.id.live_order_text);
        lotLayout = view.findViewById(R.id.live_lot_layout);
        lotName = view.findViewById(R.id.live_lot_name);
        lotPrice = view.findViewById(R.id.live_lot_price);
        view.findViewById(R.id.live_chat_send).setOnClickListener(this);
        view.findViewById(R.id.live_lot_bid).setOnClickListener(this);
        view.findViewById(R.id.live_shop_button).setOnClickListener(this);
        view.findViewById(R.id.live_share_button).setOnClickListener(this);
        // The anchor's tools sheet opens as a child, so its toggles reach this fragment.
        View toolsButton = view.findViewById(R.id.live_tools_button);
        toolsButton.setVisibility(role.isAnchorSide() ? View.VISIBLE : View.GONE);
        toolsButton.setOnClickListener(this);

        // Built with the role and the current user id; the label flags are copied from the bean
        // now and applied again by showLabels on later changes.
        adapter = new MsgAdpater(role, UserCache.getInstance().getUserId(), false);
        adapter.setMessages(messages);
        adapter.setShowNames(currentLiveBean.isShowNick());
        adapter.setShowFansLabel(currentLiveBean.isShowFansLabel());
        adapter.setOnItemClickListener((v, position) -> {
            TextChatMsg msg = messages.get(position);
            // Rows with an intId of 0 or less open nothing; for the others the user card comes
            // back through showPersonalInfo.
            if (msg.intId > 0 && businessListener != null)
                businessListener.goPersonalInfo(msg.intId);
        });
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        // Shows any notice that was set before the view existed.
        showNotice();

        // Added before joinChat, so group messages that arrive right after entering reach this
        // fragment.
        liveRoom.addPlayCallback(playCallback);
        // RTC pushers restart the camera on rtcPushUrl, other pushers preview and push to
        // livePushUrl, and everyone else plays livePlayerUrl; the RTC check comes first.
        if (role.isRtcPusher()) {
            liveRoom.restartCameraPush(videoView, currentLiveBean.rtcPushUrl);
        } else if (role.isPusher()) {
            liveRoom.startPreviewAndPush(videoView, currentLiveBean.livePushUrl, (code, msg) -> ShortToastHelper.show(msg));
        } else {
            liveRoom.startPlayback(videoView, currentLiveBean.livePlayerUrl);
        }
        joinChat();
        // Without a listener yet, the announcement and order are not requested at all.
        if (businessListener != null) {
            businessListener.reqAnnouncement(currentLiveBean.getId());
            businessListener.checkOrder();
        }
        // Guarded because EventBus throws when the same subscriber registers twice; the
        // registration is undone in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Only the EventBus registration is undone here; the stream and chat are left to exitChat and
     * closeRoom.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void setBusinessListener(IBusinessListener listener) {
        this.businessListener = listener;
    }

    public LiveBean getCurrentLiveBean() {
        return currentLiveBean;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public boolean getNoticeVisible() {
        return noticeVisible;
    }

    public void setNoticeVisible(boolean noticeVisible) {
        this.noticeVisible = noticeVisible;
        showNotice();
    }

    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
        showNotice();
    }

    /** The anchor's announcement; noticeStatus 0 means shown (see LiveNoticelInfo). */
    public void updateNotice(LiveNoticelInfo info) {
        noticeText = info.getLiveNotice();
        // Hidden for any status but 0 and for an empty announcement; status 0 with an empty text
        // stays hidden.
        noticeVisible = info.getNoticeStatus() == 0 && !TextUtils.isEmpty(noticeText);
        showNotice();
    }

    public void updateOfficialNotice(LiveNoticelInfo info) {
        // Ignored before the view exists; unlike the announcement, this text is not kept for
        // later.
        if (officialNoticeView == null)
            return;
        String text = info.getTotalOfficialNotice();
        officialNoticeView.setText(text);
        officialNoticeView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** A new bean (and role) after a detail refresh. */
    public void updateLive(LiveBean liveBean, LiveRole role) {
        // Replaces the bean and role only; the stream and chat group already started stay as they
        // are.
        this.currentLiveBean = liveBean;
        this.role = role;
        // adapter is null before the view exists; the new flags then take effect in onViewCreated.
        if (adapter != null) {
            adapter.setLiveRole(role);
            showLabels();
        }
    }

    /** The order number of the user's unpaid auction order, or null for none. */
    public void showAuctionOrder(String orderSn) {
        if (orderView == null)
            return;
        // Null and empty both hide the order line.
        if (TextUtils.isEmpty(orderSn)) {
            orderView.setVisibility(View.GONE);
        } else {
            orderView.setText("您有拍品订单待支付：" + orderSn);
            orderView.setVisibility(View.VISIBLE);
        }
    }

    /** The answer to goPersonalInfo (a tapped chat row): the activity shows the user card. */
    public void showPersonalInfo(PersonalInfo info) {
        if (businessListener != null)
            businessListener.sharePersonalInfo(false, info);
    }

    /** Leaves the chat group and stops the room's players and pushers; runs once. */
    public void exitChat() {
        // Also does nothing before onViewCreated, when liveRoom is still null; chatExited then
        // stays false.
        if (chatExited || liveRoom == null)
            return;
        chatExited = true;
        liveRoom.removePlayCallback(playCallback);
        liveRoom.exitRoom();
    }

    public void closeRoom() {
        // Leaves the room before finishing the activity, so the callback is removed first.
        exitChat();
        if (getActivity() != null)
            getActivity().finish();
    }

    public void share() {
        if (businessListener != null)
            businessListener.goShare("live");
    }

    /** The viewer chose a lot to bid on: its details come back through showAuction. */
    public void openAuction(int goodsId) {
        if (businessListener != null)
            businessListener.goPaimaiGoodsDetail(goodsId, true);
    }

    /** After a bid: the shown lot is loaded again and comes back through updateAuction. */
    public void refreshAuction() {
        if (auction != null && businessListener != null)
            businessListener.goPaimaiGoodsDetail(auction.getId(), false);
    }

    public void showAuction(LiveAuctionBean bean) {
        auction = bean;
        showLot();
    }

    public void updateAuction(LiveAuctionBean bean) {
        // Only an update for the lot already shown replaces it; answers for another lot are
        // dropped.
        if (auction != null && auction.getId() == bean.getId()) {
            auction = bean;
            showLot();
        }
    }

    /** The anchor side shows or hides the viewers' nicknames for the whole room. */
    public void toggleNickVisibility() {
        // The new value is applied locally only after the server answers code 0; on any other code
        // the bean and rows keep the old value.
        boolean show = !currentLiveBean.isShowNick();
        ServiceLocator.getService(LiveService.class).setNickVisibility(currentLiveBean.getId(), show ? 1 : 0)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject data, int code) {
                        if (code == 0) {
                            currentLiveBean.setShowNick(show);
                            showLabels();
                        }
                    }
                });
    }

    /** The anchor side shows or hides the viewers' fans labels for the whole room. */
    public void toggleFansLabel() {
        // Same pattern as toggleNickVisibility, for the fans label.
        boolean show = !currentLiveBean.isShowFansLabel();
        ServiceLocator.getService(LiveService.class).setFansLabelVisibility(currentLiveBean.getId(), show ? 1 : 0)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject data, int code) {
                        if (code == 0) {
                            currentLiveBean.setShowFansLabel(show);
                            showLabels();
                        }
                    }
                });
    }

    /** The room owner opens voice link-mic for viewers, or closes it when open. */
    public void requestLinkMic() {
        // Closed becomes Idle and any other status becomes Closed; the bean changes only on code
        // 0.
        int status = currentLiveBean.voiceStatus == LinkMicStatus.Closed.value ? LinkMicStatus.Idle.value : LinkMicStatus.Closed.value;
        ServiceLocator.getService(LiveService.class).reqOpenLinkMic(currentLiveBean.getId(), status)
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject data, int code) {
                        if (code == 0)
                            currentLiveBean.voiceStatus = status;
                    }
                });
    }

    /** After an IM reconnect the room's group is entered again. */
    public void rejoinChat() {
        joinChat();
    }

    /** The credit check passed: the waiting bid is placed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBidAllowed(LiveAuctionBidEvent event) {
        // Does nothing when no lot or bid is waiting; pendingBid is reset so a repeated event
        // places no second bid.
        if (auction != null && pendingBid > 0 && businessListener != null) {
            businessListener.goPaimaiChujia(auction.getId(), pendingBid);
            pendingBid = 0;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.live_chat_send) {
            sendChat();
        } else if (id == R.id.live_lot_bid) {
            if (auction != null && businessListener != null) {
                // The bid price is fixed at tap time and stored, since the permission answer
                // arrives later as an event.
                pendingBid = nextBid(auction);
                businessListener.goPaimaiPermission(auction.getId(), pendingBid);
            }
        } else if (id == R.id.live_shop_button) {
            if (businessListener != null)
                businessListener.goShopping();
        } else if (id == R.id.live_share_button) {
            share();
        } else if (id == R.id.live_tools_button) {
            AnchorCouponBagDialog.newInstance(currentLiveBean).show(getChildFragmentManager(), null);
        }
    }

    /** The first bid is the start price; later ones add a step to the current price. */
    public static long nextBid(LiveAuctionBean bean) {
        // Example: dealPrice 0 and startPrice 100 give 100; dealPrice 120 and stepPrice 10 give
        // 130. A dealPrice of exactly 0 counts as no bid yet.
        return bean.getDealPrice() > 0 ? bean.getDealPrice() + bean.getStepPrice() : bean.getStartPrice();
    }

    private void joinChat() {
        // Without an IM login nothing happens; rejoinChat tries again after a reconnect.
        if (!liveRoom.isImLoggedIn())
            return;
        // Pushers join the group and announce the start; viewers enter the room and send a welcome
        // message of type 1.
        if (role.isPusher()) {
            liveRoom.joinGroup(currentLiveBean.chatRoomId, new V2TIMCallback() {
                @Override
                public void onError(int code, String msg) {
                    ShortToastHelper.show("进入直播间错误 " + msg);
                }

                @Override
                public void onSuccess() {
                    liveRoom.sendStartMessage();
                }
            });
        } else {
            liveRoom.enterRoom(currentLiveBean.chatRoomId, new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... data) {
                    sendMessage("1", "欢迎");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    ShortToastHelper.show("进入直播间错误 " + errInfo);
                }
            });
        }
    }

    private void sendChat() {
        // Trimmed, so input of only whitespace sends nothing.
        String text = chatInput.getText().toString().trim();
        if (text.isEmpty())
            return;
        // Not logged in: the login screen opens and the text stays in the input.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(requireActivity());
            return;
        }
        // Text that containsContactInfo flags, checked against the room's play urls, is refused
        // with a toast.
        if (AppCommonUtils.containsContactInfo(text, liveRoom.getPlayUrls())) {
            ShortToastHelper.show("发送失败，无法发送该消息");
            return;
        }
        // Anchor "2", assistant "-10", everyone else "0", as in the other live rooms.
        String type = role.isTheAnchor() ? "2" : role.isAssistant() ? "-10" : "0";
        sendMessage(type, text);
        // The input is cleared once the send is handed off, before the server confirms it.
        chatInput.setText("");
    }

    private void sendMessage(String type, String text) {
        liveRoom.sendGroupMessage(type, text, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... data) {
                // The own message is appended locally only after the send succeeds; without login
                // info it shows as id 0 with the room's user name.
                PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
                if (user != null) {
                    addMessage(new TextChatMsg(user.getId() + "", user.getNickname(), user.getAvatar(), null,
                            text, type, user.getBuyerRank() + "", TextChatMsg.Aligment.LEFT));
                } else {
                    addMessage(new TextChatMsg("0", liveRoom.getUserName(), "", null, text, type, "0", TextChatMsg.Aligment.LEFT));
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                ShortToastHelper.show(errInfo);
            }
        });
    }

    private void addMessage(TextChatMsg msg) {
        // Stored even before the adapter exists, so such messages are already in the list handed
        // to it in onViewCreated.
        messages.add(msg);
        if (adapter != null) {
            adapter.notifyItemInserted(messages.size() - 1);
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    private void showLabels() {
        if (adapter == null)
            return;
        adapter.setShowNames(currentLiveBean.isShowNick());
        adapter.setShowFansLabel(currentLiveBean.isShowFansLabel());
        // A full refresh, since the flags change how every row shows.
        adapter.notifyDataSetChanged();
    }

    private void showNotice() {
        if (noticeView == null)
            return;
        noticeView.setText(noticeText);
        noticeView.setVisibility(noticeVisible ? View.VISIBLE : View.GONE);
    }

    private void showLot() {
        // Waits for both the view and a lot; this is the only place the panel is made visible.
        if (lotLayout == null || auction == null)
            return;
        lotLayout.setVisibility(View.VISIBLE);
        lotName.setText(auction.getGoodsName());
        // Shows the current deal price and the next bid from nextBid, so a lot without bids shows
        // its start price as the bid.
        lotPrice.setText("当前价 " + AppCommonUtils.formatYuan(auction.getDealPrice()) + "  出价 " + AppCommonUtils.formatYuan(nextBid(auction)));
    }
}
