package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Wr4SignalTest {

    @Test
    public void aSignalReachesOneObserverOnceAndANewSignalAgain() {
        MutableLiveData<wr4> event = new MutableLiveData<>();
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        event.observeForever(new ag2(first::add));

        event.setValue(new wr4(3));
        event.observeForever(new ag2(late::add));
        event.setValue(new wr4());

        assertEquals(2, first.size());
        assertEquals(3, first.get(0));
        assertEquals(0, late.size());
    }
}
