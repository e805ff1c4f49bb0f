/*
 * Opens the audio course screens against BackendStandIn answers set in start(): course detail,
 * episode list, expert detail, comment list and an unpaid status. A test may re-answer a path
 * before opening a screen. Screens are started through their own static starters, captured by
 * Screens.started, and polled with Screens.shownWhen or Screens.await until the served data shows.
 * Tests tap visible texts through LaunchPath and check what is shown, which activity starts and
 * what the backend received. stop() tears everything down and clears the logged-in user.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.R;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;
import com.zentarex.yj.tab1.mvp.home.audio_player.AudioPlayerActivty;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import java.util.List;

/** The audio course page (detail, episodes, coupons, buying, comments) as its starter opens it, and the audio player its play button opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseSeriesFragmentTest {
    /**
     * A fresh backend per test. A later answer on the same path takes over from the one set in
     * start(), which the coupon and paid tests use.
     */
    BackendStandIn backend;
    /**
     * Kept so stop() can drive the course page to destroyed. It is null when a test never opens
     * that page.
     */
    ActivityController<AudioDetailsSeriesSchoolActivity> host;
    /**
     * Kept for teardown like host, and null unless a test opens the player.
     */
    ActivityController<AudioPlayerActivty> player;

    @Before
    public void start() throws Exception {
        backend = Screens.startBackend();
        // courseCost 990 is shown as CNY9.90, so prices are served in hundredths.
        backend.answer("course/unauth/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":5,\"courseName\":\"青花瓷十讲\","
                + "\"shortDesc\":\"从胎釉看年代\",\"classfyName\":\"瓷器\",\"studyCnt\":12,\"courseCost\":990,\"expertId\":9,"
                + "\"expertName\":\"王鉴\",\"isSeries\":1,\"mediaType\":2}}");
        // Episode 51 has a full URL, a shorter URL and shorterTime 180, while episode 52 has only
        // a full URL. Both point at the backend, and the trial length matches the 03:00 checked in
        // the player test.
        backend.answer("course/unauth/seriesList", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"courseId\":51,\"courseName\":\"胎土\","
                + "\"courseUrl\":\"" + backend.url() + "a51.mp3\",\"courseUrlShorter\":\"" + backend.url() + "s51.mp3\",\"shorterTime\":180},"
                + "{\"courseId\":52,\"courseName\":\"釉色\",\"courseUrl\":\"" + backend.url() + "a52.mp3\"}]}");
        backend.answer("export/unauth/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"expertId\":9,\"realName\":\"王鉴\","
                + "\"introduction\":\"三十年瓷器鉴定\"}}");
        backend.answer("article/commentlist/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"commentId\":1,\"username\":\"藏友甲\","
                + "\"comment\":\"讲得清楚\",\"stars\":3},{\"commentId\":2,\"username\":\"藏友乙\",\"comment\":\"受益匪浅\",\"stars\":5}]}");
        // paid 0 leaves the course unbought, so the buy button is offered and the comment panel
        // stays hidden.
        backend.answer("course/hasPaid", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"paid\":0,\"courseCost\":990,\"comment\":0}}");
    }

    @After
    public void stop() {
        // The player is torn down before the course page. The user cache is cleared because
        // UserCache is reached through getInstance() and some tests fill it.
        if (player != null) player.pause().stop().destroy();
        if (host != null) host.pause().stop().destroy();
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        Screens.stopBackend(backend);
    }

    /**
     * Screens.started runs the real starter with course id 5 and returns the intent it would
     * start, so the page is built with the same extras.
     */
    FragmentActivity openSeries() throws Exception {
        host = Robolectric.buildActivity(AudioDetailsSeriesSchoolActivity.class,
                Screens.started(h -> AudioDetailsSeriesSchoolActivity.start(h, 5))).setup();
        return host.get();
    }

    @Test
    public void showsTheServedCourseItsEpisodesTeacherAndComments() throws Exception {
        FragmentActivity screen = openSeries();
        // Waits for texts that appear only once the detail, episode list and expert replies have
        // all arrived.
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("王鉴") && s.contains("第二节:  釉色")
                && s.contains("立即购买CNY9.90"));
        // Episodes are numbered in list order, so 胎土 is the first and 釉色 the second.
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷十讲", "瓷器", "销量   12", "从胎釉看年代",
                "王鉴", "三十年瓷器鉴定", "第一节:  胎土", "第二节:  釉色", "立即购买CNY9.90", "试听")));
        // the comments are on the 评论 tab
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "评论"));
        shown = Screens.shownWhen(screen, s -> s.contains("讲得清楚"));
        assertTrue(shown.toString(), shown.containsAll(List.of("用户评论", "讲得清楚")));
        // The episode list and the comments are requested with the course id in the JSON body, as
        // pid and contentId.
        assertTrue(backend.last("course/unauth/seriesList").body.contains("\"pid\":5"));
        assertTrue(backend.last("article/commentlist/v1").body.contains("\"contentId\":5"));
        // not paid for: no comment can be published
        assertEquals(View.GONE, screen.findViewById(R.id.liner_all_comment).getVisibility());
    }

    @Test
    public void anUnboughtCourseShowsItsCouponRowWhichOpensTheCouponBagAndBuyingSendsTheOrder() throws Exception {
        // Takes over the detail answer from start() with two coupons, so the coupon row lists
        // both.
        backend.answer("course/unauth/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":5,\"courseName\":\"青花瓷十讲\","
                + "\"courseCost\":990,\"expertId\":9,\"expertName\":\"王鉴\",\"isSeries\":1,\"mediaType\":2,"
                + "\"couponList\":[{\"couponName\":\"课程券10元\"},{\"couponName\":\"课程券20元\"}]}}");
        // A logged-in user is stored before the page opens, for the coupon and buy taps below.
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.zentarex.yj.common.bean.PersonalInfo());
        FragmentActivity screen = openSeries();
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("课程券20元") && s.contains("第二节:  釉色") && s.contains("王鉴"));
        assertTrue(shown.toString(), shown.containsAll(List.of("王鉴", "第一节:  胎土", "第二节:  釉色", "领券", "课程券10元",
                "课程券20元", "试听", "立即购买CNY9.90")));
        // Answered before the tap, since tapping 领券 opens the coupon bag, which shows its title
        // 鉴定课优惠券 even with an empty list.
        backend.answer("coupon/unauth/listByStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":[]}}");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "领券"));
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && com.zentarex.yj.main.LaunchPath.visibleTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("鉴定课优惠券"));
        Dialog bag = ShadowDialog.getLatestDialog();
        assertTrue(com.zentarex.yj.main.LaunchPath.visibleTexts(bag.getWindow().getDecorView()).contains("鉴定课优惠券"));
        bag.dismiss();
        // buying sends the order and opens the pay screen, where the pay stand-ins answer unpaid
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "立即购买CNY9.90"));
        // The order request goes out off the main thread, so await polls until the backend has
        // recorded it. Its body carries courseId 5.
        Screens.await(() -> backend.last("course/order/add") != null);
        assertTrue(backend.last("course/order/add").body.contains("\"courseId\":5"));
        // peek leaves the intent queued, so getNextStartedActivity can still read it on the next
        // line.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(com.zentarex.yj.main.pay.PayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listeningOpensTheAudioPlayerOnTheTrialOfTheFirstEpisode() throws Exception {
        FragmentActivity screen = openSeries();
        Screens.shownWhen(screen, s -> s.contains("第一节:  胎土") && s.contains("试听"));
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "试听"));
        // Tapping 试听 starts the player with episode 51 as courseId and the series 5 as
        // albumcourseId.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioPlayerActivty.class.getName(), intent.getComponent().getClassName());
        assertEquals(51, intent.getIntExtra("courseId", 0));
        assertEquals(5, intent.getIntExtra("albumcourseId", 0));

        // the trial audio, streamed or downloaded first, lasts three minutes
        ShadowMediaPlayer.MediaInfo trial = new ShadowMediaPlayer.MediaInfo(180000, 0);
        // MediaInfo(180000, 0) gives a length of 180000 ms, which the player shows as 03:00. It is
        // registered for both the shorter URL and a file in the cache's audio folder, because the
        // shadow player knows only sources registered in advance.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "s51.mp3"), trial);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                new File(new File(screen.getCacheDir(), "audio"), "111").getAbsolutePath()), trial);
        // Built from the very intent the course page started.
        player = Robolectric.buildActivity(AudioPlayerActivty.class, intent).setup();
        List<String> shown = Screens.shownWhen(player.get(), s -> s.contains("讲座行家:    王鉴")
                && s.stream().anyMatch(t -> t.startsWith("正在试听前")) && s.contains("03:00"));
        assertTrue(shown.toString(), shown.contains("讲座行家:    王鉴"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("正在试听前") && t.contains("《胎土》")));
        assertTrue(shown.toString(), shown.contains("03:00"));
        // An unbought episode's button reads 立即购买.
        assertEquals("立即购买", ((Button) player.get().findViewById(R.id.but_get_now)).getText().toString());
        assertTrue(backend.last("course/unauth/seriesList").body.contains("\"pid\":5"));
    }

    /** 文稿 of an unbought course asks to buy it: the prompt shows the course and its price, whose tap sends the order; 关闭 closes it. */
    @Test
    public void theTextOfAnUnboughtCourseAsksToBuyAndBuyingSendsTheOrder() throws Exception {
        // The player is started directly through its static starter with episode 51 and series 5,
        // without opening the course page.
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.zentarex.yj.common.bean.PersonalInfo());
        player = Robolectric.buildActivity(AudioPlayerActivty.class, Screens.started(h -> AudioPlayerActivty.start(h, 51, 0, 0, 5))).setup();
        Screens.shownWhen(player.get(), s -> s.contains("讲座行家:    王鉴") && s.stream().anyMatch(t -> t.startsWith("正在试听前")));
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(player.get().getWindow().getDecorView(), "文稿"));
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = com.zentarex.yj.main.LaunchPath.visibleTexts(window);
        assertTrue(shown.toString(), shown.containsAll(List.of("立即购买", "胎土", "立即购买 CNY9.90", "关闭")));
        assertTrue(TextsApart.overlapping(window).toString(), TextsApart.overlapping(window).isEmpty());
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(window, "关闭"));
        // 关闭 dismisses the prompt, so 文稿 is tapped again to bring up a new one for the buy check.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(player.get().getWindow().getDecorView(), "文稿"));
        window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The price button in the prompt sends the same course/order/add request as the course
        // page, with courseId 5.
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(window, "立即购买 CNY9.90"));
        Screens.await(() -> backend.last("course/order/add") != null);
        assertTrue(backend.last("course/order/add").body.contains("\"courseId\":5"));
    }

    @Test
    public void aBuyerPublishesACommentOnce() throws Exception {
        // paid 1 with comment 0 makes the course bought and not yet commented on, which makes the
        // comment panel visible.
        backend.answer("course/hasPaid", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"paid\":1,\"courseCost\":990,\"comment\":0}}");
        FragmentActivity screen = openSeries();
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("第一节:  胎土") && s.contains("第二节:  釉色"));
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷十讲", "第一节:  胎土", "第二节:  釉色")));
        Screens.await(() -> screen.findViewById(R.id.liner_all_comment) != null
                && screen.findViewById(R.id.liner_all_comment).getVisibility() == View.VISIBLE);
        // Taken before switching tabs so its state can be watched after publishing.
        Button publish = screen.findViewById(R.id.but_comment);
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "评论"));
        // Also waits until LaunchPath.hasRoom(publish) holds before tapping 发表评论.
        shown = Screens.shownWhen(screen, t -> t.contains("受益匪浅") && com.zentarex.yj.main.LaunchPath.hasRoom(publish));
        assertTrue(shown.toString(), shown.containsAll(List.of("讲得清楚", "受益匪浅", "发表评论")));
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "发表评论"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_et)).setText("釉色讲得好");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(dialog.getWindow().getDecorView(), "发布"));
        // After publishing, the button turns disabled and reads 已评论, so a second comment cannot be
        // sent. The text and courseId 5 reach course/commentAdd.
        Screens.await(() -> !publish.isEnabled());
        assertEquals("已评论", publish.getText().toString());
        String sent = backend.last("course/commentAdd").body;
        assertTrue(sent, sent.contains("釉色讲得好") && sent.contains("\"courseId\":5"));
    }
}
