/*
 * Builds the dialog lazily on the first show, from the options set before it; later option changes
 * take effect only after onDestroy clears the dialog, so that the next show builds it again. show
 * puts the pickers on the given date kept inside begin..end, and confirm reads the spinners back
 * through selectedTime, clamps again and passes the timestamp to the callback before dismissing.
 */
package com.zentarex.yj.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.chuanglan.shanyan_sdk.DatePickerDateFormat;

import java.util.Calendar;

/**
 * A bottom dialog that picks a date (and, with showSpecificTime(true), a time) between two
 * timestamps; confirm hands the chosen moment to the callback. With setCanShowDay(false) only the
 * year and month are picked, and the day is the first of the month.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long begin;
    private final long end;
    private Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private boolean cancelable = true;
    /**
     * Decides whether a TimePicker is added; timePicker stays null otherwise, and show and
     * selectedTime test for that null.
     */
    private boolean showTime;
    private boolean showDay = true;
    private boolean scrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.begin = beginTimestamp;
        this.end = endTimestamp;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    public void setCanShowDay(boolean canShowDay) {
        this.showDay = canShowDay;
    }

    public void setScrollLoop(boolean loop) {
        this.scrollLoop = loop;
    }

    /** Opens on the given date text ("yyyy-MM-dd", with " HH:mm" when the time shows). */
    public void show(String dateText) {
        if (dialog == null) {
            build();
        }
        // A value of 0 or less is treated as no date and falls back to now.
        long selected = DatePickerDateFormat.parse(dateText, showTime);
        if (selected <= 0) {
            selected = System.currentTimeMillis();
        }
        // Clamped so the picker opens inside the range given to setMinDate/setMaxDate; e.g. a date
        // past end opens on end.
        selected = Math.max(begin, Math.min(end, selected));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selected);
        // Calendar months are 0-based, as DatePicker's are, so no shift is needed.
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (timePicker != null) {
            timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(c.get(Calendar.MINUTE));
        }
        dialog.show();
    }

    private void build() {
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView ok = button("确定");
        ok.setOnClickListener(v -> {
            // Confirm reports before dismissing; cancel dismisses without calling back.
            callback.onTimeSelected(selectedTime());
            dialog.dismiss();
        });
        // Equal weights over zero width split the bar in half between cancel and confirm.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        // Widget.DatePicker sets no calendar mode: the picker spins, so its day spinner can be hidden.
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        datePicker.setMinDate(begin);
        datePicker.setMaxDate(end);
        if (!showDay) {
            // The day spinner is looked up by the platform's internal id name; if the lookup finds
            // nothing, the day stays visible, but selectedTime still uses day 1.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dayId != 0 ? datePicker.findViewById(dayId) : null;
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        root.addView(datePicker);
        if (showTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            root.addView(timePicker);
        }
        // Runs after every picker is added, so the time spinners also get the wrap setting.
        setLoop(root);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Full width at the bottom of the screen, only as tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setLoop(View view) {
        // Walks the view tree depth first; the wrap setting applies to each NumberPicker found
        // inside the pickers.
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setWrapSelectorWheel(scrollLoop);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setLoop(group.getChildAt(i));
            }
        }
    }

    private long selectedTime() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the result lands on a whole minute, or
        // on midnight without the time picker.
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), showDay ? datePicker.getDayOfMonth() : 1);
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        // The same clamp as in show: with begin at 10:30 on some day and 09:00 picked on that day,
        // begin is returned.
        return Math.max(begin, Math.min(end, c.getTimeInMillis()));
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#AF9B6B"));
        // 12 dp in pixels, rounded.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dropping the dialog makes the next show build it afresh.
        dialog = null;
    }
}
