/*
 * Binds live-auction chat messages to RecyclerView rows, each row holding views for chat, bids,
 * lot text and share notices. onBindViewHolder reads each message's type string and chooses which
 * of those views to show and what text they get. Sender names go through maskName, which hides all
 * but the first character unless unmasking is on, the logged-in user is the sender or the anchor,
 * or the name is a privileged label. Bid amounts get the currency prefix from setCurrency. Click
 * and long-click listeners only reach rows bound after they are set.
 */
package com.zentarex.yj.live.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.tencent.liteav.demo.R;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.zentarex.yj.common.UserCache;

import java.util.Arrays;
import java.util.List;

public class AuctionMsgAdpater extends RecyclerView.Adapter<AuctionMsgAdpater.AuctionMsgViewHolder> {

    /**
     * The constructor stores the caller's list itself, and getItemCount reads its size directly,
     * so the list must not be null.
     */
    private List<TextChatMsg> messages;
    /**
     * Compared with the logged-in user's id in maskName, so the anchor always sees names unmasked.
     */
    private int anchorId;
    /**
     * Labels that maskName never masks; the last two also select the bidder-label layout for type
     * "15".
     */
    private List<String> privilegedNames = Arrays.asList("域鉴巡查员", "现场藏友", "现场出价", "其他出价");
    /**
     * Put directly in front of bid amounts, e.g. "CNY" with msg "500" gives "CNY500".
     */
    private String currency = "CNY";
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * When true, maskName returns every name unchanged, before any other check runs.
     */
    private boolean unmaskNames;

    public AuctionMsgAdpater(List<TextChatMsg> list, int defaultId) {
        this.messages = list;
        anchorId = defaultId;
    }

    public TextChatMsg getMessage(int index) {
        // Returns null when the list is null or empty or the index is not below the size. For
        // example, with size 3, index 3 gives null.
        if (messages != null && messages.size() > 0 && messages.size() > index)
            return messages.get(index);
        else
            return null;
    }


    public String getDisplayName(TextChatMsg messageInfo) {
        return maskName(messageInfo.getName(), messageInfo.intId);
    }

