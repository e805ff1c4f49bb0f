/*
 * Checks that FollowConcernsFragment, added to a bare FragmentActivity, lists the users the
 * backend served. It asks for a page of results. The backend is started and a user signed in
 * first, and the finally block always stops the backend.
 */
package com.zentarex.yj.tab4.mvp.message.follow;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.FollowConcernsFragment;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The follow-message list (FollowConcernsFragment; nothing in the build hosts it): the users the backend served. */
@RunWith(RobolectricTestRunner.class)
public class FollowConcernsFragmentTest {

    @Test
    public void listsTheServedUsers() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("platform/msg/followList", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"userId\":21,\"nickName\":\"藏友甲\",\"followResult\":1},"
                    + "{\"userId\":22,\"nickName\":\"藏友乙\",\"followResult\":3}]}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment at once, so its views exist before the wait starts.
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FollowConcernsFragment.newInstance()).commitNow();
            List<String> shown = Served.waitFor(host, "藏友甲", "藏友乙");
            // The two followResult values, 1 and 3, are expected to yield the labels 关注 and 互相关注.
            // containsAll does not tie each label to its row.
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友甲", "关注", "藏友乙", "互相关注")));
            assertTrue(backend.last("platform/msg/followList").body.contains("pgNo"));
        } finally {
            Served.stop(backend);
        }
    }
}
