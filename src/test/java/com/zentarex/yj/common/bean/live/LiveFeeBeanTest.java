/*
 * Checks that a fee option shows its period as a day count and that selecting it notifies a
 * data-binding listener once, with the selected property's id.
 */
package com.zentarex.yj.common.bean.live;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LiveFeeBeanTest {

    @Test
    public void optionShowsDaysAndTellsItsRowWhenSelected() {
        LiveFeeBean fee = new LiveFeeBean();
        fee.period = 30;
        assertEquals("30天", fee.getPeriodStr());

        List<Integer> changed = new ArrayList<>();
        // Records every property id it hears, so the list comparison checks both which id fired
        // and that exactly one change was sent.
        fee.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        fee.setSelected(true);
        // 19 is the selected property's binding id, which LiveFeeItemBinding redraws the marker on.
        assertEquals(List.of(19), changed);
    }
}