    /**
     * The checks run in order: the unmask flag, then AppCommonUtils.isLoggedIn() together with the current user being
     * the sender or the anchor, then the privileged names. Any other name keeps its first
     * character plus "***", e.g. "张三" becomes "张***"; a missing or empty name gives "".
     */
    public String maskName(String name, int id) {
        if (unmaskNames) {
            return name;
        }
        if (
                AppCommonUtils.isLoggedIn() && (
                        UserCache.getInstance().getUserId() == id || UserCache.getInstance().getUserId() == anchorId)) {

            return name;
        }
        if (privilegedNames.contains(name)) {
            return name;
        }
        // Examples: "现场藏友" is returned whole by the check above, while "李四" becomes "李***".
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1) + "***";
    }

    @Override
    public void onBindViewHolder(final AuctionMsgViewHolder viewHolder, int i) {
        TextChatMsg item = messages.get(i);
        String msgType = item.getType();
        // Rows are recycled, so these three views start hidden on every bind and each type turns
        // on only the ones it needs.
        viewHolder.nameView.setVisibility(View.GONE);
        viewHolder.bidderView.setVisibility(View.GONE);
        viewHolder.levelView.setVisibility(View.GONE);
        // Switching on a String throws a NullPointerException when the type is null. Types not
        // listed fall to default, which leaves the other views as the last bind left them.
        switch (msgType) {
            case "0":
                viewHolder.messageLayout.setVisibility(View.VISIBLE);
                viewHolder.levelView.setVisibility(View.VISIBLE);
                viewHolder.lotView.setVisibility(View.GONE);
                viewHolder.shareView.setVisibility(View.GONE);
                // Built as HTML so that the masked name and the message both show in white.
                String msg = "<font color='#FFFFFF'>" + getDisplayName(item) + "：" + item.getMsg() + "</font>";
                viewHolder.contentView.setText(Html.fromHtml(msg));
                viewHolder.levelView.setText(item.getLevel());
                break;
            case "23":
                viewHolder.messageLayout.setVisibility(View.VISIBLE);
                viewHolder.bidderView.setVisibility(View.GONE);
                viewHolder.shareView.setVisibility(View.GONE);
                viewHolder.lotView.setVisibility(View.GONE);
                viewHolder.nameView.setVisibility(View.VISIBLE);
                // Type "23" shows the raw name, without masking.
                viewHolder.nameView.setText(item.getName());
                viewHolder.contentView.setText(item.getMsg());
                break;

            case "22"://系统消息
            case "38"://系统消息
            case "25":
            case "26":
                viewHolder.lotView.setVisibility(View.GONE);
                viewHolder.messageLayout.setVisibility(View.VISIBLE);
                viewHolder.bidderView.setVisibility(View.GONE);
                viewHolder.shareView.setVisibility(View.GONE);
                viewHolder.nameView.setVisibility(View.VISIBLE);
                // A system message without a name gets the fixed "系统消息：" label.
                if (!TextUtils.isEmpty(item.getName())) {
                    viewHolder.nameView.setText(item.getName());
                } else {
                    viewHolder.nameView.setText("系统消息：");
                }
                viewHolder.contentView.setText(item.getMsg());
                break;
            case "5":
                viewHolder.messageLayout.setVisibility(View.GONE);
                viewHolder.lotView.setVisibility(View.VISIBLE);
                viewHolder.shareView.setVisibility(View.GONE);
                viewHolder.lotView.setText(item.getMsg());
                break;
            case "14"://分享
                viewHolder.shareView.setVisibility(View.VISIBLE);
                viewHolder.shareView.setText("感谢 " + getDisplayName(item) + " 分享了直播间");
                viewHolder.messageLayout.setVisibility(View.GONE);
                viewHolder.lotView.setVisibility(View.GONE);
                break;
            case "15"://出价消息
                viewHolder.messageLayout.setVisibility(View.VISIBLE);
                viewHolder.lotView.setVisibility(View.GONE);
                viewHolder.shareView.setVisibility(View.GONE);
                // Prefixing "" makes a null name compare as the string "null", so the check needs
                // no null test.
                if ("现场出价".equals("" + item.getName()) || "其他出价".equals("" + item.getName())) {
                    viewHolder.bidderView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.GONE);
                    bindBidMessage(true, viewHolder.bidderView, viewHolder.nameView, viewHolder.contentView, item);
                    // Replaces the plain amount that bindBidMessage just set, adding the currency
                    // prefix.
                    viewHolder.contentView.setText(currency + item.getMsg());
                } else {
                    viewHolder.levelView.setVisibility(View.VISIBLE);
                    viewHolder.levelView.setText(item.getLevel());
                    viewHolder.bidderView.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                    String str1 = getDisplayName(item) + " 出价：" + currency + item.getMsg();
                    // Example: a masked name "张***", currency CNY and msg "500" give "张***
                    // 出价：CNY500". The suffix is added, uncolored, after the yellow part only when
                    // bidNotAccept is set.
                    String str2 = item.bidNotAccept ? "（拍卖师暂未接受）" : "";
                    String msgFill = "<font color='#FFE05C'>" + str1 + "</font>" + str2;
                    viewHolder.contentView.setText(Html.fromHtml(msgFill));
                }
                break;
            default:
                break;
        }

        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind-time index, so
                    // it stays correct after items are inserted or removed.
                    final int pos = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }

        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final int pos = viewHolder.getLayoutPosition();
                    // Returning true consumes the event, so a long press does not also fire the
                    // click listener.
                    onItemLongClickListener.onItemLongClick(viewHolder.itemView, pos);
                    // 表示此事件已经消费，不会触发单击事件
                    return true;
                }
            });
        }
    }

    @Override
    public AuctionMsgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView without adding it to the RecyclerView yet.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rtcroom_chatview_item_auction, viewGroup, false);
        AuctionMsgViewHolder holder = new AuctionMsgViewHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setCurrency(String currency) {
        // Only rows bound after this call use the new prefix; rows already on screen keep the old
        // one until they are rebound.
        this.currency = currency;
    }


    /**
     * Looks up each row's views once, when the row is inflated, so binding does not search the
     * view tree again.
     */
    public static class AuctionMsgViewHolder extends RecyclerView.ViewHolder {
        LinearLayout messageLayout;
        TextView bidderView;
        TextView contentView;
        TextView lotView;
        TextView shareView;
        TextView levelView;
        TextView nameView;

        public AuctionMsgViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(R.id.message_layout);
            bidderView = itemView.findViewById(R.id.xc);
            nameView = itemView.findViewById(R.id.xs);
            contentView = itemView.findViewById(R.id.chujia_tv);
            lotView = itemView.findViewById(R.id.zp_tv);
            shareView = itemView.findViewById(R.id.share_tv);
            levelView = itemView.findViewById(R.id.tv_lv);

        }
    }

    /**
     * With showName true it shows the bidder label, hides the name and sets the plain message.
     * Otherwise it builds "name:出价 msg" and colors a range of it, from index 1 up to the name's
     * length, with #FFC238.
     */
    private void bindBidMessage(boolean showName, TextView bidderView, TextView nameView, TextView contentView, TextChatMsg msg) {
        if (showName) {
            bidderView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
            contentView.setText(msg.getMsg());
        } else {
            String name = getDisplayName(msg);
            String content = name + ":出价 " + msg.getMsg();
            int nameLength = name.length();
            SpannableString spannableString = new SpannableString(content);
            String rgbColor = "#FFC238";
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(rgbColor)), 1, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        }
    }

    public void setUnmaskNames(boolean unmaskNames) {
        // Affects only later binds; rows already on screen keep their current text until they are
        // rebound.
        this.unmaskNames = unmaskNames;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Must be set before rows are bound, because onBindViewHolder only attaches the click handler
     * when a listener is present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * As with the click listener, only rows bound after this call get the long-press handler.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
