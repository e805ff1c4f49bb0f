/*
 * Shows a bottom-anchored dialog for picking a time today or tomorrow from an hour list and a
 * minute list. On confirm it passes a display label and a time string built by TimeUtils to
 * OnItemClickListener. show builds both lists, fills the hour list with today's remaining hours,
 * and routes all four buttons through one click handler, which swaps the hour list and clears both
 * selections when the day changes. The shared instance keeps todayChecked and the hour lists in
 * fields, and dismissal sets the adapters to null, so they exist only while a dialog is open.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.SinglePickAdapter;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class LiveTimeDialog {
    public static LiveTimeDialog instance;

    public static LiveTimeDialog getInstance() {
        if (instance == null) {
            instance = new LiveTimeDialog();
        }
        return instance;
    }

    public interface OnItemClickListener {
        void onLiveTime(String value, String content);
    }

    public SinglePickAdapter hourAdapter;
    public SinglePickAdapter minuteAdapter;
    /**
     * Splits on commas into 24 labels in hour order, so in the full list an item's position equals
     * its hour.
     */
    public final String hourNames = "00点,01点,02点,03点,04点," +
            "05点,06点,07点,08点,09点," +
            "10点,11点,12点,13点,14点," +
            "15点,16点,17点,18点,19点," +
            "20点,21点,22点,23点";
    /**
     * Splits into 60 labels in order, so the selected minute position is the minute itself;
     * position 5 is 05分.
     */
    public final String minuteNames = "00分,01分,02分,03分,04分," +
            "05分,06分,07分,08分,09分," +
            "10分,11分,12分,13分,14分," +
            "15分,16分,17分,18分,19分," +
            "20分,21分,22分,23分,24分," +
            "25分,26分,27分,28分,29分," +
            "30分,31分,32分,33分,34分," +
            "35分,36分,37分,38分,39分," +
            "40分,41分,42分,43分,44分," +
            "45分,46分,47分,48分,49分," +
            "50分,51分,52分,53分,54分," +
            "55分,56分,57分,58分,59分";

    public ArrayList<String> todayHours;
    public List<String> allHours;
    /**
     * True while the today tab is selected; it decides both the label prefix and how the confirmed
     * time is built.
     */
    public boolean todayChecked;

    /**
     * Removes entries whose leading hour is earlier than the current hour and keeps the current
     * hour itself; at 14:20, 00点 through 13点 are removed and the list starts at 14点. If formatting
     * the clock throws ParseException, hour stays 0 and nothing is removed. The list passed in
     * must allow removal through its iterator.
     */
    public final void removePastHours(List<String> names) {
        int hour = 0;
        try {
            hour = Integer.parseInt(TimeUtils.formatMillis(Calendar.getInstance().getTimeInMillis(), "HH"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ListIterator<String> iterator = names.listIterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            next = next.substring(0, 2);
            if (next.startsWith("0")) {
                next = next.substring(1);
            }
            // Reads the first two characters, e.g. "07点" → "07" → "7" → 7, so every label must
            // start with two digits.
            int hh = Integer.parseInt(next);
            if (hour > hh) {
                iterator.remove();;
            }
        }
    }

    public void show(Activity context, OnItemClickListener listener) {
        // Each opening starts on today, to match the selected state set on todayView below.
        todayChecked = true;
        View view = LayoutInflater.from(context).inflate(R.layout.view_livetime_dialog, null);
        TextView todayView = view.findViewById(R.id.id_today);
        TextView tomorrowView = view.findViewById(R.id.id_tomorrow);
        TextView cancelView = view.findViewById(R.id.id_cancel);
        TextView okView = view.findViewById(R.id.id_ok);
        SuperRecyclerView hourRecycler = view.findViewById(R.id.id_recyclerview_h);
        SuperRecyclerView minuteRecycler = view.findViewById(R.id.id_recyclerview_m);
        todayView.setSelected(true);
        tomorrowView.setSelected(false);
        final Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Because of this, hourAdapter and minuteAdapter are null once the dialog has
                // closed.
                if (hourAdapter != null) {
                    hourAdapter = null;
                }
                if (minuteAdapter != null) {
                    minuteAdapter = null;
                }
            }
        });
        dialog.show();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v.getId() == R.id.id_today) {
                    todayChecked = true;
                    todayView.setSelected(true);
                    tomorrowView.setSelected(false);
                    // Changing the day swaps the hour list and resets both selections to -1, so a
                    // position chosen in one list is not carried over to the other.
                    hourAdapter.replaceData(todayHours);
                    hourAdapter.setSelectedPosition(-1);
                    minuteAdapter.setSelectedPosition(-1);
                } else if (v.getId() == R.id.id_tomorrow) {
                    todayChecked = false;
                    hourAdapter.replaceData(allHours);
                    todayView.setSelected(false);
                    tomorrowView.setSelected(true);
                    hourAdapter.setSelectedPosition(-1);
                    minuteAdapter.setSelectedPosition(-1);
                } else if (v.getId() == R.id.id_cancel) {
                    dialog.dismiss();
                } else if (v.getId() == R.id.id_ok) {
                    // A position of -1 means nothing is chosen. The method returns before the
                    // final tracking call, which is why each early exit tracks the click itself.
                    if (hourAdapter.getSelectedPosition() == -1) {
                        ShortToastHelper.show("请选择时间");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (minuteAdapter.getSelectedPosition() == -1) {
                        ShortToastHelper.show("请选择时间");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String title = "";
                    String value = "";
                    if (todayChecked) {
                        title = "今天" + hourAdapter.getSelectedText() + minuteAdapter.getSelectedText();
                        // Today's list is trimmed, so a position no longer equals its hour, and
                        // the hour is read from the label instead; at 14:00, position 0 is "14点",
                        // which gives 14.
                        String hour = hourAdapter.getSelectedText().substring(0, 2);
                        if (hour.startsWith("0")) {
                            hour = hour.substring(1);
                        }
                        value = TimeUtils.formatDateWithOffset(0, Integer.parseInt(hour), minuteAdapter.getSelectedPosition(), 0, 0);
                        // The current hour stays listed, so past minutes can be chosen, such as
                        // 10分 at 14:30. This comparison with the current time is what refuses
                        // them.
                        if (TimeUtils.parseToMillis(value) < System.currentTimeMillis()) {
                            ShortToastHelper.show("不能早于当前时间");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    } else {
                        title = "明天" + hourAdapter.getSelectedText() + minuteAdapter.getSelectedText();
                        // Tomorrow uses the untrimmed allHours, so the selected position is the
                        // hour itself.
                        value = TimeUtils.formatDateWithOffset(1, hourAdapter.getSelectedPosition(), minuteAdapter.getSelectedPosition(), 0, 0);
                    }
                    // Runs only after every check has passed; the dialog then closes.
                    if (listener != null) {
                        listener.onLiveTime(value, title);
                    }
                    dialog.dismiss();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        todayView.setOnClickListener(onClickListener);
        tomorrowView.setOnClickListener(onClickListener);
        cancelView.setOnClickListener(onClickListener);
        okView.setOnClickListener(onClickListener);
        hourAdapter = new SinglePickAdapter();
        hourRecycler.setLayoutManager(new WrappedLinearLayoutManager(context));
        hourRecycler.setAdapter(hourAdapter);
        allHours = Arrays.asList(hourNames.split(","));
        // Arrays.asList gives a fixed-size list whose iterator cannot remove entries. Today's
        // hours are therefore copied into an ArrayList before removePastHours trims them.
        todayHours = new ArrayList<>();
        todayHours.addAll(allHours);
        removePastHours(todayHours);
        hourAdapter.replaceData(todayHours);
        hourAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                hourAdapter.setSelectedPosition(pos);
            }
        });

        minuteAdapter = new SinglePickAdapter();
        minuteRecycler.setLayoutManager(new WrappedLinearLayoutManager(context));
        minuteRecycler.setAdapter(minuteAdapter);
        // This local list shadows the field of the same name; this.minuteNames is the comma
        // string.
        List<String> minuteNames = Arrays.asList(this.minuteNames.split(","));
        minuteAdapter.replaceData(minuteNames);
        minuteAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                minuteAdapter.setSelectedPosition(pos);
            }
        });
        Window window = dialog.getWindow();
        // Zero decor padding, full width and bottom gravity pin the dialog along the bottom edge
        // of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
