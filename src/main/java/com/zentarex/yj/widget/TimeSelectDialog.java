/*
 * Builds a bottom-sheet dialog listing fixed auction start slots for today, tomorrow and the day
 * after, each day in its own four-column grid. create() computes the three dates from the current
 * time and gives every grid the same slot list. It also wires click handlers so that picking a
 * slot in one grid clears the selection in the other two. The handler then reports the day label,
 * the slot and the yyyy-MM-dd date to the caller's listener and dismisses the dialog. create()
 * must run before show(), which displays the dialog only while the owning activity is not
 * finishing.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.TimeSlotAdapter;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.zentarex.yj.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TimeSelectDialog {
    public final Activity activity;
    public TimeSlotAdapter todayAdapter;
    public TimeSlotAdapter tomorrowAdapter;
    public TimeSlotAdapter dayAfterAdapter;
    public final Display display;
    public Dialog dialog;
    //拍卖时间段选择
    public final String[] timeSlots = {"00:00", "06:00", "10:00", "12:00", "15:00", "16:00", "17:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    /**
     * Filled from timeSlots in create(). Each entry's hour is read from its first two characters,
     * so every slot must keep the two-digit HH:mm form.
     */
    public List<String> timeList = new ArrayList<>();

    public TimeSelectDialog(Activity activity) {
        this.activity = activity;
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }


    /**
     * Returns this so the call can be chained with show(). Each call builds a new Dialog and new
     * adapters and replaces the previous ones in the fields.
     */
    public TimeSelectDialog create( onTimeSelectListener selectListener) {

        View view = LayoutInflater.from(activity).inflate(
                R.layout.view_time_selector, null);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);


        timeList = Arrays.asList(timeSlots);

        long mCurrentTimeStamp = System.currentTimeMillis();
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mCurrentTimeStamp);

        Calendar c1 = Calendar.getInstance();
        // Both products fit in int (48 hours is 172,800,000 ms) and are widened to long when added
        // to the timestamp.
        c1.setTimeInMillis(mCurrentTimeStamp + 24 * 60 * 60 * 1000);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(mCurrentTimeStamp + 48 * 60 * 60 * 1000);

        String todayStr = formatDate(c);
        // Calendar.MONTH is zero-based, hence the +1 for display.
        int todayMonth = (c.get(Calendar.MONTH) + 1);
        int todayDay = c.get(Calendar.DAY_OF_MONTH);
        int todayHour = c.get(Calendar.HOUR_OF_DAY);

        String tomorrowStr = formatDate(c1);
        int tomorrowMonth = (c1.get(Calendar.MONTH) + 1);
        int tomorrowDay = c1.get(Calendar.DAY_OF_MONTH);

        String dayAfterStr = formatDate(c2);
        int dayAfterMonth = (c2.get(Calendar.MONTH) + 1);
        int dayAfterDay = c2.get(Calendar.DAY_OF_MONTH);

        todayAdapter = new TimeSlotAdapter(todayHour, 1);
        tomorrowAdapter = new TimeSlotAdapter(todayHour, 2);
        dayAfterAdapter = new TimeSlotAdapter(todayHour, 3);

        SuperRecyclerView srcvDisplay1 = (SuperRecyclerView) view.findViewById(R.id.srcv_fragment_list_display1);
        SuperRecyclerView srcvDisplay2 = (SuperRecyclerView) view.findViewById(R.id.srcv_fragment_list_display2);
        SuperRecyclerView srcvDisplay3 = (SuperRecyclerView) view.findViewById(R.id.srcv_fragment_list_display3);
        TextView todayTv = view.findViewById(R.id.tv_today);
        TextView tomorrowTv = view.findViewById(R.id.tv_tomorrow);
        TextView dayAfterTv = view.findViewById(R.id.tv_acquired);

        todayTv.setText(todayMonth + "月" + todayDay + "日(今天)");
        tomorrowTv.setText(tomorrowMonth + "月" + tomorrowDay + "日(明天)");
        dayAfterTv.setText(dayAfterMonth + "月" + dayAfterDay + "日(后天)");

        srcvDisplay1.setLayoutManager(new GridLayoutManager(activity, 4));
        srcvDisplay2.setLayoutManager(new GridLayoutManager(activity, 4));
        srcvDisplay3.setLayoutManager(new GridLayoutManager(activity, 4));


        todayAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A today slot is accepted only when its hour is more than six hours past the
                // current hour; "06" parses to 6. At 14:xx, todayHour + 6 is 20, so 20:00 is
                // refused with the toast and 21:00 is the earliest slot allowed. Minutes are not
                // considered.
                if((todayHour+6)<Integer.valueOf(((String) todayAdapter.getData().get(position)).substring(0,2))){
                    todayAdapter.selectSlot(position);
                    tomorrowAdapter.clearSelection();
                    dayAfterAdapter.clearSelection();
                    // Without a listener the slot is still highlighted, but nothing is reported
                    // and the dialog stays open.
                    if (selectListener != null) {
                        selectListener.selectTime(todayMonth + "月" + todayDay + "(今天)", todayAdapter.getItem(position), todayStr);
                        dialog.dismiss();
                    }
                }else{
                    ShortToastHelper.show("拍卖时长需在6-48小时内");
                }
            }
        });

        tomorrowAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tomorrow and the day after carry no hour check, so any of their slots is
                // accepted.
                tomorrowAdapter.selectSlot(position);
                todayAdapter.clearSelection();
                dayAfterAdapter.clearSelection();
                if (selectListener != null) {
                    selectListener.selectTime(tomorrowMonth + "月" + tomorrowDay + "(明天)", tomorrowAdapter.getItem(position), tomorrowStr);
                    dialog.dismiss();
                }
            }
        });


        dayAfterAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                dayAfterAdapter.selectSlot(position);
                todayAdapter.clearSelection();
                tomorrowAdapter.clearSelection();
                if (selectListener != null) {
                    selectListener.selectTime(dayAfterMonth + "月" + dayAfterDay + "(后天)", dayAfterAdapter.getItem(position), dayAfterStr);
                    dialog.dismiss();
                }
            }
        });

        srcvDisplay1.setAdapter(todayAdapter);
        srcvDisplay2.setAdapter(tomorrowAdapter);
        srcvDisplay3.setAdapter(dayAfterAdapter);


        todayAdapter.replaceData(timeList);
        tomorrowAdapter.replaceData(timeList);
        dayAfterAdapter.replaceData(timeList);


        // Clears the decor padding so the content reaches the screen edges, then sizes the window
        // to full width and 75% of the display height, anchored to the bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) (display.getHeight() * 0.75);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);


        return this;
    }

    /**
     * Formats with yyyy-MM-dd in the default time zone and returns null for a null calendar. A new
     * SimpleDateFormat is created on each call.
     */
    public String formatDate(Calendar c) {
        String date = null;
        if (null == c) {
            return null;
        }
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        date = formater.format(c.getTime());
        return date;
    }


    /**
     * Does nothing when the activity is null or finishing. The dialog field stays null until
     * create() has run.
     */
    public void show() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Receives the day label (for example "3月5(明天)"), the chosen slot string as returned by the
     * adapter, and the yyyy-MM-dd date of that day.
     */
    public interface onTimeSelectListener{
        void selectTime(String day, String time,String dateStr);
    }

}
