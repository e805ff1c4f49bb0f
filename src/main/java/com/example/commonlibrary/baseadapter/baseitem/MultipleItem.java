/*
 * Contract for a data item to report the view type it should be shown with.
 */
package com.example.commonlibrary.baseadapter.baseitem;

public  interface MultipleItem {
    int getItemViewType();
}
