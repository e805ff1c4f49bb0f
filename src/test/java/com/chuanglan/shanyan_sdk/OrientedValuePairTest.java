/*
 * Takes one OrientedValuePair through defaults, direction changes and an override, reading the
 * active start and end after each step.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrientedValuePairTest {

    /** Defaults 4 and 9 give start 4 and end 9, swapped when reversed; an override keeps its start and end. */
    @Test
    public void theActiveStartAndEndFollowTheDirection() {
        OrientedValuePair pair = new OrientedValuePair();
        pair.setDefaults(4, 9);
        assertEquals(4, pair.getActiveStart());
        assertEquals(9, pair.getActiveEnd());
        pair.setReversed(true);
        assertEquals(9, pair.getActiveStart());
        assertEquals(4, pair.getActiveEnd());

        // Once set, the override wins over the defaults, and turning reversal off afterwards
        // leaves 3 and 7 in place.
        pair.setOverride(3, 7);
        assertEquals(3, pair.getActiveStart());
        assertEquals(7, pair.getActiveEnd());
        pair.setReversed(false);
        assertEquals(3, pair.getActiveStart());
        assertEquals(7, pair.getActiveEnd());
    }
}
