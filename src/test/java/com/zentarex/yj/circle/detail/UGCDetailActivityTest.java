/*
 * Tests UGCDetailActivity built from the intents UGCDetailActivity.IntentFactory gives for a post
 * id, against a backend started once for the class. The class swaps NetworkModule.baseUrl to the
 * backend and clears ServiceLocator.repositoryManager, then restores both afterwards. Each test
 * first answers the detail path, and the comment list path where comments matter, then builds the
 * activity, polls with waitFor until the served texts show, and checks views, dialogs, started
 * intents and the last request recorded per path. Tests that need a login set it in UserCache, and
 * signOut clears it after every test.
 */
package com.zentarex.yj.circle.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A circle post as the lists open it (UGCDetailActivity.IntentFactory.newIntentById): its detail and its comments. */
@RunWith(RobolectricTestRunner.class)
public class UGCDetailActivityTest {
    static BackendStandIn backend;
    /**
     * The base URL in force before the class started, restored in stopBackend.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared with each URL swap, so no repository manager set before the swap carries over
        // into these tests or out of them.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Runs after every test, so a login set by one test never reaches the next.
     */
    @org.junit.After
    public void signOut() {
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
    }

    /**
     * Polls at most 40 rounds: a 100 ms real sleep lets the backend answer, then 100 ms of
     * main-looper idling runs the callbacks. It gives up silently after about 4 s, so callers
     * assert afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Reads the visible texts of the screen's whole decor view, dialogs in other windows excluded.
     */
    static List<String> shown(Activity screen) {
        return LaunchPath.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void showsThePostAndItsCommentsThatTheBackendServed() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"userId\":3,"
                + "\"nickName\":\"藏友甲\",\"title\":\"雍正青花盘\",\"contentDesc\":\"盘底有款\",\"contentType\":2,\"status\":1}}");
        backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"commentId\":1,\"comment\":\"开门老件\",\"nickName\":\"藏友乙\",\"ugcId\":7}]}");
        Activity screen = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(7)).setup().get();
        waitFor(() -> shown(screen).contains("开门老件"));
        // The detail is requested with the id passed to newIntentById, here 7.
        assertEquals("id=7", backend.last("social/ugc/content/detail").query);
        assertTrue(shown(screen).toString(), shown(screen).containsAll(List.of("全部评论", "藏友乙", "开门老件")));
    }

    /** A post with no comments shows none under 全部评论, and no control there (empty_half held a 登录 that did nothing). */
    @Test
    public void aPostWithNoCommentsShowsNoStrayControlUnderThem() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":14,\"userId\":3,"
                + "\"nickName\":\"藏友壬\",\"title\":\"紫砂壶\",\"contentType\":2,\"status\":1}}");
        backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[]}");
        Activity screen = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(14)).setup().get();
        // The backend keeps the last request per path, which earlier tests may have made, so this
        // waits for a comment list request for post 14 itself.
        waitFor(() -> backend.last("social/ugc/content/comment/list") != null && backend.last("social/ugc/content/comment/list").query.contains("contentId=14"));
        waitFor(() -> shown(screen).contains("全部评论"));
        // One more second of looper time lets any view shown later appear before the check that no
        // 登录 is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(screen).toString(), shown(screen).contains("全部评论") && !shown(screen).contains("登录"));
    }

    @Test
    public void aDeletedPostSaysSoAndCloses() throws Exception {
        // A detail with isDeleted 1 is served for post 8.
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":8,\"isDeleted\":1}}");
        Activity screen = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(8)).setup().get();
        // The screen is expected to finish, so this polls isFinishing.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("该帖子已删除", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The land qualifier runs this test in a landscape configuration.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void aVideoPostInLandscapeShowsThePlayerWithItsControls() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":9,\"userId\":3,"
                + "\"nickName\":\"藏友丙\",\"title\":\"开片视频\",\"contentType\":1,\"status\":1}}");
        Activity screen = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(9)).setup().get();
        // A post with contentType 1 is expected to show a player in video_hor; this waits until
        // that view exists.
        waitFor(() -> screen.findViewById(com.zentarex.yj.R.id.video_hor) != null);
        androidx.media3.ui.PlayerView player = screen.findViewById(com.zentarex.yj.R.id.video_hor);
        // The player view must be shown and have a player attached.
        assertTrue("the player shows", player != null && player.isShown() && player.getPlayer() != null);
        assertTrue(screen.findViewById(com.zentarex.yj.R.id.video_control).isShown());
    }

    @Test
    public void aPicturePostShowsItsBannerTextAndAuthorAboveTheComments() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":10,\"userId\":3,"
                + "\"nickName\":\"藏友丁\",\"title\":\"粉彩碗\",\"contentType\":0,\"status\":1,\"imgList\":[{\"picPath\":\"a.jpg\"}]}}");
        backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"commentId\":2,\"comment\":\"釉色好\",\"nickName\":\"藏友戊\",\"ugcId\":10}]}");
        Activity screen = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(10)).setup().get();
        waitFor(() -> shown(screen).contains("粉彩碗"));
        assertTrue(shown(screen).toString(), shown(screen).containsAll(List.of("粉彩碗", "藏友丁", "全部评论")));
        // A picture post served with one picture in imgList must show its banner.
        assertTrue(screen.findViewById(com.zentarex.yj.R.id.banner).isShown());
        // its comment bar opens the comment box
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", com.zentarex.yj.common.bean.PersonalInfo.class));
        // Logged in as user 7 only for the comment bar tap, and cleared in the finally block.
        try {
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "说点什么…"));
            // The comment box is a fragment, so this waits until dialog finds a CommentDialog in
            // the fragment manager.
            waitFor(() -> dialog((androidx.fragment.app.FragmentActivity) screen) != null);
            assertTrue(dialog((androidx.fragment.app.FragmentActivity) screen) != null);
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void theCommentDialogSendsNothingEmptyThenTheTypedComment() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":11,\"userId\":3,"
                + "\"nickName\":\"藏友己\",\"title\":\"斗彩杯\",\"contentType\":2,\"status\":1}}");
        backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"commentId\":3,\"comment\":\"胎薄\",\"nickName\":\"藏友庚\",\"ugcId\":11},"
                + "{\"commentId\":4,\"comment\":\"画工细\",\"nickName\":\"藏友辛\",\"ugcId\":11}]}");
        backend.answer("social/article/ugc/content/comment/add", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"comment\":"
                + "{\"commentId\":5,\"comment\":\"真品\",\"nickName\":\"我\",\"ugcId\":11}}}");
        // newIntentWithComment with true is expected to open the comment box on its own; visible()
        // attaches the window.
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(UGCDetailActivity.class,
                UGCDetailActivity.IntentFactory.newIntentWithComment(11, true)).setup().visible().get();
        // Waits for the dialog and its view, since the test reads the binding stored in mView.
        waitFor(() -> dialog(screen) != null && dialog(screen).mView != null);
        assertTrue(shown(screen).toString(), shown(screen).containsAll(List.of("斗彩杯", "胎薄", "画工细")));
        com.chuanglan.shanyan_sdk.UgcSendCommentBindingImpl input = (com.chuanglan.shanyan_sdk.UgcSendCommentBindingImpl) dialog(screen).mView;
        // A send with the field still empty must not reach the backend.
        input.sendText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null here means no add request has reached the backend at all.
        assertEquals(null, backend.last("social/article/ugc/content/comment/add"));
        input.etCmt.setText("真品");
        // The keyboard's send action sends as well, so the typed comment goes out without a tap on
        // the send button.
        input.etCmt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        waitFor(() -> shown(screen).contains("真品"));
        // The body must name post 11 as contentId and carry the typed text, which must then show
        // on the screen.
        String sent = backend.last("social/article/ugc/content/comment/add").body;
        assertTrue(sent, sent.contains("\"contentId\":11") && sent.contains("\"comment\":\"真品\""));
        assertTrue(shown(screen).toString(), shown(screen).contains("真品"));
    }

    /** A video post's title, author and text, 关注 following its author (none on one's own post), its goods entry
     *  (× closes it) and 全部评论 (opens the comment list); a meeting's entry opens the meeting and × closes it. */
    @Test
    public void aVideoPostsGoodsAndMeetingEntriesAndItsComments() throws Exception {
        // Logged in as user 7, while the first post is by user 3, so its header offers 关注.
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", com.zentarex.yj.common.bean.PersonalInfo.class));
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":12,\"userId\":3,\"contentType\":1,\"nickName\":\"藏友丙\","
                + "\"title\":\"开片视频\",\"contentDesc\":\"釉面开片自然\",\"status\":1,\"commentCount\":2,\"auctionInfo\":{\"id\":5,\"goodsName\":\"青花罐\"}}}");
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(UGCDetailActivity.class,
                UGCDetailActivity.IntentFactory.newIntentById(12)).setup().visible().get();
        waitFor(() -> shown(screen).contains("青花罐"));
        // commentCount 2 is served with no comment list answered, so the 2 comes from the detail
        // itself.
        assertTrue(shown(screen).toString(), shown(screen).containsAll(List.of("青花罐", "×", "开片视频", "藏友丙", "关注", "釉面开片自然", "全部评论", "2")));
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(screen.getWindow().getDecorView()));
        // Fetches the data binding of the text_frame view to reach the author's avatar view.
        com.chuanglan.shanyan_sdk.UGCDetailItemBinding desc = androidx.databinding.DataBindingUtil.findBinding(screen.findViewById(com.zentarex.yj.R.id.text_frame));
        assertTrue("the author's avatar shows", LaunchPath.hasRoom(desc.headView));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "关注"));
        waitFor(() -> shown(screen).contains("已关注"));
        // Following sends user 3 as followUserId with followStatus 1.
        assertEquals("followUserId=3&followStatus=1", backend.last("user/follow/relation/anchor").query);
        // The × closes the goods entry, so its name 青花罐 leaves the screen.
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "×"));
        assertTrue(!shown(screen).contains("青花罐"));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "全部评论"));
        // 全部评论 adds a CommentListDialog fragment to the screen.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentListDialog));

        // The second post is by user 7, the logged-in user, and carries a meeting and no goods.
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":13,\"userId\":7,\"contentType\":1,"
                + "\"status\":1,\"meetingInfo\":{\"meetingId\":14,\"meetingName\":\"春季专场\"}}}");
        Activity meeting = Robolectric.buildActivity(UGCDetailActivity.class, UGCDetailActivity.IntentFactory.newIntentById(13)).setup().get();
        waitFor(() -> shown(meeting).contains("春季专场"));
        assertTrue(LaunchPath.tap(meeting.getWindow().getDecorView(), "春季专场"));
        android.content.Intent opened = shadowOf(meeting).getNextStartedActivity();
        assertEquals(com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The meeting id goes out under the extra name ID, in capitals.
        assertEquals(14, opened.getIntExtra("ID", 0));
        assertTrue(LaunchPath.tap(meeting.getWindow().getDecorView(), "×"));
        assertTrue(!shown(meeting).contains("春季专场"));
        // On the user's own post no 关注 shows.
        assertTrue(shown(meeting).toString(), !shown(meeting).contains("关注"));
    }

    /** In the comment sheet, 图片 opens the picture picker and a tap on the input's bar brings up the keyboard. */
    @Test
    public void theCommentSheetsPictureButtonOpensThePickerAndItsBarTheKeyboard() throws Exception {
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":11,\"userId\":3,"
                + "\"nickName\":\"藏友己\",\"title\":\"斗彩杯\",\"contentType\":2,\"status\":1}}");
        // The storage permission is granted first, so the 图片 tap can go straight on to the picker.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(UGCDetailActivity.class,
                UGCDetailActivity.IntentFactory.newIntentWithComment(11, true)).setup().visible().get();
        waitFor(() -> dialog(screen) != null && dialog(screen).mView != null);
        // The dialog's mView is cast to its binding to reach the input field and its sheet.
        com.chuanglan.shanyan_sdk.UgcSendCommentBindingImpl input = (com.chuanglan.shanyan_sdk.UgcSendCommentBindingImpl) dialog(screen).mView;
        android.view.View sheet = input.getRoot();
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(sheet).toString(), com.zentarex.yj.main.TextsApart.overlapping(sheet).isEmpty());
        ((android.view.View) input.etCmt.getParent()).performClick();
        // Tapping the input's parent bar must have shown the soft keyboard.
        assertTrue(shadowOf((android.view.inputmethod.InputMethodManager) screen.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertTrue(LaunchPath.tap(sheet, "图片"));
        // Waits with peek, which leaves the start queued, and then takes it with the get below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertTrue(shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("MultiImageSelectorActivity"));
    }

    /**
     * Returns the first CommentDialog among the activity's fragments, or null while none is added.
     */
    static CommentDialog dialog(androidx.fragment.app.FragmentActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDialog) return (CommentDialog) f;
        }
        return null;
    }
}
