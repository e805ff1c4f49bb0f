/*
 * Shows a dialog with a title and a message that highlights a score change. It has two buttons:
 * one closes the dialog, the other opens a web page and then closes it. newInstance puts both
 * strings into the fragment arguments, onCreate sets the window style, onCreateView inflates the
 * layout, and onViewCreated reads the arguments back to fill the views and attach the click
 * handlers. The click handler and each lifecycle override first do their normal work, then report
 * to the Sensors Data tracking helpers.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;

public class CreditsDialogFragment extends BaseDialogFragment3 {

    /**
     * Use this factory to create the dialog, because onViewCreated reads its text from the
     * arguments under the same "title" and "scoreChange" keys written here; renaming a key on one
     * side only leaves the view with a null value.
     */
    public static CreditsDialogFragment newInstance(String title,String scoreChange){
        Bundle arguments = new Bundle();
        arguments.putString("title",title);
        arguments.putString("scoreChange",scoreChange);

        CreditsDialogFragment fragment = new CreditsDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set here in onCreate, before the dialog is built; STYLE_NO_TITLE
        // removes the dialog's own title bar, so only the inflated layout's title shows.
        setStyle(STYLE_NO_TITLE, R.style.CompatDialog);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textTitle = view.findViewById(R.id.text_title);
        TextView txtMsg = view.findViewById(R.id.txt_msg);

        // The lambda forwards to onDismissClick, which closes the dialog and records the click.
        view.findViewById(R.id.btn_dimms).setOnClickListener(v -> onDismissClick(v));

        view.findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The target URL is the base stored under "appHtmlUrl" with the path segment
                // "integraIndex" appended; the page opens before the dialog is dismissed, while
                // getContext() still returns the host.
                String url = AppPreferences.getInstance().getString("appHtmlUrl");
                WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                builder.appendPath("integraIndex");
                String finalUrl = builder.toString();
                H5Activity.startWithUrl(getContext(), finalUrl);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // getArguments() is null unless the fragment came from newInstance, and calling getString
        // on it would then throw.
        String title = getArguments().getString("title");
        String scoreChange = getArguments().getString("scoreChange");

        textTitle.setText(title);
        // The credits_tip string is formatted with scoreChange, then that same substring is
        // coloured with the fixed colour; for example, scoreChange "+5" is shown in that colour
        // wherever it appears in the text.
        txtMsg.setText(SpanUtils.highlightWithColor(String.format(getResources().getString(R.string.credits_tip), scoreChange),
                scoreChange, Color.parseColor("#ae3432")));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        View dialogView = inflater.inflate(R.layout.view_alertdialog_publish, container, false);
        return dialogView;
    }

    /**
     * Records the click after dismissing, so the tracking call never delays closing the dialog.
     */
    @SensorsDataInstrumented
    private void onDismissClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each of the lifecycle overrides below calls super first, then passes the same event to
     * FragmentTrackHelper for page tracking.
     */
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
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
