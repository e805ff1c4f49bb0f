/*
 * Renders live-room chat and event messages in a RecyclerView, using one row layout for every
 * message and choosing which child views to show from each message's type code. setMessages stores
 * the list and triggers a full rebind. onBindViewHolder first hides every optional view, then a
 * switch on the type code reveals and fills only the views that type needs, calling bindFansInfo
 * for rows with level and fan-label badges and getDisplayName to mask sender names. The role,
 * showNames and showFansLabel settings are read at bind time, so changing them takes effect on the
 * next bind. Click and long-click listeners are attached on each bind and report the holder's
 * position at the moment of the click.
 */
package com.zentarex.yj.live.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.R;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.tencent.liteav.demo.liveroom.LiveRole;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.live.ReceivedGiftBean;

import java.util.List;

public class MsgAdpater extends RecyclerView.Adapter<MsgAdpater.MsgViewHolder> {
    /**
     * Compared with the parsed red-packet kind in type "28" rows; this value picks the share
     * wording, and any other value, including a failed parse, picks the fans wording.
     */
    private static final int RED_PACKET_WECHAT = 1;

    /**
     * Single-state tint lists: the empty state set matches every view state, so each list applies
     * one fixed colour whatever the view's state.
     */
    public final ColorStateList defaultTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0x33000000});
    public final ColorStateList levelTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0x80FF373C});
    public final ColorStateList redPacketTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0x7FFA6400});
    public final ColorStateList warmFansTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0xCCFF9C10});
    public final ColorStateList oldFansTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0xCCFF6310});
    public final ColorStateList newFansTint = new ColorStateList(new int[][]{new int[0]}, new int[]{0xCCFFDE10});
    /**
     * Stays null until setMessages receives a non-null list; getItemCount reports 0 while it is
     * null.
     */
    public List<TextChatMsg> messages;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public LiveRole liveRole;
    public boolean showFansLabel;
    public boolean showNames;
    /**
     * Messages from the sender with this id always show the full name in getDisplayName.
     */
    public final int userId;
    public final boolean compactMode;

    public MsgAdpater(LiveRole liveRole, int userId, boolean compactMode) {
        this.liveRole = liveRole;
        this.userId = userId;
        this.compactMode = compactMode;
    }

    public List<TextChatMsg> getMessages() {
        return messages;
    }

    /**
     * Uses the same "0", "1" and "2" codes as getFansLabelText; an unknown code or null gives a
     * null tint.
     */
    public final ColorStateList getFansTint(String fansLabel) {
        if (fansLabel == null) {
            return null;
        }
        switch (fansLabel) {
            case "0":
                return newFansTint;
            case "1":
                return warmFansTint;
            case "2":
                return oldFansTint;
        }
        return null;
    }

    /**
     * Returns an empty string rather than null for unknown codes, so bindFansInfo can treat an
     * empty result as "no label to show".
     */
    public final String getFansLabelText(String fansLabel) {
        if (fansLabel == null) {
            return "";
        }
        switch (fansLabel) {
            case "0":
                return "新人粉";
            case "1":
                return "暖心粉";
            case "2":
                return "老友粉";
        }
        return "";
    }

    @Nullable
    public TextChatMsg getMessage(int position) {
        // Returns null instead of throwing when the list is missing, empty, or the position is at
        // or past its size.
        if (this.messages != null && this.messages.size() > 0 && this.messages.size() > position) {
            return messages.get(position);
        }
        return null;
    }

    public String getDisplayName(TextChatMsg msg) {
        // Full names are shown to the anchor side, when showNames is set, to the user whose id was
        // passed in, to the cached user when AppCommonUtils.isLoggedIn() holds, and for the patrol account name.
        if (showNames || liveRole.isAnchorSide()) {
            return msg.getName();
        } else if (userId == msg.intId) {
            return msg.getName();
        } else if (AppCommonUtils.isLoggedIn() && UserCache.getInstance().getUserId() == msg.intId) {
            return msg.getName();
        } else if ("域鉴巡查员".equals(msg.getName())) {
            return msg.getName();
        } else {
            // Masks the name down to its first character, so "Alice" becomes "A***".
            return msg.getName().substring(0, 1) + "***";
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        // Holders are recycled, so every optional view is hidden and the background tint reset
        // before the switch; otherwise views from the previous message bound to this holder would
        // stay visible. A type not matched below leaves the row with every optional view hidden.
        TextChatMsg msg = messages.get(position);
        String type = msg.getType();
        holder.levelText.setVisibility(View.GONE);
        holder.assistText.setVisibility(View.GONE);
        holder.muteText.setVisibility(View.GONE);
        holder.commonText.setVisibility(View.GONE);
        holder.shareText.setVisibility(View.GONE);
        holder.anchorText.setVisibility(View.GONE);
        holder.followLayout.setVisibility(View.GONE);
        holder.messageLayout.setVisibility(View.GONE);
        holder.fansText.setVisibility(View.GONE);
        holder.giftFrame.setVisibility(View.GONE);
        holder.messageLayout.setBackgroundTintList(defaultTint);
        switch (type) {
            case "5":
                holder.commonText.setVisibility(View.VISIBLE);
                holder.commonText.setText(getDisplayName(msg) + " 竞拍成功");
                break;
            case "4":
                holder.commonText.setVisibility(View.VISIBLE);
                holder.commonText.setText(getDisplayName(msg) + " 支付成功");
                break;
            case "0": {
                // bindFansInfo also makes messageLayout visible, which this case needs for
                // contentText to show.
                bindFansInfo(holder, msg);
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + getDisplayName(msg) + ": </font><font color='#FFFFFF'>" + msg.getMsg() + "</font>"));
                break;
            }
            case "2":
                holder.anchorText.setVisibility(View.VISIBLE);
                holder.anchorText.setText(msg.getMsg());
                break;
            case "7": {
                bindFansInfo(holder, msg);
                holder.contentText.setText(getDisplayName(msg) + " 出价：" + msg.getMsg() + "元");
                holder.messageLayout.setBackgroundTintList(levelTint);
                holder.followLayout.setVisibility(View.GONE);
                break;
            }
            case "27": {
                // 领取优惠券 type=27
                holder.messageLayout.setVisibility(View.VISIBLE);
                // levelText is only shown here; it was already hidden above, so an empty level
                // leaves it hidden.
                if (!TextUtils.isEmpty(msg.getLevel())) {
                    holder.levelText.setVisibility(View.VISIBLE);
                    holder.levelText.setText(msg.getLevel());
                }
                // When no text came with the message, it is built from the avatar field with its
                // last two characters dropped, so an avatar of "2000" gives "20". The built text
                // is written back into the message, so later binds of the same message skip this
                // step.
                if (TextUtils.isEmpty(msg.getMsg()) && msg.getAvatar().length() > 2) {
                    msg.setMsg(String.format("领取了%s元优惠券", msg.getAvatar().substring(0, msg.getAvatar().length() - 2)));
                }
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + getDisplayName(msg) + ": </font><font color='#FFFFFF'>" + msg.getMsg() + "</font>"));
                break;
            }
            case "10":
                holder.commonText.setVisibility(View.VISIBLE);
                holder.commonText.setText(TextUtils.isEmpty(msg.getMsg()) ? "主播结束了竞拍" : msg.getMsg());
                break;
            case "28": {
                // 分享 or 粉丝红包 type=28
                holder.messageLayout.setVisibility(View.VISIBLE);
                int delayTime;
                try {
                    // Integer division turns the delay into whole minutes, so "150" gives 2 and
                    // "59" gives 0. A missing or non-numeric delay also gives 0, and any value of
                    // 0 or less drops the countdown wording.
                    delayTime = Integer.parseInt(msg.getDelay()) / 60;
                } catch (Exception e) {
                    delayTime = 0;
                }
                int hongbaoType;
                try {
                    // The avatar field is reused here to hold the red-packet kind; an unparsable
                    // value falls back to 0.
                    hongbaoType = Integer.parseInt(msg.getAvatar());
                } catch (Exception e) {
                    hongbaoType = 0;
                }
                holder.messageLayout.setBackgroundTintList(redPacketTint);
                if (delayTime > 0) {
                    holder.contentText.setText(String.format("主播发了一个%s红包，%d分钟后开抢", hongbaoType == RED_PACKET_WECHAT ? "分享" : "粉丝", delayTime));
                } else {
                    holder.contentText.setText(String.format("主播发了一个%s红包", hongbaoType == RED_PACKET_WECHAT ? "分享" : "粉丝"));
                }
                break;
            }
            case "29": {
                bindFansInfo(holder, msg);
                holder.messageLayout.setBackgroundTintList(redPacketTint);
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + getDisplayName(msg) + "</font><font color='#FFFFFF'> 领取了红包</font>"));
            }
            break;
            case "14":
                // 分享 type=14
                holder.shareText.setVisibility(View.VISIBLE);
                holder.shareText.setText("感谢 " + getDisplayName(msg) + " 分享了直播间");
                break;
            case "22":
                holder.messageLayout.setVisibility(View.VISIBLE);
                // Unlike most other cases, this uses the raw name without getDisplayName, so the
                // name is never masked.
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + msg.getName() + ": </font><font color='#FFFFFF'>" + msg.getMsg() + "</font>"));
                break;
            case "-1":
                // 被禁言 type=-1
                holder.muteText.setVisibility(View.VISIBLE);
                holder.muteText.setText(Html.fromHtml("<font color='#EC74242'>系统: </font><font color='#676767'>您已被主播禁止发言</font>"));
                break;
            case "32":
                // 语音连麦开启或关闭 type=32
                holder.commonText.setVisibility(View.VISIBLE);
                boolean turnOn = "1".equals(msg.getMsg());
                holder.commonText.setText(turnOn ? "主播已开启语音连麦" : "主播已关闭语音连麦");
                break;
            case "-10":
                holder.messageLayout.setVisibility(View.VISIBLE);
                // Shows the unmasked sender name plus the assistant badge.
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + msg.getName() + ": </font><font color='#FFFFFF'>" + msg.getMsg() + "</font>"));
                holder.assistText.setVisibility(View.VISIBLE);
                break;
            case "40":
                bindFansInfo(holder, msg);
                // This type requires the extra payload to be a ReceivedGiftBean; any other object
                // makes the cast throw.
                ReceivedGiftBean gift = (ReceivedGiftBean) msg.getExtra();
                String str = getDisplayName(msg) + "送出 " + gift.giftName;
                holder.contentText.setText(Html.fromHtml("<font color='#FFC238'>" + str + "</font>"));

                holder.giftFrame.setVisibility(View.VISIBLE);
                holder.giftCountText.setText("x" + gift.count);
                // The gift icon is loaded into the recycled holder's ImageView on every bind, so
                // each row shows its own gift's image.
                GlideUtils.loadImage(holder.giftImage, gift.giftImg, null, null, false);
                break;

            case "24":
                // 关注 type=24
                holder.followLayout.setVisibility(View.VISIBLE);
                // The anchor is told that the user followed them; every other role sees that the
                // user followed the anchor.
                if (liveRole.isTheAnchor()) {
                    holder.titleText.setText(getDisplayName(msg) + "   关注了你");
                } else {
                    holder.titleText.setText(getDisplayName(msg) + "   关注了主播");
                }
                break;
        }
        // Listeners are attached on every bind, replacing the ones set when this holder last bound
        // a row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read from the holder when the click happens, not captured at
                    // bind time, so it stays right after items are inserted or removed without a
                    // rebind.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                    // Reports the click to the Sensors Data auto-tracking helper after the
                    // listener has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemLongClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so the normal click listener does
                    // not also fire for it.
                    return true;
                }
            });
        }
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every message uses one layout, since no view type override exists; attachToRoot is false
        // because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rtcroom_chatview_item, parent, false);
        return new MsgViewHolder(itemView);
    }

    /**
     * A null list is ignored and the current list kept. The list is held by reference, so later
     * changes made by the caller appear after the next notify.
     */
    public void setMessages(List<TextChatMsg> messages) {
        if (messages != null) {
            this.messages = messages;
            notifyDataSetChanged();
        }
    }

    /**
     * Fills the level and fan-label badges and shows messageLayout, for types "0", "7", "29" and
     * "40". The fan label is shown only when showFansLabel is set or the role is anchor-side, and
     * only for a known code "0", "1" or "2"; otherwise it is explicitly hidden.
     */
    public final void bindFansInfo(@NonNull MsgViewHolder holder, @NonNull TextChatMsg msg) {
        holder.messageLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg.getLevel())) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText(msg.getLevel());
        }
        String fansLabel = getFansLabelText(msg.fansLabel);
        if ((showFansLabel || liveRole.isAnchorSide()) && !fansLabel.isEmpty()) {
            holder.fansText.setText(fansLabel);
            holder.fansText.setBackgroundTintList(getFansTint(msg.fansLabel));
            holder.fansText.setVisibility(View.VISIBLE);
        } else {
            holder.fansText.setVisibility(View.GONE);
        }

    }

    /**
     * None of these setters notify the adapter, so their values apply only to rows bound after the
     * change.
     */
    public void setShowFansLabel(boolean showFansLabel) {
        this.showFansLabel = showFansLabel;
    }

    public void setShowNames(boolean showNames) {
        this.showNames = showNames;
    }

    public void setLiveRole(LiveRole liveRole) {
        this.liveRole = liveRole;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Looks up each child view once when the row is inflated, so onBindViewHolder can reuse the
     * references on every rebind.
     */
    public static class MsgViewHolder extends RecyclerView.ViewHolder {

        public TextView muteText;
        public TextView commonText;
        public TextView shareText;
        public TextView anchorText;
        public LinearLayout messageLayout;
        public TextView levelText;
        public TextView contentText;
        public ImageView giftImage;
        public LinearLayout followLayout;
        public TextView titleText;
        public TextView assistText;
        public TextView fansText;
        public View giftFrame;
        public TextView giftCountText;

        public MsgViewHolder(View itemView) {
            super(itemView);
            muteText = itemView.findViewById(R.id.jinyan_tv);
            commonText = itemView.findViewById(R.id.common_tv);
            shareText = itemView.findViewById(R.id.share_tv);
            anchorText = itemView.findViewById(R.id.zhubo_tv);
            messageLayout = itemView.findViewById(R.id.message_layout);
            levelText = itemView.findViewById(R.id.level_tv);
            contentText = itemView.findViewById(R.id.text_tv);
            giftImage = itemView.findViewById(R.id.iv_gift);
            followLayout = itemView.findViewById(R.id.follow_layout);
            titleText = itemView.findViewById(R.id.tv_title);
            assistText = itemView.findViewById(R.id.tv_asst);
            fansText = itemView.findViewById(R.id.tv_fans);
            giftFrame = itemView.findViewById(R.id.gift_frame);
            giftCountText = itemView.findViewById(R.id.tv_gift_count);
        }
    }
}
