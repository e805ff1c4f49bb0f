/*
 * Checks the interaction messages screen, whose three tabs each load their own list. @Before
 * starts a BackendStandIn, signs in user 7 and registers one reply for each tab's path, and @After
 * restores the backend. The tests reach the screen from the circle page's title, directly with a
 * launcher intent, or from a comment push posted on the EventBus to the home screen. After each
 * tab tap, frames draws the window so the pager moves, then Served.waitFor waits for that tab's
 * served rows.
 */
package com.zentarex.yj.tab4.mvp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The interaction messages (互动消息): follows, comments and likes, each tab listing what the backend served. */
@RunWith(RobolectricTestRunner.class)
public class UserInterActivityTest {
    BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
        // The two rows carry different followResult values, and the first test expects 互相关注
        // somewhere on the list.
        backend.answer("platform/msg/followList", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"userId\":21,\"nickName\":\"藏友甲\",\"followResult\":1},"
                + "{\"userId\":22,\"nickName\":\"藏友乙\",\"followResult\":3}]}");
        // Comments arrive under msg.rows, not as a bare array like the follows.
        backend.answer("article/ugc/commentedList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"rows\":["
                + "{\"commentId\":7,\"ugcId\":3,\"type\":1,\"nickName\":\"李四\",\"content\":\"好藏品\"},"
                + "{\"commentId\":8,\"ugcId\":3,\"type\":1,\"nickName\":\"王五\",\"content\":\"釉色真好\"}]}}");
        backend.answer("article/ugc/likedList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"rows\":["
                + "{\"commentId\":9,\"nickName\":\"赵六\",\"commentTime\":\"2026-01-02 10:00:00\"},"
                + "{\"commentId\":10,\"nickName\":\"钱七\",\"commentTime\":\"2026-01-02 11:00:00\"}]}}");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void theCirclesTitleOpensTheFollowsAndEachTabListsItsServedRows() throws Exception {
        MyCircleActivity circle = Robolectric.buildActivity(MyCircleActivity.class, MyCircleActivity.Launcher.createIntent()).setup().get();
        // Runs the circle screen's posted work so its title is laid out and can be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.tap(circle.getWindow().getDecorView(), "互动消息"));
        Intent started = shadowOf(circle).getNextStartedActivity();
        // Only the class of the started intent is checked before the screen is built from it.
        assertEquals(UserInterActivity.class.getName(), started.getComponent().getClassName());
        UserInterActivity screen = Robolectric.buildActivity(UserInterActivity.class, started).setup().get();
        List<String> shown = Served.waitFor(screen, "藏友甲", "藏友乙");
        assertTrue(shown.toString(), shown.containsAll(List.of("互动消息", "关注", "评论和回复", "赞和收藏", "藏友甲", "藏友乙", "互相关注")));

        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "评论和回复"));
        // Without drawing, the comments page would not slide in and its rows would not show.
        frames(screen);
        shown = Served.waitFor(screen, "好藏品", "釉色真好");
        assertTrue(shown.toString(), shown.containsAll(List.of("李四", "好藏品", "王五", "釉色真好")));

        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "赞和收藏"));
        frames(screen);
        shown = Served.waitFor(screen, "赵六", "钱七");
        // 点赞了你的动态 is not in the served reply, so it comes from the row itself.
        assertTrue(shown.toString(), shown.containsAll(List.of("赵六", "钱七", "点赞了你的动态")));
    }

    @Test
    public void theFollowsListTheirRowsAgainAfterTheLikesTab() throws Exception {
        UserInterActivity screen = Robolectric.buildActivity(UserInterActivity.class, UserInterActivity.launcher.createIntent(0, false)).setup().get();
        // Goes to follows, then likes, then follows again. The last step checks that the first tab
        // lists its rows once more after another page was shown.
        for (String[] tab : new String[][]{{"关注", "藏友甲", "藏友乙"}, {"赞和收藏", "赵六", "钱七"}, {"关注", "藏友甲", "藏友乙"}}) {
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), tab[0]));
            frames(screen);
            List<String> shown = Served.waitFor(screen, tab[1], tab[2]);
            assertTrue(tab[0] + shown, shown.containsAll(List.of(tab[1], tab[2])));
        }
    }

    /**
     * Draws the window's frames for a second, as a phone does while a tapped tab's page slides in:
     * Robolectric draws none, and the pager moves its pages only while it is drawn.
     */
    static void frames(Activity screen) {
        // Only the draw calls matter, not the pixels, so an 8×8 bitmap is enough.
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.getWindow().getDecorView().draw(canvas);
        }
        // Runs whatever the last draw posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommentPushOpensTheCommentsTab() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        JumpEvent push = new JumpEvent();
        push.setPushType("commentReply");
        push.setServiceId("3_7");
        EventBus.getDefault().post(push);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = null;
        // Reads every intent the home screen started and keeps the last one for UserInterActivity,
        // since setup may start others before it.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (UserInterActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        // Closes the home screen once its intent is taken, and the interaction screen is then
        // built from that intent on its own.
        c.pause().stop().destroy();
        UserInterActivity screen = Robolectric.buildActivity(UserInterActivity.class, started).setup().get();
        List<String> shown = Served.waitFor(screen, "好藏品", "釉色真好");
        // The comment rows showing means the push opened the comments tab rather than the follows
        // tab.
        assertTrue(shown.toString(), shown.containsAll(List.of("李四", "好藏品", "王五", "釉色真好")));
    }
}
