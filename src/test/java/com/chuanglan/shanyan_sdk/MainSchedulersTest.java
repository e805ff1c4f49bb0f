/*
 * Checks that MainSchedulers.getMainScheduler delivers work on the main looper's thread, and that
 * delayed work disposed before its delay passes never runs.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The presenters' observeOn(MainSchedulers.getMainScheduler()) hands results to the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MainSchedulersTest {

    @Test
    public void resultsComeOnTheMainLooperAndDisposedWorkNeverRuns() throws Exception {
        List<Thread> seen = new ArrayList<>();
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(i -> seen.add(Thread.currentThread()));
        // The sleep gives the io thread time to emit the item and post it to the main looper;
        // idling the looper then runs it on the main thread.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, seen.size());
        assertEquals(Looper.getMainLooper().getThread(), seen.get(0));

        List<String> ran = new ArrayList<>();
        Disposable d = MainSchedulers.getMainScheduler().scheduleDirect(() -> ran.add("late"), 5, TimeUnit.SECONDS);
        d.dispose();
        // Advancing the looper clock 10 seconds passes the 5-second delay, so the task would have
        // run had dispose not cancelled it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(d.isDisposed());
        assertTrue(ran.isEmpty());
    }
}
