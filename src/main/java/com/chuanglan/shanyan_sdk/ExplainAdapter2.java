/*
 * Adapts a list of ExplainBean.MsgBean for an AdapterView, with each row showing the item's title
 * and its desc lines joined into one text. getView inflates explain_top_item only when no recycled
 * row is passed in. It caches the row's two TextViews in a ViewHolder2 stored as the view's tag
 * and reuses them when convertView comes back. Every row reports itself disabled, so the list only
 * displays.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;

import java.util.List;

public class ExplainAdapter2 extends BaseAdapter {

    public List<ExplainBean.MsgBean> items;
    public Context context;

    public ExplainAdapter2(Context context,
                           List<ExplainBean.MsgBean> list)
    {
        this.items = list;
        this.context = context;
    }

    public class ViewHolder2 {

        public TextView titleView;
        public TextView contentView;
    }


    @Override
    public boolean areAllItemsEnabled() {
        // Together with isEnabled returning false for every position, this makes rows neither
        // clickable nor selectable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
    @Override
    public int getCount() {
        // Requires a non-null items list; item ids are simply the positions.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.explain_top_item, null);
            holder.titleView = (TextView)convertView.findViewById(R.id.textview);
            holder.contentView = (TextView)convertView.findViewById(R.id.content);
            //绑定一个TAG到这个View
            convertView.setTag(holder);
        }else{
            //如果有就直接重用
            holder = (ViewHolder2) convertView.getTag();
        }
        if (items != null && items.size()>0) {
            ExplainBean.MsgBean bean = items.get(position);
            holder.titleView.setText(bean.getTitle());
            List<String> desc = bean.getDesc();
            // Each desc entry is prefixed with a newline, so ["a","b"] becomes "\na\nb" and the
            // text starts on a blank line.
            String text = "";
            for (String d : desc){
                text +=("\n" +d);
            }
            holder.contentView.setText(text);
        }
        return convertView;
    }
}
