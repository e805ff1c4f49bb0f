/*
 * Checks that each OneTimeSignal set on LiveData is handled by one OneTimeSignalObserver: the
 * observer registered first gets both signals, and the one added later gets neither.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneTimeSignalTest {

    @Test
    public void aSignalReachesOneObserverOnceAndANewSignalAgain() {
        MutableLiveData<OneTimeSignal> event = new MutableLiveData<>();
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        event.observeForever(new OneTimeSignalObserver(first::add));

        event.setValue(new OneTimeSignal(3));
        // LiveData hands its current value to this new observer, but that first signal was already
        // handled, so nothing reaches it.
        event.observeForever(new OneTimeSignalObserver(late::add));
        event.setValue(new OneTimeSignal());

        assertEquals(2, first.size());
        assertEquals(3, first.get(0));
        assertEquals(0, late.size());
    }
}
