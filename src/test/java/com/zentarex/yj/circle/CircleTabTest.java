/*
 * Tests MainActivity's 藏友圈 tab, and the post detail and dialogs its rows open, against a backend
 * started once for the class. The class points NetworkModule.baseUrl at that backend and clears
 * ServiceLocator.repositoryManager, then restores both afterwards. Each test sets the backend's
 * answers by path before opening the tab, since the tab loads on open. It then polls, with real
 * sleeps and main-looper idling, until the served texts show, and asserts on the views, the
 * started intents and the last request recorded per path. Login state in UserCache is shared by
 * all tests, so each test that sets it clears it again, mostly in a finally block. Activity
 * controllers are destroyed at the end of each test.
 */
package com.zentarex.yj.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.CategoryFragment;
import com.chuanglan.shanyan_sdk.SearchListFragment;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.google.gson.Gson;
import com.zentarex.yj.circle.publish.PostUGCActivity;
import com.zentarex.yj.search.SearchXActivity;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The circle tab of MainActivity (藏友圈): the hot topics and the first category's posts that the backend served
 *  (item_circle's texts are bound by ItemCircleBinding), a post opens its detail; the header's buttons. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {
    static BackendStandIn backend;
    /**
     * Holds the base URL in force before the class started, so that stopBackend can put it back.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared together with the URL swap, here and in stopBackend, so no repository manager
        // set before the swap carries over into these tests, and none made for this backend
        // carries over after them.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void showsTheHotTopicsAndTheCategorysPosts() throws Exception {
        // Runs logged out: a null login info clears whatever an earlier test left in UserCache.
        UserCache.getInstance().setUserLoginInfo(null);
        // Two categories are served; the first one, id 3, is the one whose posts the tab must
        // request and show.
        backend.answer("social/classfy/list/bySquare", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("social/topic/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"topicId\":21,\"topicTitle\":\"晒晒青花\"},{\"topicId\":22,\"topicTitle\":\"古玉鉴赏\"}]}");
        backend.answer("social/index/square/ugc/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"nickName\":\"藏友甲\",\"title\":\"青花盘\"},{\"id\":32,\"nickName\":\"藏友乙\",\"title\":\"白玉璧\"}]}}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View decor = main.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(decor, "藏友圈"));
        RecyclerView posts = null;
        List<String> shown = List.of();
        // Polls at most 50 rounds. Each round sleeps 100 ms of real time, so that the backend's
        // answers can arrive, then idles the main looper 100 ms so their callbacks run. The loop
        // stops once the first category's list exists, has at least two child rows and the second
        // topic, shown as #古玉鉴赏, is on screen.
        for (int i = 0; i < 50 && (posts == null || posts.getChildCount() < 2 || !shown.contains("#古玉鉴赏")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The list is looked up again each round because the category fragment and its view
            // may not exist yet; firstCategoryList returns null until they do.
            posts = firstCategoryList(main);
            shown = LaunchPath.visibleTexts(decor);
        }
        // The posts must have been requested for classfyId=3, the first served category, not the
        // second.
        assertTrue(backend.received().toString(), backend.received().stream()
                .anyMatch(r -> r.path.endsWith("social/index/square/ugc/list/v1") && r.query.contains("classfyId=3")));
        assertTrue(shown.toString(), shown.containsAll(List.of("瓷器", "玉器", "#晒晒青花", "#古玉鉴赏")));
        // The adapter holds exactly the two served posts, 31 and 32.
        assertEquals(2, posts.getAdapter().getItemCount());
        // Drains every activity started so far, so the next getNextStartedActivity call returns
        // only the one that the tap below starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(decor, "白玉璧"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UGCDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the tapped post's own id, 32 for 白玉璧, not its row position.
        assertEquals(32, opened.getIntExtra("id", 0));
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }

    @Test
    public void theHeadersButtonsOpenTheSearchAndThePostForm() {
        // Logs in as user 7 by building PersonalInfo from JSON with Gson; only the id is set.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View decor = main.getWindow().getDecorView();
        LaunchPath.tap(decor, "藏友圈");
        // Drains earlier starts, so each of the two taps below can be read back in order with one
        // getNextStartedActivity call each.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        LaunchPath.tap(decor, "搜索");
        Intent search = shadowOf(main).getNextStartedActivity();
        LaunchPath.tap(decor, "发帖");
        Intent post = shadowOf(main).getNextStartedActivity();
        // The controller is destroyed and the login cleared before the assertions, so this cleanup
        // runs even when an assertion fails.
        c.pause().stop().destroy();
        UserCache.getInstance().setUserLoginInfo(null);
        assertEquals(SearchXActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is told what to show by the type extra, which holds
        // SearchListFragment's class name.
        assertEquals(SearchListFragment.class.getName(), search.getStringExtra("type"));
        assertEquals(PostUGCActivity.class.getName(), post.getComponent().getClassName());
    }

    /** A post with no comments: its row's 评论 opens the detail with the comment box, where a typed comment is sent;
     *  its author opens the author's centre. */
    @Test
    public void aRowsCommentButtonOpensTheCommentBoxAndItsAuthorTheirCentre() throws Exception {
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        // The finally block clears the login even if an assertion or the polling fails.
        try {
            backend.answer("social/classfy/list/bySquare", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
            // The posts carry userId 41 and 42, so the author tap can be checked to open user 42's
            // centre.
            backend.answer("social/index/square/ugc/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"id\":31,\"userId\":41,\"nickName\":\"藏友甲\",\"title\":\"青花盘\"},{\"id\":32,\"userId\":42,\"nickName\":\"藏友乙\",\"title\":\"白玉璧\"}]}}");
            backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":32,\"userId\":42,"
                    + "\"nickName\":\"藏友乙\",\"title\":\"白玉璧\",\"contentType\":0,\"status\":1,\"imgList\":[{\"picPath\":\"a.jpg\"}]}}");
            // An empty comment list is served, so the detail has no comments.
            backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[]}");
            backend.answer("social/article/ugc/content/comment/add", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"comment\":"
                    + "{\"commentId\":5,\"comment\":\"好玉\",\"nickName\":\"我\",\"ugcId\":32}}}");
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = c.get();
            View decor = main.getWindow().getDecorView();
            LaunchPath.tap(decor, "藏友圈");
            // The same polling as above (at most 50 rounds of 100 ms sleep plus 100 ms looper
            // idling), ending once 白玉璧 is visible.
            for (int i = 0; i < 50 && !LaunchPath.visibleTexts(decor).contains("白玉璧"); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            while (shadowOf(main).getNextStartedActivity() != null) { }
            // Climbs from the title's view to the direct child of the RecyclerView, so the
            // following taps only search inside this post's row.
            View row = LaunchPath.find(decor, "白玉璧");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            // Each tap's started intent is read right after that tap, so author and detail cannot
            // be mixed up.
            assertTrue(LaunchPath.tap(row, "藏友乙"));
            Intent author = shadowOf(main).getNextStartedActivity();
            assertTrue(LaunchPath.tap(row, "评论"));
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(com.zentarex.yj.usercenter.UserCenterActivity.class.getName(), author.getComponent().getClassName());
            assertEquals(42, author.getIntExtra("id", 0));
            // MainActivity is destroyed before the detail is built, so only one screen is live at
            // a time.
            c.pause().stop().destroy();

            // The detail is built from the very intent that 评论 started, so the extras it carries
            // decide whether the comment box opens; visible() attaches the window.
            ActivityController<UGCDetailActivity> d = Robolectric.buildActivity(UGCDetailActivity.class, detail).setup().visible();
            androidx.fragment.app.FragmentActivity screen = d.get();
            androidx.fragment.app.DialogFragment box = null;
            // Polls until a CommentDialog fragment is present and has created its dialog; both can
            // appear only after the activity's own loading has run.
            for (int i = 0; i < 50 && (box == null || box.getDialog() == null); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                box = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.zentarex.yj.circle.detail.CommentDialog).findFirst().orElse(null);
            }
            View input = box.getDialog().getWindow().getDecorView();
            // Finds the comment field by its hint 说点什么 through PostUGCTest.hinted and types the
            // comment into it.
            com.zentarex.yj.circle.publish.PostUGCTest.hinted(input, "说点什么").setText("好玉");
            assertTrue(LaunchPath.tap(input, "发送"));
            // Sending is asynchronous, so this waits until the backend has recorded an add
            // request.
            for (int i = 0; i < 50 && backend.last("social/article/ugc/content/comment/add") == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            String sent = backend.last("social/article/ugc/content/comment/add").body;
            // The request body must name post 32 as contentId and carry the typed text.
            assertTrue(sent, sent.contains("\"contentId\":32") && sent.contains("\"comment\":\"好玉\""));
            d.pause().stop().destroy();
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Another's post's row: 点赞 sends the like and shows it liked with the served count, 关注 follows its author
     *  and goes, 分享 opens the share sheet. */
    @Test
    public void aRowsLikeFollowAndShareButtons() throws Exception {
        // Logged in as user 7, who wrote neither post, so the rows show 关注 and the menu offers a
        // report.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        // The served row has likeCount 5; answering nowCount 6 lets the test tell that the shown
        // count comes from this response.
        backend.answer("article/thumbsUp", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"nowCount\":6}}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // row serves the two posts and opens the tab, returning 白玉璧's row.
            View row = row(c.get(), "白玉璧");
            assertEquals(List.of(), TextsApart.inListShowing(c.get().getWindow().getDecorView(), "白玉璧"));
            assertTrue(LaunchPath.visibleTexts(row).toString(), LaunchPath.visibleTexts(row).containsAll(List.of("关注", "5", "评论", "分享")));
            assertTrue(LaunchPath.find(row, "更多") != null);
            assertTrue(LaunchPath.tap(row, "点赞"));
            waitFor(() -> LaunchPath.visibleTexts(row).contains("6"));
            // The like request goes out as a query, with the post id 32 and itemType ugcContent.
            assertEquals("itemId=32&itemType=ugcContent", backend.last("article/thumbsUp").query);
            // After the like, the 点赞 view must be in the activated state.
            assertTrue(LaunchPath.find(row, "点赞").isActivated());
            assertTrue(LaunchPath.tap(row, "关注"));
            // The follow is taken as done once 关注 is no longer among the row's visible texts.
            waitFor(() -> !LaunchPath.visibleTexts(row).contains("关注"));
            assertEquals("followUserId=42&followStatus=1", backend.last("user/follow/relation/anchor").query);
            assertTrue(LaunchPath.tap(row, "分享"));
            // The share sheet is a dialog, so it is looked up as the latest dialog shown, not
            // inside the row.
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(LaunchPath.visibleTexts(sheet).toString(), LaunchPath.visibleTexts(sheet).containsAll(List.of("微信好友", "朋友圈", "取消")));
            // TextsApart.overlapping must return an empty list for the share sheet.
            assertEquals(List.of(), TextsApart.overlapping(sheet));
        } finally {
            // Cleanup runs in the finally block, so a failed wait still destroys the activity and
            // logs out.
            c.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** 更多 on another's post offers 举报 (the report sheet opens), on one's own 删除: confirmed, it is deleted and leaves the feed. */
    @Test
    public void aRowsMenuReportsAnothersPostAndDeletesOnesOwn() throws Exception {
        // Logged in as user 41, the author of post 31, so 青花盘 is the user's own post and 白玉璧 is
        // another user's.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":41}", PersonalInfo.class));
        // The complaint query answers status false; the test then expects the report sheet to
        // open.
        backend.answer("system/complain/query", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"status\":false}}");
        backend.answer("social/ugc/content/del", "{\"retn\":0,\"desc\":\"\",\"msg\":true}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            assertTrue(LaunchPath.tap(row(c.get(), "白玉璧"), "更多"));
            View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Another user's post gets exactly 举报 and 取消, in that order.
            assertEquals(List.of("举报", "取消"), LaunchPath.visibleTexts(menu));
            assertTrue(LaunchPath.tap(menu, "举报"));
            // The report sheet appears only after the complaint query returns, so this waits until
            // its text 搬运抄袭 shows in the latest dialog.
            waitFor(() -> LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("搬运抄袭"));
            View report = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(LaunchPath.visibleTexts(report).toString(), LaunchPath.visibleTexts(report).containsAll(List.of("搬运抄袭", "不当言论", "提交")));
            assertEquals(List.of(), TextsApart.overlapping(report));
            // The complaint query carries the post id 32 and the logged-in user 41 as
            // informantUserId.
            assertEquals("complainId=32&type=3&informantUserId=41", backend.last("system/complain/query").query);
            // Dismisses the report sheet before the next menu is opened from the user's own row.
            ShadowDialog.getLatestDialog().dismiss();

            View mine = row(c.get(), "青花盘");
            assertTrue(LaunchPath.tap(mine, "更多"));
            menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The user's own post gets 删除 in place of 举报.
            assertEquals(List.of("删除", "取消"), LaunchPath.visibleTexts(menu));
            assertTrue(LaunchPath.tap(menu, "删除"));
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(LaunchPath.visibleTexts(confirm).toString(), LaunchPath.visibleTexts(confirm).contains("确认删除?"));
            assertTrue(LaunchPath.tap(confirm, "确定"));
            View decor = c.get().getWindow().getDecorView();
            // The deletion is asynchronous; the test waits until 青花盘 has left the screen.
            waitFor(() -> !LaunchPath.visibleTexts(decor).contains("青花盘"));
            assertEquals("contentId=31", backend.last("social/ugc/content/del").query);
            // Exactly one post is left in the first category's adapter, 白玉璧.
            assertEquals(1, firstCategoryList(c.get()).getAdapter().getItemCount());
            assertTrue(LaunchPath.visibleTexts(decor).contains("白玉璧"));
        } finally {
            c.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Another's picture post's detail, opened from its row: 点赞 and 收藏 send and show the post liked and collected,
     *  关注 follows its author, 分享 opens the share sheet, 更多 offers 举报. */
    @Test
    public void aPostsDetailLikesCollectsSharesAndOffersReport() throws Exception {
        // Logged in as user 7, who is not the author (42), so the detail offers 关注 and 举报.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        backend.answer("social/ugc/content/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":32,\"userId\":42,\"nickName\":\"藏友乙\","
                + "\"title\":\"白玉璧\",\"contentType\":0,\"status\":1,\"likeCount\":5,\"collectCount\":2,\"imgList\":[{\"picPath\":\"a.jpg\"}]}}");
        backend.answer("social/ugc/content/comment/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[]}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The detail is opened the way a user does, by tapping the row's title, and the started
        // intent is kept.
        View row = row(c.get(), "白玉璧");
        // Drains earlier starts, so the next call returns the intent of the title tap.
        while (shadowOf(c.get()).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(row, "白玉璧"));
        Intent opened = shadowOf(c.get()).getNextStartedActivity();
        c.pause().stop().destroy();
        ActivityController<UGCDetailActivity> d = Robolectric.buildActivity(UGCDetailActivity.class, opened).setup().visible();
        try {
            View decor = d.get().getWindow().getDecorView();
            // Waits for the served likeCount 5 to show, which marks the detail as loaded.
            waitFor(() -> LaunchPath.visibleTexts(decor).contains("5"));
            assertTrue(LaunchPath.visibleTexts(decor).toString(), LaunchPath.visibleTexts(decor).containsAll(List.of("说点什么…", "5", "2", "分享")));
            // Answered only now, before 点赞; the answer 6 differs from the served 5, so the shown
            // count must come from this response.
            backend.answer("article/thumbsUp", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"nowCount\":6}}");
            assertTrue(LaunchPath.tap(decor, "点赞"));
            waitFor(() -> LaunchPath.visibleTexts(decor).contains("6"));
            assertEquals("itemId=32&itemType=ugcContent", backend.last("article/thumbsUp").query);
            assertTrue(LaunchPath.find(decor, "点赞").isActivated());
            // Re-answered before 收藏 with 3, which differs from the served collectCount 2, since
            // the collect request goes to the same path with itemType ugcCollect.
            backend.answer("article/thumbsUp", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"nowCount\":3}}");
            assertTrue(LaunchPath.tap(decor, "收藏"));
            waitFor(() -> LaunchPath.visibleTexts(decor).contains("3"));
            assertEquals("itemId=32&itemType=ugcCollect", backend.last("article/thumbsUp").query);
            assertTrue(LaunchPath.find(decor, "收藏").isActivated());
            assertEquals(List.of(), TextsApart.overlapping(decor));
            assertTrue(LaunchPath.tap(decor, "关注")); // the author's header
            waitFor(() -> LaunchPath.visibleTexts(decor).contains("已关注"));
            assertEquals("followUserId=42&followStatus=1", backend.last("user/follow/relation/anchor").query);
            assertTrue(LaunchPath.tap(decor, "分享"));
            assertTrue(LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("微信好友"));
            // The share sheet is dismissed before 更多, so the next latest dialog is the menu.
            ShadowDialog.getLatestDialog().dismiss();
            assertTrue(LaunchPath.tap(decor, "更多"));
            // The menu may be shown later, so this waits until the latest dialog is showing.
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
            assertEquals(List.of("举报", "取消"), LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        } finally {
            d.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** MainActivity's 藏友圈 tab with two posts served in its first category (31 by user 41, 32 by user 42, liked 2 and 5
     *  times): the row that shows the title. */
    static View row(MainActivity main, String title) throws InterruptedException {
        // Sets the category and post answers on every call, so every caller gets the same two
        // posts: 31 by user 41 with likeCount 2 and 32 by user 42 with likeCount 5. It then opens
        // the tab and waits until the title shows.
        backend.answer("social/classfy/list/bySquare", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("social/index/square/ugc/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"userId\":41,\"nickName\":\"藏友甲\",\"title\":\"青花盘\",\"likeCount\":2},"
                + "{\"id\":32,\"userId\":42,\"nickName\":\"藏友乙\",\"title\":\"白玉璧\",\"likeCount\":5}]}}");
        View decor = main.getWindow().getDecorView();
        LaunchPath.tap(decor, "藏友圈");
        waitFor(() -> LaunchPath.find(decor, title) != null);
        // The title's view is climbed until its parent is the RecyclerView, so the returned view
        // is the whole row.
        View row = LaunchPath.find(decor, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /**
     * Polls the condition at most 50 rounds, each with a 100 ms real sleep and 100 ms of
     * main-looper idling, about 5 s in all. It returns silently when the time runs out, so callers
     * assert the condition afterwards.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Takes MainActivity's fragment 3 and walks two levels of child fragment managers, down to the
     * CategoryFragment for category 3 that has a view, then returns that fragment's RecyclerView.
     * It returns null while that fragment or its view does not exist, which the polling loops
     * treat as not loaded yet.
     */
    static RecyclerView firstCategoryList(MainActivity main) {
        Fragment tab = main.obtainFragment(3);
        for (Fragment pager : tab.getChildFragmentManager().getFragments()) {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f instanceof CategoryFragment && ((CategoryFragment) f).getCategoryId() == 3 && f.getView() != null) {
                    return ((CategoryFragment) f).binding.recyclerView;
                }
            }
        }
        return null;
    }
}
