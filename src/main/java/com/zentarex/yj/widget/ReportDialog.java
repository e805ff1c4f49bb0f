/*
 * Builds a modal report dialog that offers two reasons, one fixed and one that depends on what is
 * being reported. It passes the chosen reason text and its index in a shared reason table to a
 * callback. show() must run first: it stores the context, inflates the layout into the dialog
 * window, binds the views and fills the table that later clicks read. Tapping a reason highlights
 * it, greys the other and marks the commit view selected, and commit will not proceed until a
 * reason has been picked.
 */
package com.zentarex.yj.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class ReportDialog implements View.OnClickListener{
    public AlertDialog dialog;
    /**
     * Keys 0 to 4 hold the reason texts; the index sent to the callback is a position in this
     * array.
     */
    public SparseArray<String> reasons=new SparseArray<>(5);//举报类型
    public Context context;
    public TextView firstReasonView,secondReasonView;
    public TextView commitView;
    /**
     * Holds the trimmed text of the tapped reason and stays null until one is tapped.
     */
    public String selectedReason;
    public int selectedReasonIndex;
    public Icommit commitCallback;
    public ReportDialog(){}
    public  enum ReportType{
        User,//用户
        Circle,//圈子动态
        Goods;//藏品

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static ReportType[] getAll(){
            return new ReportType[]{User,Circle,Goods};
        }
    }

    public interface Icommit{
        public void commit(String reason,int reasonIndex);
    }


    public void selectReason(TextView select,TextView unselect){
        // Reading the text back from the view ties the chosen reason to whatever show() displayed
        // in it.
        selectedReason=select.getText().toString().trim();
        select.setBackgroundResource(R.drawable.shape_rect_yellow_k);
        select.setTextColor(context.getResources().getColor(R.color.color_B79B5B));
        unselect.setBackgroundResource(R.drawable.shape_rect_gray_button);
        unselect.setTextColor(context.getResources().getColor(R.color.color_000000));
        commitView.setSelected(true);

    }

    public AlertDialog show(Context context,ReportType reportType){
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        // Neither an outside touch nor the back key closes the dialog; only the close icon or a
        // successful commit does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog must be shown before its content view is set, because AlertDialog installs
        // its own layout when first shown and would replace an earlier content view.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.report_reason);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        firstReasonView=window.findViewById(R.id.tv1);
        secondReasonView=window.findViewById(R.id.tv2);
        commitView=window.findViewById(R.id.commit);
        ImageView close = window.findViewById(R.id.close);
        firstReasonView.setOnClickListener(this);
        secondReasonView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        close.setOnClickListener(this);

        // The table is filled on each show; tv2 always offers key 1, and tv1 is set below
        // according to the report type.
        reasons.append(0,"藏品有争议");
        reasons.append(1,"不当言论");
        reasons.append(2,"违法违规");
        reasons.append(3,"搬运抄袭");
        reasons.append(4,"用户名违规");

        // Key 2 is the fallback for tv1 if no case matches, though each enum constant has its own
        // case.
        firstReasonView.setText(reasons.get(2));
        secondReasonView.setText(reasons.get(1));
        // For example, Circle puts key 3 on the first view, User puts key 4 and Goods puts key 0.
        switch (reportType){
            case Circle:
                firstReasonView.setText(reasons.get(3));
                break;
            case User:
                firstReasonView.setText(reasons.get(4));
                break;
            case Goods:
                firstReasonView.setText(reasons.get(0));
                break;
            default:
                break;
        }

        return dialog;
    }
    public ReportDialog setCommitCallback(Icommit commitCallback) {
        this.commitCallback = commitCallback;
        return this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commit) {
            // The early return records the click itself, because it skips the shared tracking call
            // at the end.
            if (TextUtils.isEmpty(selectedReason)) {
                ShortToastHelper.show("请选择举报理由");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The index is the array position that indexOfValue finds for the text; because keys 0
            // to 4 were appended in order, position and key coincide.
            selectedReasonIndex = reasons.indexOfValue(selectedReason);
            commitCallback.commit(selectedReason,selectedReasonIndex);
            dialog.dismiss();
        } else if (id == R.id.close) {
            dialog.dismiss();
        } else if (id == R.id.tv1) {
            selectReason(firstReasonView,secondReasonView);
        } else if (id == R.id.tv2) {
            selectReason(secondReasonView,firstReasonView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
