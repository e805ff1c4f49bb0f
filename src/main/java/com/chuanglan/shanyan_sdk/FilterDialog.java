/*
 * Builds a filter panel that slides in from the right edge. The panel has two single-choice groups
 * of text options, each option marked by an icon, and a min/max price range. The choices are kept
 * in int fields for the caller to read. create() inflates the layout, binds every view and sets up
 * the dialog. setResetButton and setConfirmButton then attach handlers, and show() wires the
 * option clicks and displays the panel. The state lives in firstSelected, secondSelected, minPrice
 * and maxPrice, and each group's icon visibility follows its selected code.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class FilterDialog {

    /**
     * Supplies the inflater and the dialog's context, and is checked in show() so that nothing is
     * shown on a finishing activity.
     */
    public final Activity activity;

    /**
     * Root of the menu layout found in create(), which resizes it to 85% of the display width.
     */
    public LinearLayout filtrateMenuLayout;//筛选菜单布局

    /**
     * 标 的种类
     */
    public TextView ciqTv;
    public TextView qianbTv;
    public TextView zihTv;
    public TextView yuqTv;
    public TextView tongqTv;
    public TextView zaxTv;

    /**
     * 标的状态
     */
    public TextView paimzTv;
    public TextView yimrTv;
    public TextView weispTv;

    /**
     * 标的种类前的图标
     */
    public RoundedImageView ciqDelImg;
    public RoundedImageView qianbDelImg;
    public RoundedImageView zihDelImg;
    public RoundedImageView yuqDelImg;
    public RoundedImageView tongqDelImg;
    public RoundedImageView zaxDelImg;

    /**
     * 标的状态前的图标
     */
    public RoundedImageView paimzDelImg;
    public RoundedImageView yimrDelImg;
    public RoundedImageView weispDelImg;


    /**
     * 金额范围
     */
    public EditText minPriceEt;
    public EditText maxPriceEt;


    public TextView resetTv;//重置
    public TextView confirmTv;//确定
    /**
     * Null until create() runs, so setCancelable and setCanceledOnTouchOutside have no effect
     * before then.
     */
    public Dialog dialog;
    /**
     * Read once in the constructor from the activity's window manager; only its width is used, to
     * size the menu.
     */
    public final Display display;

    /**
     * Code of the chosen first-group option, or 0 when none is chosen; itemClickListener stores 1,
     * 2, 3, 4, 7 or 5, in view order.
     */
    public int firstSelected = 0;
    /**
     * Code of the chosen second-group option: 0 for none, otherwise 1, 2 or 3.
     */
    public int secondSelected = 0;
    /**
     * 0 until the dialog is first confirmed or reset. After that, -1 means the matching field was
     * left empty or held no int.
     */
    public int minPrice;
    /**
     * Follows the same rule as minPrice above.
     */
    public int maxPrice;

    /**
     * Only the display is looked up here; every view field and the dialog stay null until
     * create().
     */
    public FilterDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    //设置重置按钮
    public FilterDialog setResetButton(final String text,
                                       final View.OnClickListener clickListener) {
        // Before create() the button view is null, so the call does nothing and no handler is
        // attached.
        if (resetTv == null) {
            return this;
        }

        if (TextUtils.isEmpty(text)) {
            resetTv.setText("重置");
        } else {
            resetTv.setText(text);
        }

        // The caller's listener runs first and still sees the old selections and prices. Both
        // groups and both prices are cleared only after it, and the dialog stays open.
        resetTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                setFirstSelected(0);
                setSecondSelected(0);
                // -1 matches what confirm stores for an empty field, so a reset followed by a
                // confirm leaves the prices unchanged.
                setMinPrice(-1);
                setMaxPrice(-1);
                maxPriceEt.setText("");
                minPriceEt.setText("");
                // A null icon makes each group hide all of its icons, and the 0 passed in becomes
                // the stored code.
                onFirstGroupClick(null, 0);
                onSecondGroupClick(null, 0);

                // The click is handed to the auto-track helper only after the handler's own work
                // is done.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    //设置确定按钮
    public FilterDialog setConfirmButton(final String text,
                                         final View.OnClickListener clickListener) {
        // Same guard as the reset button: without create() no handler is attached.
        if (confirmTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            confirmTv.setText("确定");
        } else {
            confirmTv.setText(text);
        }

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Prices are parsed before the caller's listener runs, so the listener reads the
                // new values. An empty field, or text that is not an int or is too large for one,
                // becomes -1.
                try {
                    // Example: "250" gives 250 and "" gives -1 through the "-1" literal. "12a", "
                    // 5" or "9999999999" throw NumberFormatException and also give -1.
                    setMaxPrice(Integer.parseInt("".equals(maxPriceEt.getText().toString()) ? "-1" : maxPriceEt.getText().toString()));
                } catch (NumberFormatException e) {
                    setMaxPrice(-1);
                }
                try {
                    setMinPrice(Integer.parseInt("".equals(minPriceEt.getText().toString()) ? "-1" : minPriceEt.getText().toString()));
                } catch (NumberFormatException e) {
                    setMinPrice(-1);
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // Dismissing fires the listener set in create(), which removes this handler, so
                // confirm responds once for each setConfirmButton call.
                dialog.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 初始化界面控件的显示数据
     */
    public FilterDialog create() {
        // 获取自定义布局文件myauction_filtrate_menu_layout.xml的视图
        View view = LayoutInflater.from(activity).inflate(
                R.layout.myauction_filtrate_menu_layout, null);

        // Each call to create() inflates new views and builds a new dialog, replacing every field.
        // Handlers set earlier stay on the old views, so the button setters must run after
        // create().
        filtrateMenuLayout = (LinearLayout) view.findViewById(R.id.filtrate_menu_layout);

       /**
         * 标 的种类
         */
        ciqTv = (TextView) view.findViewById(R.id.ciq_tv);
        qianbTv = (TextView) view.findViewById(R.id.qianb_tv);
        zihTv = (TextView) view.findViewById(R.id.zih_tv);
        yuqTv = (TextView) view.findViewById(R.id.yuq_tv);
        tongqTv = (TextView) view.findViewById(R.id.tongq_tv);
        zaxTv = (TextView) view.findViewById(R.id.zax_tv);

        /**
         * 标的状态
         */
        paimzTv = (TextView) view.findViewById(R.id.paimz_tv);
        yimrTv = (TextView) view.findViewById(R.id.yimr_tv);
        weispTv = (TextView) view.findViewById(R.id.weisp_tv);

        /**
         * 标的种类前的图标
         */
        ciqDelImg = (RoundedImageView) view.findViewById(R.id.ciq_del_img);
        qianbDelImg = (RoundedImageView) view.findViewById(R.id.qianb_del_img);
        zihDelImg = (RoundedImageView) view.findViewById(R.id.zih_del_img);
        yuqDelImg = (RoundedImageView) view.findViewById(R.id.yuq_del_img);
        tongqDelImg = (RoundedImageView) view.findViewById(R.id.tongq_del_img);
        zaxDelImg = (RoundedImageView) view.findViewById(R.id.zax_del_img);

        /**
         * 标的状态前的图标
         */
        paimzDelImg = (RoundedImageView) view.findViewById(R.id.paimz_del_img);
        yimrDelImg = (RoundedImageView) view.findViewById(R.id.yimr_del_img);
        weispDelImg = (RoundedImageView) view.findViewById(R.id.weisp_del_img);

        /**
         * 金额范围
         */
        minPriceEt = (EditText) view.findViewById(R.id.min_price_et);
        maxPriceEt = (EditText) view.findViewById(R.id.max_price_et);

        resetTv = (TextView) view.findViewById(R.id.reset_tv);
        confirmTv = (TextView) view.findViewById(R.id.confirm_tv);

        // The style comes from the theme resource. The window is then given full height, with a
        // width that wraps its content.
        dialog = new Dialog(activity, R.style.RightFadeInOutAnitation);
        Window window = dialog.getWindow();
        // With WRAP_CONTENT the menu's own width decides the panel width. Example: a display 1080
        // pixels wide gives (int)(1080 * 0.85) = 918 pixels.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // This repeats the full height set just above.
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Pins the panel to the right edge of the screen.
            attributes.gravity = Gravity.RIGHT;
        }
        dialog.setContentView(view);

        // The two button handlers are removed on dismiss. setResetButton and setConfirmButton must
        // be called again before the next show() for the buttons to respond.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (resetTv != null) {
                    resetTv.setOnClickListener(null);
                }
                if (confirmTv != null) {
                    confirmTv.setOnClickListener(null);
                }
            }
        });

        //定义筛选菜单布局
        filtrateMenuLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Shared by all nine option views; the clicked view's id picks the group, the icon and the
     * code to store. An id that matches none of them reaches only the tracking call.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ciq_tv) {
                onFirstGroupClick(ciqDelImg, 1);
            } else if (id == R.id.qianb_tv) {
                onFirstGroupClick(qianbDelImg, 2);
            }else if (id == R.id.zih_tv) {
                onFirstGroupClick(zihDelImg, 3);
            }else if (id == R.id.yuq_tv) {
                onFirstGroupClick(yuqDelImg, 4);
            }else if (id == R.id.tongq_tv) {
                onFirstGroupClick(tongqDelImg, 7);
            }else if (id == R.id.zax_tv) {
                onFirstGroupClick(zaxDelImg, 5);
            }else if (id == R.id.paimz_tv) {
                onSecondGroupClick(paimzDelImg, 1);
            }else if (id == R.id.yimr_tv) {
                onSecondGroupClick(yimrDelImg, 2);
            }else if (id == R.id.weisp_tv) {
                onSecondGroupClick(weispDelImg, 3);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //控制第一功能组的布局
    public final void onFirstGroupClick(View targetView, int selected) {
        // The code is stored first, and then the icon decides. If the option's icon is already
        // visible, it is hidden and the code drops back to 0, so a second tap deselects. Example:
        // tapping ciqTv shows its icon with code 1, and tapping it again hides the icon with code
        // 0.
        setFirstSelected(selected);
        // Null hides all six icons but keeps the code passed in, which is how the reset handler
        // clears the group.
        if (targetView == null) {
            ciqDelImg.setVisibility(View.GONE);
            qianbDelImg.setVisibility(View.GONE);
            zihDelImg.setVisibility(View.GONE);
            yuqDelImg.setVisibility(View.GONE);
            tongqDelImg.setVisibility(View.GONE);
            zaxDelImg.setVisibility(View.GONE);
        } else {
            // The branch is chosen by the icon's id. An id outside the group still stores the code
            // but changes no icon.
            int id = targetView.getId();
            if (id == R.id.ciq_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(ciqDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }

            } else if (id == R.id.qianb_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(qianbDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }
            } else if (id == R.id.zih_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(zihDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }
            } else if (id == R.id.yuq_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(yuqDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }
            } else if (id == R.id.tongq_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(tongqDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }
            } else if (id == R.id.zax_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlyFirstGroupImage(zaxDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setFirstSelected(0);
                }
            }
        }
    }

    /**
     * Hides all six first-group icons and then shows the target, so choosing an option clears the
     * group's previous mark. The target must not be null.
     */
    public final void showOnlyFirstGroupImage(View targetImage) {
        ciqDelImg.setVisibility(View.GONE);
        qianbDelImg.setVisibility(View.GONE);
        zihDelImg.setVisibility(View.GONE);
        yuqDelImg.setVisibility(View.GONE);
        tongqDelImg.setVisibility(View.GONE);
        zaxDelImg.setVisibility(View.GONE);

        targetImage.setVisibility(View.VISIBLE);
    }

    //控制第二功能组的布局
    public final void onSecondGroupClick(View targetView, int selected) {
        // Applies the same toggle rule as onFirstGroupClick to the three second-group icons, with
        // null hiding all three.
        setSecondSelected(selected);
        if (targetView == null) {
            paimzDelImg.setVisibility(View.GONE);
            yimrDelImg.setVisibility(View.GONE);
            weispDelImg.setVisibility(View.GONE);
        } else {
            int id = targetView.getId();
            if (id == R.id.paimz_del_img) {
                if (targetView.getVisibility() == View.GONE) {
                    showOnlySecondGroupImage(paimzDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setSecondSelected(0);
                }
            } else if (id == R.id.yimr_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlySecondGroupImage(yimrDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setSecondSelected(0);
                }
            } else if (id == R.id.weisp_del_img) {

                if (targetView.getVisibility() == View.GONE) {
                    showOnlySecondGroupImage(weispDelImg);
                } else {
                    targetView.setVisibility(View.GONE);
                    setSecondSelected(0);
                }
            }
        }
    }

    /**
     * Hides all three second-group icons and then shows the target.
     */
    public final void showOnlySecondGroupImage(View targetImage) {
        yimrDelImg.setVisibility(View.GONE);
        paimzDelImg.setVisibility(View.GONE);
        weispDelImg.setVisibility(View.GONE);

        targetImage.setVisibility(View.VISIBLE);
    }

    /**
     * Needs the views from create(). Setting the same listener again replaces the previous one, so
     * calling this on every show() leaves one listener per view.
     */
    public final void initListeners() {

        ciqTv.setOnClickListener(itemClickListener);
        qianbTv.setOnClickListener(itemClickListener);
        zihTv.setOnClickListener(itemClickListener);
        yuqTv.setOnClickListener(itemClickListener);
        tongqTv.setOnClickListener(itemClickListener);
        zaxTv.setOnClickListener(itemClickListener);

        paimzTv.setOnClickListener(itemClickListener);
        yimrTv.setOnClickListener(itemClickListener);
        weispTv.setOnClickListener(itemClickListener);


    }

    public final void init() {
        initListeners();
    }

    public int getSecondSelected() {
        return secondSelected;
    }

    public int getFirstSelected() {
        return firstSelected;
    }

    public void setSecondSelected(int secondSelected) {
        this.secondSelected = secondSelected;
    }

    public void setFirstSelected(int firstSelected) {
        this.firstSelected = firstSelected;
    }

    public void show() {
        // The option listeners are attached before the activity check, so they are set even when
        // the dialog is not shown.
        init();
        // Showing is skipped for a null or finishing activity. Otherwise dialog must already exist
        // from create().
        if (activity == null || activity.isFinishing())
            return;
        dialog.show();
    }

    public FilterDialog setCancelable(boolean cancel) {
        // Before create() both setters return without effect.
        if (dialog == null) return this;
        dialog.setCancelable(cancel);
        return this;
    }

    public FilterDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) return this;
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}
