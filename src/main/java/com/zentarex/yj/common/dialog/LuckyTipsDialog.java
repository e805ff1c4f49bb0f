/*
 * Dialog that shows a fixed layout and, when the bound view c is clicked, opens a web page for the
 * URL passed in its arguments. Every dismissal also finishes the host activity, and touches
 * outside the dialog do not cancel it.
 */
package com.zentarex.yj.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.BaseDialogFragment;
import com.chuanglan.shanyan_sdk.DialogLuckyBinding;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;

public class LuckyTipsDialog extends BaseDialogFragment<AdapterItems, DialogLuckyBinding> {

    /**
     * Stores the url under the "url" key that onPageCreate reads back; a dialog built without this
     * factory would read null there.
     */
    public static LuckyTipsDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        LuckyTipsDialog messageDialog = new LuckyTipsDialog();
        messageDialog.setArguments(args);
        return messageDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_lucky;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelableOnTouchOutside(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal finishes the host activity, including the one after the click, so
        // closing this dialog ends its screen.
        getActivity().finish();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mView.c.setOnClickListener(v -> {
            startActivity(H5Activity.urlIntent(getArguments().getString("url")));
            // The page is started before dismissal because onDismiss finishes the activity this
            // dialog lives in.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
