/*
 * Makes a ListView measure the full height of all its rows, so it can sit inside a scrolling
 * parent and show every item.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ListViewForScrollView extends ListView {
    
public ListViewForScrollView(Context context) {
super(context);
}
    
public ListViewForScrollView(Context context, AttributeSet attrs) {
super(context, attrs);
}
    
public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);
}
    
@Override
public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
// The top two bits of a measure spec hold the mode, so the size is shifted right by two to fit in
// the remaining bits.
int expandSpec = MeasureSpec.makeMeasureSpec(
Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
//重新计算ListView的高度
super.onMeasure(widthMeasureSpec, expandSpec);
}
    
}
