/*
 * List adapter that flattens the description lists of several MsgBeans into one string list and
 * shows each string as a row. Every row is disabled, so the list responds to no clicks. getView
 * inflates explain_top and reuses recycled rows through a holder stored in the view's tag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExplainBean;

import java.util.ArrayList;
import java.util.List;

public class ExplainListAdapter extends BaseAdapter {

    /**
     * Flattened row data; its size is the row count.
     */
    public List<String> descriptions = new ArrayList<String>();

    public ExplainListAdapter(List<ExplainBean.MsgBean> list) {
        //我们给我们的适配器注入全部数据

        if (list != null && list.size()>0){
            // Descriptions keep the order of beans and then entries. Example: beans with 2 and 3
            // descriptions give 5 rows.
            for(ExplainBean.MsgBean msgBean:list){
                descriptions.addAll(msgBean.getDesc());
            }
        }

        // Logs the flattened count at error level under the tag "ht".
        Log.e("ht", "list --- " + descriptions.size());
    }

    public class ExplainViewHolder{
        public TextView titleView;
        public TextView contentView;
    }

    //适配器中数据集中数据的个数
    @Override
    public int getCount() {
        return  descriptions.size();
    }

    //获取数据集中与指定索引对应的数据项
    @Override
    public Object getItem(int position) {
        return descriptions.get(position);
    }

    //获取指定行对应的ID
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false here and in isEnabled makes every row non-clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    //获取一个视图，他显示指定位置的数据
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExplainViewHolder viewHolder = null;

		if(convertView == null){

			viewHolder = new ExplainViewHolder();

			// Inflated with the application context and no parent.
			convertView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.explain_top,null);

			viewHolder.titleView = (TextView)convertView.findViewById(R.id.textview);

			viewHolder.contentView = (TextView)convertView.findViewById(R.id.content);

			convertView.setTag(viewHolder);

		}else{

			// A recycled row already carries its holder, so the findViewById lookups are skipped.
			viewHolder=(ExplainViewHolder)convertView.getTag();

		}

		if (descriptions != null && descriptions.size()>0){
            String desc = descriptions.get(position);
            // The description text goes into titleView; contentView is not set.
            viewHolder.titleView.setText(desc);
        }

        return convertView;
    }


}
