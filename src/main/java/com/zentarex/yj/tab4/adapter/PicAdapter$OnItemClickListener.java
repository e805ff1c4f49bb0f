/*
 * Click callback that reports only the tapped item's position, not the item itself.
 */
package com.zentarex.yj.tab4.adapter;

public interface PicAdapter$OnItemClickListener {
    void onItemClick(int position);
}
