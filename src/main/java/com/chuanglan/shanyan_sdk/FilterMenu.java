/*
 * Builds and shows a right-aligned dialog panel for picking filters, then keeps what the user
 * picked. createDialog inflates the layout, looks up the view fields and sets up the window. It
 * must run before show, because show and bindListeners use the dialog and views without null
 * checks; before it, setResetButton, setConfirmButton, setCancelable and setCanceledOnTouchOutside
 * do nothing. Tapping one of six tag texts toggles a code in selectedItems and re-joins the codes
 * into the comma-separated selectedSummary, while the three price/status texts make a single
 * choice stored in selectedFilter. Dismissing the dialog clears the reset and confirm click
 * listeners, so setResetButton and setConfirmButton have to be called again before the next show
 * for those buttons to respond.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

public class FilterMenu {
    /**
     * Serves as the dialog's context, the inflater's context and the source of text colors; show
     * skips the dialog when this activity is finishing.
     */
    public final Activity activity;
    public Dialog filterDialog;
    /**
     * Default display of the activity, read once in the constructor; createDialog sizes the panel
     * from its width.
     */
    public final Display display;
    public LinearLayout menuLayout;
    /**
     * Code of the chosen price/status option: 2, 1 or 3, and 0 once the chosen one is tapped
     * again; it starts at 0.
     */
    public int selectedFilter;
    /**
     * Comma-joined codes from selectedItems; null until the first tag tap, and an empty string
     * once every tag is unselected again.
     */
    public String selectedSummary;
    //用于记录 选中的 标签
    public List<String> selectedItems = new ArrayList<>();

    // 筛选 --标签--
    public TextView ciqTv, qianbTv, zihTv, yuqTv, tongqTv, zaxTv;
    /**
     * Each tag's del image doubles as its selected flag: VISIBLE means selected, GONE means not.
     */
    public ImageView ciqDelImg, qianbDelImg, zihDelImg, yuqDelImg, tongqDelImg, zaxDelImg;
    // 筛选-- 价格和未支付--
    public TextView paimzTv, yimrTv, weispTv;
    /**
     * Same flag role for the price/status options, but showOnlyPriceDelImg hides the other two
     * whenever one is shown.
     */
    public ImageView paimzDelImg, yimrDelImg, weispDelImg;

    // 自定义价格
    public EditText minPriceEt, maxPriceEt;
    // 最小价格 最大价格
    public int minPrice, maxPrice;
    // 重置 确定
    public TextView resetTv, confirmTv;

    /**
     * Tag views map to codes 1, 2, 3, 4, 7 and 5 in that order, and these codes end up in
     * selectedSummary. paimz sets selectedFilter to 2, yimr sets it to 1 and weisp to 3. The del
     * image, not the clicked text view, is passed on, because its visibility holds the state.
     */
    public View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.O)
        @SensorsDataInstrumented
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ciq_tv) {
                updateTagView(ciqDelImg, 1);
            } else if (id == R.id.qianb_tv) {
                updateTagView(qianbDelImg, 2);
            } else if (id == R.id.zih_tv) {
                updateTagView(zihDelImg, 3);
            } else if (id == R.id.yuq_tv) {
                updateTagView(yuqDelImg, 4);
            } else if (id == R.id.tongq_tv) {
                updateTagView(tongqDelImg, 7);
            } else if (id == R.id.zax_tv) {
                updateTagView(zaxDelImg, 5);
            } else if (id == R.id.paimz_tv) {
                updatePriceView(paimzDelImg, 2);
            } else if (id == R.id.yimr_tv) {
                updatePriceView(yimrDelImg, 1);
            } else if (id == R.id.weisp_tv) {
                updatePriceView(weispDelImg, 3);
            }
            // The click is reported to the analytics helper after the selection has been updated.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Sets the reset button's text and click action; returns unchanged when createDialog has not
     * run, since resetTv is still null.
     */
    public FilterMenu setResetButton(String text, final View.OnClickListener listener) {
        if (resetTv == null) {
            return this;
        }
        // A null or empty text falls back to the default label.
        if (TextUtils.isEmpty(text)) {
            resetTv.setText("重置");
        } else {
            resetTv.setText(text);
        }
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The caller's listener runs before the dialog closes and sees the current
                // selections; nothing in this handler clears them.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissing fires the dismiss listener from createDialog, which removes this
                // click listener again.
                filterDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * Called by show on every showing; setting the same listener again on each view has no extra
     * effect.
     */
    public final void bindListeners() {
        setFilterClickListeners();
    }

    // 绑定 标签点击事件
    public final void setFilterClickListeners() {
        // All nine option texts share one listener, which tells them apart by view id.
        ciqTv.setOnClickListener(filterClickListener);
        qianbTv.setOnClickListener(filterClickListener);
        zihTv.setOnClickListener(filterClickListener);
        yuqTv.setOnClickListener(filterClickListener);
        tongqTv.setOnClickListener(filterClickListener);
        zaxTv.setOnClickListener(filterClickListener);
        paimzTv.setOnClickListener(filterClickListener);
        yimrTv.setOnClickListener(filterClickListener);
        weispTv.setOnClickListener(filterClickListener);
    }


    /**
     * 设置确定按钮，点击时读取价格区间并回调
     */
    public FilterMenu setConfirmButton(String text, final View.OnClickListener listener) {
        // Same early return as setResetButton when createDialog has not run.
        if (confirmTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            confirmTv.setText("确定");
        } else {
            confirmTv.setText(text);
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // 获取价格区间
                String maxStr = "".equals(maxPriceEt.getText().toString()) ? "-1" : maxPriceEt.getText().toString();
                // An empty field is replaced by "-1" so that it parses to -1: "" gives -1 and
                // "200" gives 200.
                String minStr = "".equals(minPriceEt.getText().toString()) ? "-1" : minPriceEt.getText().toString();
                // Text that is not an int, or is too large for one, counts as empty (-1).
                try {
                    setMaxPrice(Integer.parseInt(maxStr));
                } catch (NumberFormatException e) {
                    setMaxPrice(-1);
                }
                try {
                    setMinPrice(Integer.parseInt(minStr));
                } catch (NumberFormatException e) {
                    setMinPrice(-1);
                }
                // Prices are stored before the listener runs, so it can read minPrice and
                // maxPrice; no check orders them, so a min of 500 and a max of 100 are passed on
                // as typed.
                if (listener != null) {
                    listener.onClick(v);
                }
                // As with reset, this dismissal removes the confirm click listener.
                filterDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }


    public final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the price/status group single-choice: all three images are hidden, then only the given
     * one is shown.
     */
    public final void showOnlyPriceDelImg(View view) {
        //隐藏所有的del_img
        paimzDelImg.setVisibility(View.GONE);
        yimrDelImg.setVisibility(View.GONE);
        weispDelImg.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * 更新 筛选条件 标签选择状态
     *
     * @param chooseImgView
     * @param tag
     */
    public final void updateTagView(View chooseImgView, int tag) {
        toggleTag(tag);
        if (chooseImgView == null) {
            ciqDelImg.setVisibility(View.GONE);
            qianbDelImg.setVisibility(View.GONE);
            zihDelImg.setVisibility(View.GONE);
            yuqDelImg.setVisibility(View.GONE);
            tongqDelImg.setVisibility(View.GONE);
            zaxDelImg.setVisibility(View.GONE);
        } else {
            int id = chooseImgView.getId();
            if (id == R.id.ciq_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(ciqDelImg);
                    ciqTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    ciqTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.qianb_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(qianbDelImg);
                    qianbTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    qianbTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.zih_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(zihDelImg);
                    zihTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    zihTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.yuq_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(yuqDelImg);
                    yuqTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    yuqTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.tongq_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(tongqDelImg);
                    tongqTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    tongqTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.zax_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showView(zaxDelImg);
                    zaxTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    zaxTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            }

        }
    }

    /**
     * 切换 标签选中状态
     */
    public void toggleTag(int tag) {
        // Codes are kept as strings, so contains compares text and remove(Object) drops the entry
        // rather than an index. With ["1","3"], toggleTag(1) leaves ["3"] and summary "3";
        // toggleTag(7) then gives ["3","7"] and "3,7", in tap order.
        if (!selectedItems.contains("" + tag)) {
            selectedItems.add("" + tag);
            selectedSummary = joinSelectedItems();
        } else {
            selectedItems.remove("" + tag);
            selectedSummary = joinSelectedItems();
        }
    }

    /**
     * 更新 筛选条件 价格选择状态
     *
     * @param chooseImgView
     * @param price
     */
    public final void updatePriceView(View chooseImgView, int price) {
        // selectedFilter takes the tapped code before it is known whether this is a deselect; the
        // deselect branches then reset it to 0. Tapping yimr twice gives 1 then 0; tapping paimz
        // then yimr gives 2 then 1, with paimz's image hidden and its text set back to 636363. A
        // null view hides all three images but keeps the new code.
        setSelectedFilter(price);
        if (chooseImgView == null) {
            paimzDelImg.setVisibility(View.GONE);
            yimrDelImg.setVisibility(View.GONE);
            weispDelImg.setVisibility(View.GONE);
        } else {
            int id = chooseImgView.getId();
            if (id == R.id.paimz_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showOnlyPriceDelImg(paimzDelImg);
                    paimzTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                    yimrTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    setSelectedFilter(0);//价格重置为0
                    paimzTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.yimr_del_img) {
                if (chooseImgView.getVisibility() == View.GONE) {
                    showOnlyPriceDelImg(yimrDelImg);
                    yimrTv.setTextColor(activity.getResources().getColor(R.color.text_color_B79B5B));
                    paimzTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    setSelectedFilter(0);//价格重置为0
                    yimrTv.setTextColor(activity.getResources().getColor(R.color.text_color_636363));
                }
            } else if (id == R.id.weisp_del_img) {
                // The weisp branch changes only images and selectedFilter, no text colors.
                if (chooseImgView.getVisibility() == View.GONE) {
                    showOnlyPriceDelImg(weispDelImg);
                } else {//已被选中  再次点击 为取消选中
                    chooseImgView.setVisibility(View.GONE);
                    setSelectedFilter(0);//价格重置为0
                }
            }

        }
    }

    public int getSelectedFilter() {
        return selectedFilter;
    }

    public String getSelectedSummary() {
        return selectedSummary;
    }

    /**
     * bindListeners runs on every call, but the dialog is shown only when the activity is non-null
     * and not finishing.
     */
    public void show() {
        bindListeners();

        if (this.activity != null && !this.activity.isFinishing()) {
            filterDialog.show();
        }

    }

    /**
     * Each call inflates a fresh layout and a new Dialog, replacing every view field;
     * selectedItems, selectedSummary, selectedFilter and the prices keep their values, so the new
     * views look as the layout defines them, not as the stored selection says.
     */
    public FilterMenu createDialog() {
        // 获取自定义的布局
        View view = LayoutInflater.from(activity).inflate(R.layout.mycollection_filtrate_menu_layout, null);
        menuLayout = view.findViewById(R.id.filtrate_menu_layout);
        // 筛选 标签
        ciqTv = view.findViewById(R.id.ciq_tv);
        qianbTv = view.findViewById(R.id.qianb_tv);
        zihTv = view.findViewById(R.id.zih_tv);
        yuqTv = view.findViewById(R.id.yuq_tv);
        tongqTv = view.findViewById(R.id.tongq_tv);
        zaxTv = view.findViewById(R.id.zax_tv);
        // 筛选 价格
        paimzTv = view.findViewById(R.id.paimz_tv);
        yimrTv = view.findViewById(R.id.yimr_tv);
        weispTv = view.findViewById(R.id.weisp_tv);

        // 筛选 --标签--
        ciqDelImg = view.findViewById(R.id.ciq_del_img);
        qianbDelImg = view.findViewById(R.id.qianb_del_img);
        zihDelImg = view.findViewById(R.id.zih_del_img);
        yuqDelImg = view.findViewById(R.id.yuq_del_img);
        tongqDelImg = view.findViewById(R.id.tongq_del_img);
        zaxDelImg = view.findViewById(R.id.zax_del_img);
        // 筛选-- 价格和未支付--
        paimzDelImg = view.findViewById(R.id.paimz_del_img);
        yimrDelImg = view.findViewById(R.id.yimr_del_img);
        weispDelImg = view.findViewById(R.id.weisp_del_img);

        // 自定义价格
        minPriceEt = view.findViewById(R.id.min_price_et);
        maxPriceEt = view.findViewById(R.id.max_price_et);
        // 重置 确定
        resetTv = view.findViewById(R.id.reset_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);

        filterDialog = new Dialog(activity, R.style.RightFadeInOutAnitation);
        Window mWindow = filterDialog.getWindow();
        // The window is full height and as wide as its content, which the menuLayout width set
        // below decides.
        mWindow.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Full height and right gravity are written into the window's attributes object; a null
        // result skips this.
        if (lp != null) {
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.RIGHT;
        }
        filterDialog.setContentView(view);
        // Runs on any dismissal, including back press or an outside touch when allowed, not only
        // the two buttons.
        filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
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

        // Panel width is 85% of the display width, truncated to int: a 1080 px display gives 918
        // px.
        menuLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * The activity is dereferenced here for the window service, so a null activity fails at
     * construction.
     */
    public FilterMenu(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Activity.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 拼接 筛选条件标签
     *
     * @return
     */
    public final String joinSelectedItems() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (sb.length() > 0) sb.append(",");
            sb.append(selectedItems.get(i));
        }
        return sb.toString();
    }

    public void setSelectedFilter(int selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    /**
     * Before createDialog there is no dialog and the call changes nothing;
     * setCanceledOnTouchOutside behaves the same.
     */
    public FilterMenu setCancelable(boolean cancelable) {
        if (filterDialog == null) {
            return this;
        }
        filterDialog.setCancelable(cancelable);
        return this;
    }

    public FilterMenu setCanceledOnTouchOutside(boolean cancel) {
        if (filterDialog == null) {
            return this;
        }
        filterDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

}
