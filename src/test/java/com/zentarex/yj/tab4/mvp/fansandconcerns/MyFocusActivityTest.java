/*
 * Checks the follow list in two ways. One test builds the screen from the intent
 * MyFocusActivity.start records, served by the BackendStandIn with user 7 signed in. The other
 * parses a reply string directly with the class the request names.
 */
package com.zentarex.yj.tab4.mvp.fansandconcerns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.ResponseParser;
import com.zentarex.yj.common.bean.request.FansConcernsReq;
import com.zentarex.yj.common.bean.request.FansConcernsRes;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My follows, as the my-tab opens them (flag 2, own user): the followed users from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusActivityTest {

    @Test
    public void listsTheFollowedUsersTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/getFollowListByType", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"userId\":21,\"nickName\":\"藏友甲\",\"followResult\":2,\"userRank\":3},"
                    + "{\"userId\":22,\"nickName\":\"藏友乙\",\"followResult\":3,\"userRank\":5}]}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MyFocusActivity.start(from, 2, -1);
            MyFocusActivity screen = Robolectric.buildActivity(MyFocusActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            // Waits up to about 3 s for both served nicknames; the title is checked with them
            // below.
            List<String> shown = Served.waitFor(screen, "藏友甲", "藏友乙");
            assertTrue(shown.toString(), shown.containsAll(List.of("我的关注", "藏友甲", "藏友乙")));
            // Only checks that the body contains follow somewhere.
            assertTrue(backend.last("user/getFollowListByType").body.contains("follow"));
        } finally {
            Served.stop(backend);
        }
    }

    /** The follow-list request names its reply class: a served reply read as it gives the followed users. */
    @Test
    public void theFollowRequestReadsItsReplyAsTheFollowedUsers() {
        // Uses no screen or backend: the reply string goes straight to the parser with the class
        // from getResClass.
        Object reply = ResponseParser.parse("{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"userId\":21,\"nickName\":\"藏友甲\",\"followResult\":2}]}", new FansConcernsReq().getResClass());
        // If getResClass named another class, the cast would throw ClassCastException before any
        // field is read.
        assertEquals("藏友甲", ((FansConcernsRes) reply).getMsg().get(0).getNickName());
    }
}
