/*
 * Shows a list of reply records in a RecyclerView, one item_modify_record row per entry, with an
 * image, a title, a time, text fields, an optional voice clip and grade and price selectors.
 * Binding hides the grade and price rows first and reveals them only when the record qualifies,
 * since holders are reused across positions. Selector options come from lists held by
 * AppPreferences, and fields named in a record's modiFlag get an edit icon from buildTextWithIcon.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.DictBean;
import com.zentarex.yj.common.bean.ModifyRecordtBean;
import com.zentarex.yj.common.bean.RankListBean;
import com.zentarex.yj.widget.GoodsLevel;
import com.zentarex.yj.widget.TwoTextHorizontal;

import java.util.ArrayList;
import java.util.List;

public class ModifyRecordAdapter extends RecyclerView.Adapter<ModifyRecordAdapter.ViewHolder2> {

    public Context context;
    /**
     * The caller owns this list, and it is read on every bind and count; it must not be null,
     * though null entries are tolerated.
     */
    public List<ModifyRecordtBean.Record> records;

    public ModifyRecordAdapter(Context context, List<ModifyRecordtBean.Record> records) {
        this.context = context;
        this.records = records;
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView time;
        public TwoTextHorizontal expertItem;// 专家
        public TwoTextHorizontal ageItem;// 出手时间
        public TwoTextHorizontal goodsNameItem;// 藏品名称
        public TwoTextHorizontal goodLevelNameItem;//成色
        public TwoTextHorizontal priceNameItem;
        public TwoTextHorizontal replyTextItem;//文字
        public View soundIcon;
        public TextView soundSeconds;
        public LinearLayout soundLayout;
        public GoodsLevel goodLevel;
        public GoodsLevel price;

        public ViewHolder2(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_record_image);
            title = itemView.findViewById(R.id.item_record_title);
            time = itemView.findViewById(R.id.item_record_time);
            expertItem = itemView.findViewById(R.id.tth_expert);
            goodsNameItem = itemView.findViewById(R.id.tth_goodsname);
            ageItem = itemView.findViewById(R.id.tth_time);
            goodLevelNameItem = itemView.findViewById(R.id.goodlevelName);
            goodLevel = itemView.findViewById(R.id.goodlevel);
            priceNameItem = itemView.findViewById(R.id.priceName);
            price = itemView.findViewById(R.id.price);
            replyTextItem = itemView.findViewById(R.id.tth_replyText);
            soundIcon = itemView.findViewById(R.id.soundsicon);
            soundSeconds = itemView.findViewById(R.id.tv_soundseconds);
            soundLayout = itemView.findViewById(R.id.ll_sound);
        }
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_modify_record, parent, false);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 holder, int position) {
        ModifyRecordtBean.Record record = records.get(position);
        // A null entry returns early and leaves the holder's views as the recycled row had them.
        if (null == record) return;
        holder.title.setText(record.getExpertName());
        holder.ageItem.setTextValue(record.getGoodsAge());
        holder.expertItem.setTextValue(record.getExpertName());
        holder.goodsNameItem.setTextValue(record.getGoodsName());
        holder.time.setText(record.getReplyTime());
        Glide.with(context).load(record.getExpertImg()).placeholder(R.drawable.default_header).into(holder.image);

        // Reply type 1 shows the sound row with a player; any other type hides it and writes the
        // reply text instead.
        if (1 == record.getReplyType()) {
            holder.soundLayout.setVisibility(View.VISIBLE);
            holder.soundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The listener captures this record, so a click plays its voiceUrl through
                    // this holder's sound icon and then reports the tap to the analytics helper.
                    VoicePlayHelper.play(holder.soundIcon, record.getVoiceUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The ” character follows the duration, so a value of 12 displays as 12”.
            holder.soundSeconds.setText(record.getVoiceDuration() + "”");
        } else {
            holder.soundLayout.setVisibility(View.GONE);
            holder.soundLayout.setOnClickListener(null);
            holder.replyTextItem.setTextValue(record.getReplyText());
        }
        String result = record.getResult();
        // All four grade and price views start hidden, so a recycled holder never keeps rows from
        // its previous record.
        holder.goodLevel.setVisibility(View.GONE);
        holder.goodLevelNameItem.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
        holder.priceNameItem.setVisibility(View.GONE);
        // Only the results authentic and old_copy may reveal grade and price rows; an empty result
        // or any other value keeps them hidden.
        if (!TextUtils.isEmpty(result) && (result.equals("authentic") || result.equals("old_copy"))) {
            int rank = record.getRank();
            String trend = record.getTrend();
            // A rank below 1 means no grade is shown; otherwise the record's classfy id picks the
            // category and the rank picks the selected level.
            if (rank >= 1) {
                holder.goodLevel.setVisibility(View.VISIBLE);
                holder.goodLevelNameItem.setVisibility(View.VISIBLE);
                bindRankLevels(record.getClassfyid(), rank, holder);
            }
            // An empty trend or the code 0 keeps the price row hidden.
            if (!TextUtils.isEmpty(trend) && !trend.equals("0")) {
                holder.price.setVisibility(View.VISIBLE);
                holder.priceNameItem.setVisibility(View.VISIBLE);
                bindTrendOptions(trend, holder);
            }
        }
        // modiFlag is tested with contains, so one string can name several fields; for example,
        // goodsName,rank marks both the name row and the grade row.
        if (!TextUtils.isEmpty(record.getModiFlag())) {
            String modiFlag = record.getModiFlag();
            if (modiFlag.contains("expertName")) {
                if (!TextUtils.isEmpty(record.getExpertName())) {
                    holder.expertItem.setTextValue(buildTextWithIcon(record.getExpertName(), holder.expertItem));
                }
            }
            if (modiFlag.contains("goodsAge")) {
                if (!TextUtils.isEmpty(record.getGoodsAge())) {
                    holder.ageItem.setTextValue(buildTextWithIcon(record.getGoodsAge(), holder.ageItem));
                }
            }
            if (modiFlag.contains("goodsName")) {
                if (!TextUtils.isEmpty(record.getGoodsName())) {
                    holder.goodsNameItem.setTextValue(buildTextWithIcon(record.getGoodsName(), holder.goodsNameItem));
                }
            }
            if (modiFlag.contains("rank")) {
                if (!TextUtils.isEmpty(record.getRankName())) {
                    // Grade and price rows get the icon alone, with empty text, and only when the
                    // record's rank or trend name is non-empty.
                    holder.goodLevelNameItem.setTextValue(buildTextWithIcon("", holder.goodLevelNameItem));
                }
            }
            if (modiFlag.contains("trend")) {
                if (!TextUtils.isEmpty(record.getTrendName())) {
                    holder.priceNameItem.setTextValue(buildTextWithIcon("", holder.priceNameItem));
                }
            }
            if (modiFlag.contains("voiceUrl") || modiFlag.contains("replyText")) {
                // Voice replies and empty reply text produce the icon with no text, so the reply
                // row still carries the mark.
                holder.replyTextItem.setTextValue(buildTextWithIcon((TextUtils.isEmpty(record.getReplyText()) || 1 == record.getReplyType()) ? "" : record.getReplyText(), holder.replyTextItem));
            }
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * The first buildTextWithIcon call builds this span, and every later call reuses it, so its
     * size comes from the first view measured.
     */
    public ImageSpan iconSpan;

    public final CharSequence buildTextWithIcon(String name, View view) {
        // The appended space is the character that the image span covers, so the icon sits after
        // the text. For example, Li becomes "Li " with the span over index 2 to 3, and an empty
        // name yields just the icon.
        name += " ";
        int end = name.length();
        SpannableString spannable = new SpannableString(name);
        if (null == iconSpan) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.modify_button);
            int with = dp2px(context, 8);
            // Measuring with an unspecified size gives the view's natural height even before
            // layout, and that height sets the icon size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight();
            // With a measured height of 40 and an 8 dp inset of 22 px, the bounds are 22, 5, 82,
            // 35. That gives an icon 60 wide and 30 tall, its width twice the height minus 10.
            drawable.setBounds(with, 5, (2 * (height - 10)) + with, height - 5);
            iconSpan = new ImageSpan(drawable);
        }
        // 设置图片
        spannable.setSpan(iconSpan, end - 1, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence charSequence = spannable.subSequence(0, end);
        return charSequence;
    }

    public int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 8 dp at
        // density 2.75 is 22.0 + 0.5, which the cast turns into 22.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Fills the price selector with every dictionary name in order and selects the last entry
     * whose code equals level. No match passes index -1, and a null or empty dictionary leaves the
     * selector unchanged.
     */
    public void bindTrendOptions(String level, ViewHolder2 viewHolder) {
        List<DictBean.Dict> dictList = AppPreferences.getInstance().getDictList();
        if (null != dictList && dictList.size() > 0) {
            int index = -1;
            List<String> lst = new ArrayList<>();
            for (int i = 0; i < dictList.size(); i++) {
                DictBean.Dict lvl = dictList.get(i);
                lst.add(lvl.getName());
                if (level.equals(lvl.getCode())) index = i;
            }
            viewHolder.price.setLevels(lst, index);
        }
    }

    /**
     * 绑定等级数据
     */
    public void bindRankLevels(int rank, int level, ViewHolder2 viewHolder) {
        // Scans the rank categories for one whose id equals the first argument, then lists that
        // category's level names and selects the one whose id equals level (-1 if absent). A null
        // or empty list returns at once, and if no category matches, setLevels is never called.
        List<RankListBean.Rank> rankList = AppPreferences.getInstance().getRankList();
        if (null == rankList || rankList.size() <= 0) return;
        for (int i = 0; i < rankList.size(); i++) {
            RankListBean.Rank r = rankList.get(i);

            if (rank == r.id) {
                List<String> lst = new ArrayList<>();
                int index = -1;
                List<RankListBean.Level> levelList = r.getSublist();
                for (int j = 0; j < levelList.size(); j++) {
                    RankListBean.Level lvl = levelList.get(j);
                    lst.add(lvl.getName());
                    if (level == lvl.getId()) index = j;
                }
                viewHolder.goodLevel.setLevels(lst, index);
            }
        }
    }
}
