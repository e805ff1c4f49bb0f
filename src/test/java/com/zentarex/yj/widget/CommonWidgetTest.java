/*
 * Checks that SelectableTextView shows grey #666666 text while unselected and white text while
 * selected, switching both ways.
 */
package com.zentarex.yj.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonWidgetTest {

    @Test
    public void selectableTextSwitchesItsLookWithSelection() {
        SelectableTextView view = new SelectableTextView(RuntimeEnvironment.getApplication());
        assertEquals(Color.parseColor("#666666"), view.getCurrentTextColor());
        view.setSelected(true);
        assertTrue(view.isSelected());
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        // Deselecting must restore the grey, so the color follows the selection both ways.
        view.setSelected(false);
        assertEquals(Color.parseColor("#666666"), view.getCurrentTextColor());
    }
}
