/*
 * Shows one TextView per version entry, holding that entry's release notes.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentarex.yj.common.bean.ChkverBean;

import java.util.List;

/**
 * The release notes of each new version in the update dialog's list.
 */
public class UpdateNewsAdapter extends BaseAdapter {
    public final Context context;
    public final List<ChkverBean> beans;

    public UpdateNewsAdapter(Context context, List<ChkverBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public ChkverBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the old row when it is a TextView; otherwise builds a new, unstyled TextView from
        // the stored context.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ChkverBean bean = getItem(position);
        // A null entry leaves the row blank instead of throwing.
        textView.setText(bean == null ? null : bean.getReleaseNotes());
        return textView;
    }
}
