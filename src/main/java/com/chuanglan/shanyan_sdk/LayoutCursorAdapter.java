/*
 * Cursor adapter that creates each row by inflating a stored layout resource and leaves filling
 * rows to subclasses through CursorAdapter's bindView. The item and drop-down layout ids start
 * equal and are public fields, so a caller can point drop-down rows elsewhere before any view is
 * created.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
   public LayoutInflater inflater;
   public int dropDownLayoutId;
   public int itemLayoutId;

   /**
    * Uses the deprecated CursorAdapter constructor, and the inflater comes from the context's
    * layout inflater service.
    */
   @Deprecated
   public LayoutCursorAdapter(Context context, int layoutId, Cursor cursor, boolean autoRequery) {
      super(context, cursor, autoRequery);
      this.itemLayoutId = layoutId;
      this.dropDownLayoutId = layoutId;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // attachToRoot is false, so parent only supplies layout params and the adapter view adds the
      // returned row itself.
      return this.inflater.inflate(this.itemLayoutId, parent, false);
   }

   @Override
   public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
      return this.inflater.inflate(this.dropDownLayoutId, parent, false);
   }
}
