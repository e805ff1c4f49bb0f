/*
 * A bottom-anchored dialog lets the user pick an age on a looping wheel, then an entry in the
 * first list, then an entry in the second list, and passes that last entry to an
 * OnDynastyClickListener when OK is pressed. The constructor inflates and sizes the layout, finds
 * the views and wires the buttons. A caller must then call setupWithListener or setupWithAges,
 * which store the data, build both adapters and fill the wheel. The wheel listener and
 * populateAges read data and adapter1, so they depend on a setup call having run first. Selection
 * state lives in selectedAgeIndex and selectedChild, and each change higher up the chain resets
 * selectedChild to null.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.ChildrenBean;
import com.zentarex.yj.common.listener.OnDynastyClickListener;
import com.zentarex.yj.widget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AgeChooseDialog extends Dialog {
    /**
     * Index into data of the wheel's current age. It starts at 0, and populateAges passes it to
     * the wheel as the initial pick.
     */
    public int selectedAgeIndex;
    /**
     * Wheel labels built by populateAges. The list is only appended to, so a second setup call
     * adds the names again after the first set.
     */
    public final List<String> ageNames;
    public WheelView wheelView;
    public SuperRecyclerView recycler1;
    public SuperRecyclerView recycler2;
    public TextView okButton;
    public TextView cancelButton;
    public OnDynastyClickListener listener;

    public AgeSelectAdapter adapter1;
    public AgeSelectAdapter adapter2;

    /**
     * Entry picked in the second list. Null means no final pick, which makes OK show a toast
     * instead of closing.
     */
    public ChildrenBean selectedChild;
    public List<AgesBean> data;

    public AgeChooseDialog(Context context) {
        this(context, com.example.commonlibrary.R.style.dialog_default_style);
    }

    public AgeChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.ageNames = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.view_choose_ages_dialog, null);
        // Full screen width and half the screen height. Gravity.BOTTOM makes the sheet
        // sit at the bottom.
        Display windowManager = getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth = windowManager.getWidth();

        int screenHeight = windowManager.getHeight() / 2;
        setContentView(view, new ViewGroup.LayoutParams(screenWidth, screenHeight));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initViews must run before setClickListeners, because initViews assigns okButton and
        // cancelButton; in the reverse order the listener setup would dereference null buttons.
        initViews();
        setClickListeners();
    }

    public final void setClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.ok_btn) {
                    if (AgeChooseDialog.this.listener != null) {
                        // With a listener set, pressing OK without a second-list pick shows a
                        // toast asking for a specific period and leaves the dialog open. With no
                        // listener, OK just closes.
                        if (AgeChooseDialog.this.selectedChild == null) {
                            ShortToastHelper.show("请选择具体时期");
                            return;
                        } else {
                            AgeChooseDialog.this.listener.onDynastyClick(AgeChooseDialog.this.selectedChild);
                        }
                    }
                    AgeChooseDialog.this.dismiss();
                } else if (v.getId() == R.id.tv_cancel) {
                    AgeChooseDialog.this.dismiss();
                }
            }
        };
        this.okButton.setOnClickListener(clickListener);
        this.cancelButton.setOnClickListener(clickListener);
    }

    public final void initViews() {
        this.recycler1 = (SuperRecyclerView) findViewById(R.id.id_recyclerview_c);
        this.recycler2 = (SuperRecyclerView) findViewById(R.id.id_recyclerview_c2);
        this.wheelView = (WheelView) findViewById(R.id.wheel_view);
        this.wheelView.setIsLoop(true);
        this.wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // Picking a new age reloads the first list with that age's children and clears the
                // final pick, so an entry chosen under the previous age can't be confirmed.
                AgeChooseDialog.this.selectedAgeIndex = position;
                AgeChooseDialog.this.adapter1.replaceData(AgeChooseDialog.this.data.get(AgeChooseDialog.this.selectedAgeIndex).getChildren());
                if (AgeChooseDialog.this.data.get(AgeChooseDialog.this.selectedAgeIndex).getChildren().size() > 0) {
                    // A non-empty list gets selection -1, so no row shows as chosen until the user
                    // taps one.
                    AgeChooseDialog.this.adapter1.setSelectedPosition(-1);
                }
                AgeChooseDialog.this.adapter2.getAdapter();
                AgeChooseDialog.this.selectedChild = null;
            }
        });
        this.okButton = (TextView) findViewById(R.id.ok_btn);
        this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    public void dismiss() {
        // When the hosting Activity is already finishing the call is skipped, so no window
        // operation is made against an Activity that is going away. show() applies the same check.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public final void setupAdapters() {
        this.adapter1 = new AgeSelectAdapter();
        // Only the first list gets the sel_babbc row background; the second keeps the adapter's
        // default.
        this.adapter1.setBackgroundRes(R.drawable.sel_babbc);
        this.adapter2 = new AgeSelectAdapter();
        this.recycler1.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        this.recycler2.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        this.recycler1.setAdapter(this.adapter1);
        this.recycler2.setAdapter(this.adapter2);
        this.adapter1.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping a first-list row marks it, loads its children into the second list and
                // clears the final pick, so OK again requires a second-list tap.
                AgeChooseDialog.this.adapter1.setSelectedPosition(position);
                List<ChildrenBean> children = ((ChildrenBean) AgeChooseDialog.this.adapter1.getItem(position)).children;
                AgeChooseDialog.this.adapter2.replaceData(children);
                AgeChooseDialog.this.selectedChild = null;
                if (children.size() > 0) {
                    AgeChooseDialog.this.adapter2.setSelectedPosition(-1);
                }
            }
        });
        this.adapter2.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View view) {
                AgeChooseDialog.this.adapter2.setSelectedPosition(position);
                // Only a second-list tap sets selectedChild, the value OK hands to the listener.
                AgeChooseDialog.this.selectedChild = AgeChooseDialog.this.adapter2.getItem(position);
            }
        });
    }

    public final void populateAges(List<AgesBean> list) {
        // list must be non-empty here, because the block below reads list.get(0) whenever adapter1
        // exists, and an empty list makes that throw.
        for (int i = 0; i < list.size(); i++) {
            this.ageNames.add(list.get(i).getAgeName());
        }
        this.wheelView.setItems(this.ageNames, this.selectedAgeIndex);
        if (this.adapter1 != null) {
            // The first list is filled from the first age's children.
            this.adapter1.replaceData(list.get(0).getChildren());
            if (list.get(0).getChildren().size() > 0) {
                this.adapter1.setSelectedPosition(-1);
            }
            this.selectedChild = null;
        }
    }

    public AgeChooseDialog setupWithListener(OnDynastyClickListener listener, List<AgesBean> data) {
        this.listener = listener;
        this.data = data;
        setupAdapters();
        populateAges(data);
        return this;
    }

    /**
     * Runs the same steps as setupWithListener, with the arguments in the other order.
     */
    public AgeChooseDialog setupWithAges(List<AgesBean> data, OnDynastyClickListener listener) {
        this.listener = listener;
        this.data = data;
        setupAdapters();
        populateAges(data);
        return this;
    }

    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
    }
}
