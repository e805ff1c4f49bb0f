/*
 * Shows a picker dialog for ExpressBean entries with a search box, anchored to the bottom of the
 * screen. It reports either the chosen entry or the typed text through OnItemClickListener. show
 * builds the dialog, creates the adapter and stores the list and listener in fields; the search
 * box then drives a debounced runnable that calls onSearch with those fields. One shared instance
 * holds all of this state, so show must run before onSearch or refreshList, which use adapter, and
 * each new show replaces the previous adapter, list and listener.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ExpressPickAdapter;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpressBean;

import java.util.ArrayList;
import java.util.List;

public class ExpressDialog {
    public static ExpressDialog instance;

    /**
     * Creates the shared instance lazily on the first call and returns that same object
     * afterwards, so its fields carry over from one dialog to the next.
     */
    public static ExpressDialog getInstance() {
        if (instance == null) {
            instance = new ExpressDialog();
        }
        return instance;
    }

    public interface OnItemClickListener {
        void onClick(ExpressBean expressBean);
        void onClick(String content);
    }

    public ExpressPickAdapter adapter;
    public EditText searchEdit;
    public List<ExpressBean> expressList;
    /**
     * True from dialog.show() until the dismiss listener runs; refreshList checks it so that
     * updates are skipped when no dialog is open.
     */
    public boolean showing;
    public ExpressDialog.OnItemClickListener listener;

    /**
     * Empty text restores the full list that was passed in. For non-empty text the new list stays
     * empty, so the size check always passes and the raw text goes to listener.onClick(String);
     * typing "abc" hands "abc" to the listener and leaves the adapter untouched. This uses the
     * listener parameter, not the field.
     */
    public void onSearch(String text, List<ExpressBean> expressList, ExpressDialog.OnItemClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            adapter.selectPosition(-1);
            adapter.replaceList(expressList);
            return;
        }
        List<ExpressBean> list = new ArrayList<>();
        if (list.size() == 0) {
            if (listener != null) {
                listener.onClick(text);
            }
        }
    }

    /**
     * Does nothing while the dialog is closed, so data that arrives after dismissal does not reach
     * the old adapter.
     */
    public void refreshList(List<ExpressBean> expressList) {
        if (showing) {
            adapter.selectPosition(-1);
            adapter.replaceList(expressList);
        }
    }

    public void show(Activity context, String selectExpressId, List<ExpressBean> expressList, ExpressDialog.OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_express_dialog, null);
        TextView okButton = view.findViewById(R.id.ok_btn);
        searchEdit = view.findViewById(R.id.id_search_et);
        final Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(view);
        dialog.show();
        showing = true;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reports the entry only when there is a listener and something is selected; the
                // dialog closes either way, so OK with nothing chosen simply dismisses it.
                if (listener != null && adapter.getSelectedExpress() != null) {
                    listener.onClick(adapter.getSelectedExpress());
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter = new ExpressPickAdapter();
        SuperRecyclerView recycler = view.findViewById(R.id.id_recyclerview);
        recycler.setLayoutManager(new WrappedLinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.showList(expressList);
        adapter.selectExpressCode(selectExpressId);
        // Kept in fields for searchRunnable, which runs later and reads these fields rather than
        // the parameters.
        this.expressList = expressList;
        this.listener = listener;
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling the pending run before reposting debounces input. Only the text
                // present 300 ms after the last change is searched, so three quick keystrokes
                // trigger one search.
                searchEdit.removeCallbacks(searchRunnable);
                searchEdit.postDelayed(searchRunnable, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Window window = dialog.getWindow();
        // Zero decor padding, match-parent width and bottom gravity make the dialog span the full
        // width along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

  public final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            String content = searchEdit.getText().toString();
            onSearch(content, expressList, listener);
        }
    };
}
