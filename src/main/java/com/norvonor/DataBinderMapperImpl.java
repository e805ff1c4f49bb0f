/*
 * Resolves data-binding classes for this module's two layouts, br and load_more, and hands two
 * other mappers to the framework through collectDependencies for layouts it does not know. A
 * layout id is first turned into a local index, then the root view's tag is checked against the
 * expected layout tag before the binding is built. LayoutIds holds the tag-to-layout table and
 * BrIdNames the binding-id-to-name table.
 */
package com.norvonor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuanglan.shanyan_sdk.BrBinding;
import com.chuanglan.shanyan_sdk.LoadMoreFooterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> local binding index
  public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(R.layout.br, 1);
    layoutIndexes.put(R.layout.load_more, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.example.commonlibrary.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int i) {
    // An id outside 0 to 4 is not in the table, so null is returned; for example 4 maps to "vm".
    return BrIdNames.names.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts other than the two registered
    // ones fall through to null. For example, R.layout.load_more gives index 2, and a view tagged
    // "layout/load_more_0" yields a LoadMoreFooterBinding, while any other tag throws.
    int layoutIndex = layoutIndexes.get(i);
    if (layoutIndex > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (layoutIndex == 1) {
        if (!"layout/br_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for br is invalid. Received: " + tag);
        }
        return new BrBinding(component, view);
      }
      if (layoutIndex == 2) {
        if (!"layout/load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
        }
        return new LoadMoreFooterBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String s) {
    // A null or unknown tag yields 0 rather than a layout id.
    if (s == null) {
      return 0;
    }
    Integer integer = LayoutIds.byTag.get(s);
    return integer != null ? integer.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
    // Only the first view's tag is checked, and this variant returns null even when the check
    // passes.
    if (views != null && views.length != 0 && layoutIndexes.get(i) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> byTag = new HashMap<>(2);

    static {
      byTag.put("layout/br_0", R.layout.br);
      byTag.put("layout/load_more_0", R.layout.load_more);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(5);

    static {
      names.put(0, "_all");
      names.put(1, "action");
      names.put(2, "item");
      names.put(3, "selected");
      names.put(4, "vm");
    }
  }
}
