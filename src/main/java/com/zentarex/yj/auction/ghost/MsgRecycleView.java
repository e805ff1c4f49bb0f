/*
 * A RecyclerView whose canScrollVertically returns true for both directions, whatever its content
 * or position, so any caller asking whether it can scroll further always gets yes.
 */
package com.zentarex.yj.auction.ghost;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MsgRecycleView extends RecyclerView {

    public MsgRecycleView(@NonNull Context context) {
        super(context);
    }

    public MsgRecycleView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return true;
    }
}
