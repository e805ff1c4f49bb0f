/*
 * Shows a bottom-anchored sheet of tappable text rows with a cancel row, sized from the default
 * display. Callers queue rows with addItem. They then call build, which inflates the layout and
 * creates the Dialog that setCancelable, setCanceledOnTouchOutside, setCancleClicker and show all
 * use, so build must come first. show calls populateItems to turn the queued SheetItems into
 * TextViews, then shows the dialog if the activity is still alive. A tap on a row reports the
 * row's 1-based position to that row's listener and closes the sheet.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出框
 * 
 */
public class ActionSheetDialog {

	/**
	 * Host activity; show and dismiss3 check that it is not finishing before touching the dialog.
	 */
	public final Activity activity;
	public Dialog dialog;
	public TextView titleView, cancelView;

	public ScrollView scrollView;
	public LinearLayout contentLayout;
    /**
     * Created on the first addItem call; while it is null, populateItems adds no rows.
     */
    public List<SheetItem> items;
	public final Display display;

	/**
	 * Read only by populateItems when choosing row backgrounds.
	 */
	public  boolean cornerStyle = false;

	/**
	 * Caches the default display so build can stretch the sheet to full width and populateItems
	 * can cap the list height.
	 */
	public ActionSheetDialog(Activity activity) {
		this.activity = activity;
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}




	public static Dialog getDialog(ActionSheetDialog actionSheetDialog)
	{
		return actionSheetDialog.dialog;
	}
	/**
	 * Rows keep call order, and each row's place in that order becomes the 1-based value passed to
	 * its listener.
	 */
	public ActionSheetDialog addItem(String strItem, SheetColor color,
			OnSheetItemClickListener listener) {
		if (items == null) {
			items = new ArrayList<SheetItem>();
		}
		items.add(new SheetItem(strItem, color, listener));
		return this;
	}
	/**
	 * A second call creates a new Dialog and new view references, replacing the ones from the
	 * first call.
	 */
	public ActionSheetDialog build() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.view_actionsheet, null);
		// 宽度铺满屏幕
		view.setMinimumWidth(display.getWidth());
		scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
		contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
		titleView = (TextView) view.findViewById(R.id.txt_title);
		cancelView = (TextView) view.findViewById(R.id.txt_cancel);
		cancelView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cancel row only closes the sheet; no item listener is called.
				dialog.dismiss();
			}
		});

		dialog = new Dialog(activity,R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// 显示在屏幕底部
		dialogWindow.setGravity(Gravity.BOTTOM| Gravity.CENTER);
		// Zero offsets keep the window flush against the bottom edge chosen by the gravity above.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		return this;
	}
	/**
	 * Clears the queued rows, so a later show renders none until items are added again.
	 */
	public void  dismiss3(){
		items.clear();
        if(activity!=null &&!activity.isFinishing()){
			dialog.dismiss();
		}
	}
	/**
	 * Needs build first, because dialog is null until then.
	 */
	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * 根据添加的选项生成条目
	 */
	public final void populateItems() {
		if (items==null||items.size()<=0) {
			return;
		}
		// Drops rows from an earlier show so that repeated show calls do not duplicate them.
		contentLayout.removeAllViews();
		int size =  items.size();
		// 选项较多时将高度限制为屏幕的一半
		if (size >=7) {
			LayoutParams params = (LayoutParams) scrollView.getLayoutParams();
			params.height = display.getHeight() / 2;
			scrollView.setLayoutParams(params);
		}

		// i runs from 1 to size, so the first item reports 1 and items.get uses i - 1.
		for (int i = 1; i <= size; i++) {
			final int index = i;
			SheetItem sheetItem =  items.get(i - 1);
			String strItem = sheetItem.text;
			SheetColor color = sheetItem.color;
			final OnSheetItemClickListener listener = sheetItem.listener;
			TextView textView = new TextView(activity);
			textView.setText(strItem);
			textView.setTextSize(15);
			textView.setGravity(Gravity.CENTER);

			if (size == 1) {
				if (cornerStyle) {
					textView.setBackgroundResource(R.drawable.btn_selector);
				} else {
					textView.setBackgroundResource(R.drawable.btn_selector);
				}
			} else {
				if (cornerStyle) {
					if (i >=1 && i < size) {
						textView
								.setBackgroundResource(R.drawable.btn_selector);
					} else {
						textView
								.setBackgroundResource(R.drawable.btn_selector);
					}
				} else {
					if (i == 1) {
						textView
								.setBackgroundResource(R.drawable.btn_selector);
					} else if (i < size) {
						textView
								.setBackgroundResource(R.drawable.btn_selector);
					} else {
						textView
								.setBackgroundResource(R.drawable.btn_selector);
					}
				}

			}

			// 未指定颜色时默认蓝色
			if (color == null) {
				textView
						.setTextColor(Color.parseColor(SheetColor.Blue.getName()));
			} else {
				// State lists match the first entry that fits, so the text turns white while
				// pressed or focused and uses the chosen color otherwise; {0} matches any state.
				ColorStateList color1 = new ColorStateList(new int[][]{
						{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {0}},
						new int[]{Color.parseColor("#ffffff"),Color.parseColor("#ffffff"),Color.parseColor(color.getName())});
				textView.setTextColor(color1);
			}

			// 条目高度45dp
			float scale = activity.getResources().getDisplayMetrics().density;
			// Converts 45 dp to pixels with rounding: density 2.0 gives 90.5, cast to 90; density
			// 1.5 gives 68.
			int height = (int) (45 * scale + 0.5f);
			textView.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, height));
			textView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Called without a null check, so each item needs a non-null listener; the
					// sheet closes after the listener returns.
					listener.onClick(index);
					dialog.dismiss();
				}
			});

			contentLayout.addView(textView);
		}
	}

	public void show() {
		// Rows are rebuilt on every show, so they reflect the items present at that moment.
		populateItems();
		if(activity!=null &&!activity.isFinishing()){
			dialog.show();
		}
	}

	public interface IdialogCancle{
		void cancle();
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	public class SheetItem {
		public String text;
		public SheetColor color;
		public OnSheetItemClickListener listener;

		public SheetItem(String text, SheetColor color,
				OnSheetItemClickListener listener) {
			this.text = text;
			this.color = color;
			this.listener = listener;
		}
	}

	public enum SheetColor {
		Blue("#037BFF"), Red("#FD4A2E"),Black("#000000");
		public String value;
		private SheetColor(String value) {
			this.value = value;
		}

		/**
		 * Returns a new array in declaration order: Blue, Red, Black.
		 */
		public static SheetColor[] allColors()
		{
			SheetColor[] colors = new SheetColor[3];
			colors[0] = Blue;
			colors[1] = Red;
			colors[2] = Black;
			return colors;
		}
		public String getName(){
			return value;
		}
	}
   /**
    * Replaces the dismiss handler set in build, so the given listener must close the dialog itself
    * if that is wanted; needs build first.
    */
   public  void setCancleClicker(View.OnClickListener cancleClicker){
	    cancelView.setOnClickListener(cancleClicker);
   }

}
