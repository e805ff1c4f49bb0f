package com.zentarex.yj.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.auction.shop.ShopAnnouncementsActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A shop's page shows the seller served and lists the seller's lots served; a tapped lot opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class UserShopActivityTest {

    @Test
    public void listsTheShopsLotsAndATapOpensTheLot() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            // Two lots are served. The test later checks that this list request was sent with the
            // shop owner's id, 42, from the intent.
            backend.answer("auction/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":71,\"goodsName\":\"青花缠枝盘\",\"startPrice\":12000,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"},"
                    + "{\"id\":72,\"goodsName\":\"粉彩小碗\",\"startPrice\":8800,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"}]}");
            // With followResult set to 1, the page is expected to show the "+ 关注" label next to
            // the nickname.
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"nickname\":\"藏友乙\",\"fansNum\":12,\"followResult\":1}}");
            UserShopActivity screen = Screens.open(UserShopActivity.Companion.createIntent(42));
            View root = screen.getWindow().getDecorView();
            // The answers arrive asynchronously, so the test waits for the nickname and the last
            // lot before it reads every text at once.
            Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("藏友乙", "粉彩小碗")));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友乙", "+ 关注", "青花缠枝盘", "粉彩小碗")));
            assertTrue(backend.last("auction/list").body.contains("\"userId\":42"));

            // Drains every activity started so far, so the next getNextStartedActivity returns
            // only the one the tap starts.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(root, "粉彩小碗"));
            Screens.idle();
            Intent lot = shadowOf(screen).getNextStartedActivity();
            assertEquals(ResaleDetailActivity.class.getName(), lot.getComponent().getClassName());
        } finally {
            Screens.stopBackend();
        }
    }

    /** The own shop's 出售活动公告 opens the notice: shown with its count, 编辑 makes it editable, 发布 sends the edit. */
    @Test
    public void theOwnShopsNoticeOpensAndPublishesAnEdit() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            // Signing in as id 42, the same id the page is opened for, makes this the own shop,
            // which is what shows the notice entry.
            PersonalInfo me = new PersonalInfo();
            me.setId(42);
            UserCache.getInstance().setUserLoginInfo(me);
            String shop = "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,\"nickname\":\"藏友乙\",\"shopNotice\":\"春季专场下周开拍\"}}";
            // Both the versioned and the unversioned info paths get the same body, so either
            // request finds the notice.
            backend.answer("user/unauth/qryotherinfo/v1", shop);
            backend.answer("user/unauth/qryotherinfo", shop);
            UserShopActivity page = Screens.open(UserShopActivity.Companion.createIntent(42));
            Screens.waitFor(() -> Screens.texts(page).contains("春季专场下周开拍"));
            assertTrue(LaunchPath.tap(page.getWindow().getDecorView(), "出售活动公告"));
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(ShopAnnouncementsActivity.class.getName(), started.getComponent().getClassName());

            // The announcements screen is opened from the exact intent the page started, so it
            // gets whatever extras the page put in.
            ShopAnnouncementsActivity screen = Screens.open(started);
            View root = screen.getWindow().getDecorView();
            // "8/200" counts the characters of the notice text: 春季专场下周开拍 is 8 characters, against
            // a limit of 200.
            Screens.waitFor(() -> Screens.texts(screen).contains("8/200"));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("出售活动公告", "春季专场下周开拍", "8/200", "删除", "编辑", "在主页中查看")));
            // TextsApart.overlapping is expected to report nothing for this screen.
            assertEquals(List.of(), TextsApart.overlapping(root));
            assertTrue(LaunchPath.tap(root, "编辑"));
            ((TextView) LaunchPath.find(root, "春季专场下周开拍")).setText("春季专场明日开拍，欢迎预展");
            Screens.idle();
            assertTrue(Screens.texts(screen).contains("13/200"));
            assertTrue(LaunchPath.tap(root, "发布"));
            // "在主页中查看" coming back is taken as the sign that publishing has finished.
            Screens.waitFor(() -> Screens.texts(screen).contains("在主页中查看"));
            assertTrue(backend.last("auction/user/shopNotice/add").toString(), backend.last("auction/user/shopNotice/add").query.contains("shopNotice="));
            // The cached PersonalInfo object is expected to carry the published text afterwards.
            assertEquals("春季专场明日开拍，欢迎预展", me.shopNotice);
        } finally {
            // Clears the signed-in user so later tests do not start as user 42.
            UserCache.getInstance().setUserLoginInfo(null);
            Screens.stopBackend();
        }
    }
}
