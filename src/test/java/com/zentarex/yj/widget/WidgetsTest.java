/*
 * Tests layout and touch behaviour of several custom widgets, each hosted in a fresh activity and
 * measured after the main looper has been idled. The swipe row test feeds raw MotionEvents
 * straight to onTouchEvent and reads where the scroller will settle. The label test walks the
 * laid-out children to find where the first row wraps. The wheel test compares a fast drag and a
 * slow drag over the same distance. The toggle and level tests check listener calls and that
 * setting levels again leaves no overlapping texts.
 */
package com.zentarex.yj.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zentarex.yj.common.bean.LabelBean;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.widget.labelLayout.LabelLayout;
import com.zentarex.yj.widget.togglebutton.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /** Puts the view into a new activity's content, as wide as the phone's window, and lets the window lay it out. */
    private static <T extends View> T shown(T view, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Idling the main looper runs the pending layout pass, so widths and positions are real
        // when the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * The first child is a full-width content view 100 px tall and the second a 200 px wide, 50 px
     * tall view. The test expects menuWidth 200 and that second child stretched to the row's 100
     * px height.
     */
    private SwipeMenuLayout row() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        row.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        row.addView(new View(activity), new ViewGroup.LayoutParams(200, 50));
        return shown(row, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Presses 20 px inside the right edge, moves left by the given distance twice and releases
     * there. It returns the scroller's final X, which is the offset the row will settle at.
     */
    private int dragLeft(SwipeMenuLayout row, float by) {
        float x = row.getWidth() - 20;
        row.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
        row.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - by, 50, 0));
        row.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x - by, 50, 0));
        row.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x - by, 50, 0));
        return row.scroller.getFinalX();
    }

    @Test
    public void releasePastHalfTheMenuOpensItElseItClosesAndADisabledRowStays() {
        SwipeMenuLayout row = row();
        assertEquals(200, row.menuWidth);
        assertEquals("the menu takes the row's height", 100, row.getChildAt(1).getHeight());
        // Releasing after 140 px, more than half of the 200 px menu, settles fully open at 200.
        // Releasing after 60 px, less than 100, settles back at 0.
        assertEquals(200, dragLeft(row, 140));
        SwipeMenuLayout other = row();
        assertEquals(0, dragLeft(other, 60));

        SwipeMenuLayout disabled = row();
        disabled.setSwipeEnable(false);
        dragLeft(disabled, 140);
        // With swiping disabled, the same 140 px drag must leave the row unscrolled.
        assertEquals(0, disabled.getScrollX());
    }

    @Test
    public void labelsWrapIntoRowsAndNullClearsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LabelLayout labels = new LabelLayout(activity);
        LabelBean one = new LabelBean();
        one.setId("0_瓷器");
        one.setName("瓷器");
        // The same LabelBean instance is repeated 60 times; only the chip count and layout matter
        // here.
        labels.setLabels(java.util.Collections.nCopies(60, one), false); // more chips than one row of the phone holds
        // The spacing is set before shown() lays the labels out, so the gaps below should equal
        // these values.
        labels.horizontalSpacing = 10;
        labels.verticalSpacing = 6;
        shown(labels, ViewGroup.LayoutParams.WRAP_CONTENT);
        View first = labels.getChildAt(0);
        assertEquals(first.getRight() + 10, labels.getChildAt(1).getLeft());
        // Counts forward until a chip starts at left 0. That index is the first chip of the second
        // row, and the one before it is the last chip of the first row, which must fit within the
        // width.
        int wrapped = 1;
        while (labels.getChildAt(wrapped).getLeft() > 0) wrapped++;
        assertTrue(labels.getChildAt(wrapped - 1).getRight() <= labels.getWidth());
        assertEquals(first.getBottom() + 6, labels.getChildAt(wrapped).getTop());
        // The layout's height must end exactly at the bottom of the 60th chip, with no spacing
        // added after the last row.
        assertEquals(labels.getChildAt(59).getBottom(), labels.getHeight());
        labels.setLabels(null, false);
        assertEquals(0, labels.getChildCount());
    }

    @Test
    public void aTapFlipsTheToggleAndTellsTheListenerButSettingItDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToggleButton toggle = new ToggleButton(activity);
        // told[0] records that the listener ran and told[1] the state it was given.
        boolean[] told = {false, false};
        toggle.setOnToggleChanged(on -> { told[0] = true; told[1] = on; });
        // Setting the state in code must not reach the listener, so told[0] stays false.
        toggle.setToggleOn();
        assertTrue(toggle.toggleOn);
        assertFalse(told[0]);
        // A tap flips the toggle from on to off and reports false to the listener.
        toggle.performClick();
        assertTrue(told[0]);
        assertFalse(told[1]);
        assertFalse(toggle.toggleOn);
    }

    @Test
    public void aFastFlickCarriesTheWheelOnPastTheDragWhileASlowDragStopsWhereItIsLet() {
        com.zentarex.yj.widget.wheelView.WheelView wheel =
                new com.zentarex.yj.widget.wheelView.WheelView(RuntimeEnvironment.getApplication());
        java.util.List<String> years = new java.util.ArrayList<>();
        for (int i = 0; i < 40; i++) years.add(String.valueOf(1990 + i));
        // Items are the years 1990 to 2029, and 20 selects 2010.
        wheel.setItems(years, 20);
        shown(wheel, ViewGroup.LayoutParams.WRAP_CONTENT);
        float row = wheel.getHeight() / 5f; // five rows show
        // Moves down by one row height in 10 ms steps over 50 ms, from y 200 to 200 plus row.
        for (long t = 0; t <= 50; t += 10) { // one row down in 50 ms: a flick
            wheel.onTouchEvent(MotionEvent.obtain(0, t, t == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 150, 200 + row * t / 50f, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 150, 200 + row, 0));
        // A plain one-row drag down lands on position 19; the fast flick must carry the wheel to a
        // smaller position than that.
        assertTrue("flicked on past the one row dragged: " + wheel.getSelectedPosition(), wheel.getSelectedPosition() < 19);

        wheel.setItems(years, 20);
        // The same one-row distance, spread over two seconds in 100 ms steps, must stop on exactly
        // 19 with no carry.
        for (long t = 0; t <= 2000; t += 100) { // the same row over two seconds
            wheel.onTouchEvent(MotionEvent.obtain(0, t, t == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 150, 200 + row * t / 2000f, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(0, 2100, MotionEvent.ACTION_UP, 150, 200 + row, 0));
        assertEquals(19, wheel.getSelectedPosition());
    }

    @Test
    public void levelsSetAgainReplaceTheOldMarkersAndLabels() {
        GoodsLevel levels = new GoodsLevel(RuntimeEnvironment.getApplication());
        java.util.List<String> names = java.util.Arrays.asList("普品", "精品", "珍品");
        levels.setLevels(names, 0);
        shown(levels, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The second call switches the selected level from 0 to 2 on a widget already laid out.
        // The test then expects no overlapping texts after the next layout pass.
        levels.setLevels(names, 2); // as a recycled row binds its next record
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", TextsApart.overlapping(levels).toString());
    }
}
