package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SunTimeCalculatorTest {

    /** In Beijing on 21 June the sun rises before noon and sets after it; 1 am is night. */
    @Test
    public void sunriseComesBeforeNoonAndSunsetAfterIt() {
        SunTimeCalculator sun = new SunTimeCalculator();
        long noon = 1718942400000L; // 2024-06-21 12:00 in Beijing
        sun.computeSunTimes(noon, 39.9, 116.4);
        assertTrue(sun.riseTime + " " + sun.setTime, sun.riseTime < noon && noon < sun.setTime);
        assertEquals(SunTimeCalculator.STATE_DAY, sun.state);
        sun.computeSunTimes(1718902800000L, 39.9, 116.4); // 2024-06-21 01:00 in Beijing
        assertEquals(SunTimeCalculator.STATE_NIGHT, sun.state);
    }

    /** At 78° north the sun stays down at midwinter and up at midsummer. */
    @Test
    public void aPolarNightIsNightAndAMidnightSunIsDay() {
        SunTimeCalculator sun = new SunTimeCalculator();
        sun.computeSunTimes(1734778800000L, 78.2, 15.6); // 2024-12-21 noon
        assertEquals(SunTimeCalculator.STATE_NIGHT, sun.state);
        sun.computeSunTimes(1718967600000L, 78.2, 15.6); // 2024-06-21 noon
        assertEquals(SunTimeCalculator.STATE_DAY, sun.state);
    }
}
