/*
 * Supplies text rows to a ChooseAdapter. Each item from getDataList() is shown in an inflated
 * item_tv6 view, and its text view is tagged with the row position.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zentarex.yj.R;
import com.zentarex.yj.widget.multichoose.ChooseAdapter;

public class TextChooseAdapter extends ChooseAdapter<TextViewHolder> {
    public final Context context;

    public TextChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_tv6, null);
        return new TextViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindItemHolder(TextViewHolder holder, int position) {
        holder.textView.setTag(position);
        // Items must be CharSequence instances, or this cast throws ClassCastException.
        holder.textView.setText((CharSequence) getDataList().get(position));
    }
}
