/*
 * Callbacks a search screen implements to receive a comma-joined hot-keyword string and data
 * lists.
 */
package com.zentarex.yj.search;

import com.example.commonlibrary.mvp.view.IView;

import java.util.List;

/**
 * @Description 搜索页面
 */
public interface ISearchListView<T>  extends IView<T> {

    void updateDataHotKey(String keys);

    void setUpdateDataAlternative(List list);

    void updateData (List list);

}
