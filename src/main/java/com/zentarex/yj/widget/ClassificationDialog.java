/*
 * A bottom-anchored dialog, as wide as the screen and half its height, that lists ClassfyBean
 * names and marks the one whose id matches the current selection with a checked icon. Tapping a
 * row sends that bean's id and name to the Iclassfy chooser and closes the dialog, and the close
 * icon just dismisses it. setData fills the list and setChooser sets the callback. Both return the
 * dialog so calls can be chained, and the chooser has to be set before a row can be tapped.
 */
package com.zentarex.yj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ClassfyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationDialog extends Dialog {
    public Context context;
    public ImageView closeButton;
    public ListView listView;
    /**
     * Kept so that a tapped row position maps back to its bean; adapter rows are built in this
     * same order.
     */
    public List<ClassfyBean> classfyBeans;

    public ClassificationDialog(@NonNull Context context) {
        this(context, com.example.commonlibrary.R.style.dialog_default_style);
    }

    public ClassificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.classificatindialog, null);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Half of the display height.
        int height = display.getHeight() / 2;
        setContentView(v, new ViewGroup.LayoutParams(width, height));
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // This runs after setContentView so that findViewById can find the inflated close icon and
        // list.
        initViews();
    }

    public final void initViews() {
        closeButton = (ImageView) findViewById(R.id.close);
        listView = (ListView) findViewById(R.id.container);
        setListeners();
    }

    /**
     * cliassfy is the selected id; with beans of ids 1, 2 and 3 and cliassfy 2, only the second
     * row gets the checked icon. A null or empty list leaves the current adapter in place but
     * still replaces classfyBeans.
     */
    public ClassificationDialog setData(List<ClassfyBean> classfyBeans, int cliassfy) {
        this.classfyBeans = classfyBeans;
        if (classfyBeans != null && classfyBeans.size() > 0) {
            List<Map<String, Object>> datas = new ArrayList<>();
            for (ClassfyBean bean:classfyBeans) {
                Map<String, Object> map = new HashMap<>();
                if (cliassfy == bean.getId()) {
                    map.put("img", R.mipmap.payment_agree);
                } else {
                    map.put("img", R.mipmap.payment_no_choice);
                }
                map.put("name", bean.getName());
                datas.add(map);
            }
            // The "img" and "name" map keys bind to the R.id.iv image and the R.id.tv text in each
            // item layout.
            listView.setAdapter(new SimpleAdapter(context, datas, R.layout.classificationdialog_item,
                    new String[]{"img", "name"}, new int[]{R.id.iv, R.id.tv}));
        }
        return this;
    }


    public interface Iclassfy {
        void choose(int id, String classfy);
    }

    public Iclassfy chooser;

    public ClassificationDialog setChooser(Iclassfy chooser) {
        this.chooser = chooser;
        return this;
    }

    public void setListeners() {

        closeButton.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into classfyBeans, which relies on
                // the adapter rows matching the list one to one.
                ClassfyBean bean = classfyBeans.get(position);
                chooser.choose(bean.getId(), bean.getName());
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }
}
