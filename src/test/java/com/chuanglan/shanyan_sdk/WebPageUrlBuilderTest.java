/*
 * Checks that the builder joins base and path with one slash whether or not the base ends in one.
 * It also checks that parameter values are percent-encoded (a space as %20, not +), that
 * parameters keep their order, and that they are appended with & to a base that already has a
 * query.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageUrlBuilderTest {

    @Test
    public void pageAddressJoinsPathAndEncodedParametersInOrder() {
        assertEquals("https://h5.test/app/auctionDetails?meetingId=12&name=%E7%93%B7%20a",
                new WebPageUrlBuilder("https://h5.test/app/").appendPath("auctionDetails").addParam("meetingId", "12").addParam("name", "瓷 a").toString());
        assertEquals("https://h5.test/app/rechargePolicy", new WebPageUrlBuilder("https://h5.test/app").appendPath("rechargePolicy").toString());
        assertEquals("https://h5.test/p?x=1&y=2", new WebPageUrlBuilder("https://h5.test/p?x=1").addParam("y", "2").toString());
    }
}
