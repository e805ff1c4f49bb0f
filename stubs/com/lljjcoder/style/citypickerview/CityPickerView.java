// Replacement for citypicker's CityPickerView, written from the app's calls.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A province / city / district picker: three lists side by side in a dialog, read from the asset
 * china_city_data.json ([{id, name, cityList: [{id, name, cityList: [{id, name}]}]}]). OK reports
 * the three picks, cancel reports a cancel.
 */
public class CityPickerView {
    private Context mContext;
    private JSONArray mData = new JSONArray();
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
        try (InputStream in = context.getAssets().open("china_city_data.json")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            mData = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            mData = new JSONArray();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    private static List<JSONObject> items(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    private static int indexOf(List<JSONObject> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).optString("name").equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private ListView column(List<JSONObject> items, String preselect) {
        ListView view = new ListView(mContext);
        view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        fill(view, items, preselect);
        return view;
    }

    private void fill(ListView view, List<JSONObject> items, String preselect) {
        List<String> names = new ArrayList<>();
        for (JSONObject o : items) {
            names.add(o.optString("name"));
        }
        ArrayAdapter<String> adapter = mConfig.customItemLayout != 0
                ? new ArrayAdapter<>(mContext, mConfig.customItemLayout, mConfig.customItemTextViewId, names)
                : new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names);
        view.setAdapter(adapter);
        view.setTag(items);
        if (!items.isEmpty()) {
            int at = indexOf(items, preselect);
            view.setItemChecked(at, true);
            view.setSelection(at);
        }
    }

    @SuppressWarnings("unchecked")
    private static JSONObject checked(ListView view) {
        List<JSONObject> items = (List<JSONObject>) view.getTag();
        int at = view.getCheckedItemPosition();
        return items == null || items.isEmpty() || at < 0 || at >= items.size() ? null : items.get(at);
    }

    /**
     * The picker appears as an AlertDialog of three single-choice lists and ignores the cyclic
     * flags in CityConfig, unlike citypicker, which shows three scrolling wheels that wrap around
     * when those flags are set.
     */
    public void showCityPicker() {
        if (mContext == null) {
            return;
        }
        List<JSONObject> provinces = items(mData);
        final ListView provinceView = column(provinces, mConfig.province);
        JSONObject p = checked(provinceView);
        final ListView cityView = column(items(p == null ? null : p.optJSONArray("cityList")), mConfig.city);
        JSONObject c = checked(cityView);
        final ListView districtView = column(items(c == null ? null : c.optJSONArray("cityList")), mConfig.district);
        provinceView.setOnItemClickListener((parent, v, position, id) -> {
            JSONObject province = checked(provinceView);
            fill(cityView, items(province == null ? null : province.optJSONArray("cityList")), null);
            JSONObject city = checked(cityView);
            fill(districtView, items(city == null ? null : city.optJSONArray("cityList")), null);
        });
        cityView.setOnItemClickListener((parent, v, position, id) -> {
            JSONObject city = checked(cityView);
            fill(districtView, items(city == null ? null : city.optJSONArray("cityList")), null);
        });
        LinearLayout row = new LinearLayout(mContext);
        for (ListView column : new ListView[]{provinceView, cityView, districtView}) {
            row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (mListener != null) {
                        mListener.onSelected(bean(new ProvinceBean(), checked(provinceView)),
                                bean(new CityBean(), checked(cityView)), bean(new DistrictBean(), checked(districtView)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .show();
    }

    private static <T> T bean(T bean, JSONObject o) {
        String id = o == null ? null : o.optString("id");
        String name = o == null ? null : o.optString("name");
        if (bean instanceof ProvinceBean) {
            ((ProvinceBean) bean).setId(id);
            ((ProvinceBean) bean).setName(name);
        } else if (bean instanceof CityBean) {
            ((CityBean) bean).setId(id);
            ((CityBean) bean).setName(name);
        } else {
            ((DistrictBean) bean).setId(id);
            ((DistrictBean) bean).setName(name);
        }
        return bean;
    }
}
