/*
 * Runs the IM, circle, found, search and appreciate screens against one BackendStandIn, started
 * once for the class and shared by all its tests. NetworkModule.baseUrl points at it,
 * ServiceLocator.repositoryManager is cleared at both ends, and the old base URL is put back at
 * the end. Screens are built from the intents their own starters return, found by reflection
 * through call. The main looper is advanced with idle between steps. Several tests then drive a
 * screen by tapping texts through LaunchPath and check what the backend received, what the screen
 * shows, or the value a dialog hands back into a MutableLiveData.
 */
package com.zentarex.yj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.MessageCenterRow;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.TopicBean;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;
import com.zentarex.yj.common.bean.ugc.CommentBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens of the IM, circle, found, search and appreciate part that have no data job of their
 * own: each opens from the intent (or newInstance) that its starter builds and shows its views.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
    /**
     * Shared by every test here. Tests register answers by path with answer and read requests back
     * with received and last, so answers set by one test stay for the later ones.
     */
    static BackendStandIn backend;
    /**
     * Holds the base URL in effect before this class, so stopBackend can restore it.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared here and in stopBackend, so no repository manager held in ServiceLocator from
        // before the base URL swap stays there.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /** Calls a starter: a static method, or one on the class's Kotlin companion object. */
    static Object call(String cls, String name, Object... args) throws Exception {
        Class<?> c = Class.forName(cls);
        // Each entry pairs a class to search with the receiver to invoke on. The first is the
        // class itself with a null receiver for static methods. The rest are each static field
        // whose type is nested in that class, paired with the field's value; this is how a Kotlin
        // companion object is held.
        List<Object[]> owners = new ArrayList<>();
        owners.add(new Object[]{c, null});
        for (Field f : c.getDeclaredFields()) {
            // getEnclosingClass() == c keeps only fields whose type is declared inside this class,
            // so static constants of other types, such as String, are skipped.
            if (Modifier.isStatic(f.getModifiers()) && f.getType().getEnclosingClass() == c) {
                f.setAccessible(true);
                owners.add(new Object[]{f.getType(), f.get(null)});
            }
        }
        // The class's own methods are searched before any companion's. The first method with the
        // right name and parameter count wins and parameter types are not compared, so with two
        // overloads of equal arity, whichever getDeclaredMethods lists first is called.
        for (Object[] o : owners) {
            for (Method m : ((Class<?>) o[0]).getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    // invoke unboxes Integer and Boolean arguments for int and boolean parameters.
                    // A static method ignores the null receiver.
                    return m.invoke(o[1], args);
                }
            }
        }
        // Thrown when no owner declares a match, so a renamed or re-parameterised starter fails
        // with its class and name.
        throw new NoSuchMethodException(cls + "." + name);
    }

    static void idle() throws InterruptedException {
        // Each of the five rounds sleeps 50 ms of real time, then runs 200 ms of main-looper time.
        // The sleep lets work on other threads, such as backend requests, finish and post back.
        // idleFor then runs those posts and any delayed tasks that fall due, for 1 second of
        // looper time in all.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static int shownViews(View v) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
        // 0. For example, a shown FrameLayout with one visible and one GONE child gives 1 + 1 + 0
        // = 2.
        if (!v.isShown()) return 0;
        int n = 1;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += shownViews(((android.view.ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenOpensFromItsStarterAndShowsItsViews() throws Exception {
        // Package prefix for the app's screens. The prefix s further down is for the dialogs kept
        // in the shanyan_sdk package.
        String y = "com.zentarex.yj.";
        // peer, with id 42 and its IM user name, opens IMSetting and GoodsTab. conversation, with
        // the same IM user name and a title, opens Chat.
        PersonalInfo peer = new PersonalInfo();
        peer.setId(42);
        peer.setImUserName("user42");
        MessageCenterRow conversation = new MessageCenterRow();
        conversation.imUserName = "user42";
        conversation.title = "藏友";
        // TopicDetail below is opened with topic id 5, matching the topicId in this answer.
        backend.answer("social/topic/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"topicId\":5,\"topicTitle\":\"晒晒我的青花\"}}");
        // LinkedHashMap keeps insertion order, so screens are built, and failures listed, in the
        // order written here.
        Map<String, Intent> screens = new LinkedHashMap<>();
        FidelityCardBean card = new FidelityCardBean();
        card.fidelityNo = "F1";
        screens.put("AddPhoto", (Intent) call(y + "appreciate.blankcard.AddPhotoActivity", "createIntent", card));
        screens.put("ChooseOrder", (Intent) call(y + "appreciate.blankcard.ChooseOrderActivity", "createIntent"));
        screens.put("CoinFidelity", (Intent) call(y + "appreciate.blankcard.CoinFidelityActivity", "createIntent"));
        screens.put("EditFidelityCard", (Intent) call(y + "appreciate.blankcard.EditFidelityCardActivity", "createIntent", "F1"));
        screens.put("FidelityCardDetail", (Intent) call(y + "appreciate.blankcard.FidelityCardDetailActivity", "createIntent", new FidelityCardBean()));
        screens.put("CourseHome", (Intent) call(y + "appreciate.course.CourseHomeActivity", "buildIntent"));
        // Arguments go by position only, since call matches on name and count. Each value must
        // line up with the parameter in that place of buildIntent.
        screens.put("ChooseExpert", (Intent) call(y + "appreciate.expert.ChooseExpertActivity", "buildIntent", null, 1, 2, "描述", 0, 1, false));
        screens.put("AllAppreciate", (Intent) call(y + "appreciate.home.AllAppreciateActivity", "buildIntent"));
        screens.put("AllComment", (Intent) call(y + "circle.detail.AllCommentActivity", "newIntent", new CommentBean()));
        screens.put("PostUGC", (Intent) call(y + "circle.publish.PostUGCActivity", "newIntent", 0, null, null));
        screens.put("BuyEcpUGC", (Intent) call(y + "circle.square.BuyEcpUGCActivity", "newIntent", 2, 1));
        screens.put("CampaignsSquare", (Intent) call(y + "circle.square.CampaignsSquareActivity", "newIntent"));
        screens.put("ExpertArticle", (Intent) call(y + "circle.square.ExpertArticleActivity", "newIntent"));
        screens.put("TopicDetail", (Intent) call(y + "circle.topic.TopicDetailActivity", "newIntent", 5));
        screens.put("TopicMember", (Intent) call(y + "circle.topic.TopicMemberActivity", "newIntent", new TopicBean()));
        screens.put("TopicSquare", (Intent) call(y + "circle.topic.TopicSquareActivity", "newIntent"));
        screens.put("MyCircle", (Intent) call(y + "circle.user.MyCircleActivity", "createIntent"));
        screens.put("ApplyCoAuction", (Intent) call(y + "found.applyauction.ApplyCoAuctionActivity", "newIntent"));
        screens.put("ApplyIndividual", (Intent) call(y + "found.applyauction.ApplyIndividualActivity", "createIntent"));
        screens.put("ApplyInstitution", (Intent) call(y + "found.applyauction.ApplyInstitutionActivity", "createIntent"));
        screens.put("CommitDone", (Intent) call(y + "found.applyauction.CommitDoneActivity", "createIntent", "机构合作"));
        screens.put("AhAuthDetail", (Intent) call(y + "found.autionhouse.AhAuthDetailActivity", "newIntent"));
        screens.put("ApplyCompany", (Intent) call(y + "found.autionhouse.ApplyCompanyActivity", "newIntent"));
        screens.put("AucHouseStatus", (Intent) call(y + "found.autionhouse.AucHouseStatusActivity", "newIntent"));
        screens.put("SubmitDone", (Intent) call(y + "found.autionhouse.SubmitDoneActivity", "newIntent"));
        screens.put("Chat", (Intent) call(y + "im.feature.ChatActivity", "createIntent", conversation));
        screens.put("IMSetting", (Intent) call(y + "im.feature.IMSettingActivity", "createIntent", peer));
        screens.put("Search", (Intent) call(y + "search.SearchActivity", "createIntent", 0));
        screens.put("SearchX", (Intent) call(y + "search.SearchXActivity", "newExpertIntent"));
        // The cast to Object makes null a single argument. A bare null would be taken as the
        // varargs array itself, leaving args null in call.
        screens.put("AiChat", (Intent) call(y + "search.ai.AiChatAct", "createIntent", (Object) null));
        screens.put("AiHome", (Intent) call(y + "search.ai.AiHomeAct", "createIntent"));
        screens.put("DetectObject", (Intent) call(y + "search.detect.DetectObjectAct", "createIntent", (Object) null));
        screens.put("TakePhoto", (Intent) call(y + "search.detect.TakePhotoActivity", "createIntent"));
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Intent> e : screens.entrySet()) {
            try {
                // The activity class is read from the intent's component, so each screen built is
                // the one its own starter names.
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(e.getValue().getComponent().getClassName());
                // setup takes the activity through create, start, postCreate, resume and visible,
                // so its views are laid out before counting.
                Activity screen = Robolectric.buildActivity(c, e.getValue()).setup().get();
                idle();
                // The count includes the decor view itself. Fewer than 3 shown views means the
                // layout put almost nothing on show, and the screen is reported.
                if (shownViews(screen.getWindow().getDecorView()) < 3) failed.add(e.getKey() + " shows nothing");
            } catch (Throwable t) {
                failed.add(e.getKey() + ": " + t);
            }
        }

        Map<String, Object> dialogs = new LinkedHashMap<>();
        String s = "com.chuanglan.shanyan_sdk.";
        dialogs.put("CreateTopic", call(s + "CreateTopicDialog", "newInstance"));
        dialogs.put("Offer", call(s + "OfferFragments", "newInstance", false, new int[]{2026, 1, 1}));
        dialogs.put("SendCorp", call(s + "SendCorpDialog", "newInstance"));
        dialogs.put("Topics", call(s + "TopicFragments", "newInstance"));
        dialogs.put("Comment", call(y + "circle.detail.CommentDialog", "newInstance", 7, null));
        dialogs.put("CommentList", call(y + "circle.detail.CommentListDialog", "newInstance"));
        dialogs.put("DescPop", call(y + "circle.detail.DescPopDialog", "newInstance"));
        dialogs.put("ChooseBank", call(y + "found.autionhouse.ChooseBankDialog", "newInstance", new ArrayList<>(), new MutableLiveData<>()));
        dialogs.put("Appraisal", call(y + "im.feature.AppraisalDialog", "newInstance"));
        dialogs.put("GoodsTab", call(y + "im.feature.GoodsTabDialog", "newInstance", 0, peer));
        dialogs.put("ObjectSearch", call(y + "search.detect.ObjectSearchDialog", "newInstance"));
        for (Map.Entry<String, Object> e : dialogs.entrySet()) {
            try {
                // Each dialog gets a fresh FragmentActivity host, so no dialog shares a fragment
                // manager with another.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                DialogFragment dialog = (DialogFragment) e.getValue();
                // showNow commits the transaction at once, so the dialog exists before idle runs.
                // The map key doubles as the fragment tag.
                dialog.showNow(host.getSupportFragmentManager(), e.getKey());
                idle();
                // getDialog is null when the fragment built no dialog, and isShowing is false when
                // the dialog was dismissed or never shown. Both count as showing nothing.
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) failed.add(e.getKey() + " shows nothing");
            } catch (Throwable t) {
                failed.add(e.getKey() + ": " + t);
            }
        }
        // The list of failures is the message, so a failing run names every broken screen and
        // dialog at once.
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** Turning the phone rebuilds the validity-date picker without newInstance; it stays, and 确定 still hands back the picked date. */
    @Test
    public void theDatePickerKeepsItsResultWhenTheHostIsRecreated() throws Exception {
        // The controller is kept so recreate can rebuild the host the way a configuration change
        // does. Only the fragment manager's saved state brings the dialog back.
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MutableLiveData<String> picked = new MutableLiveData<>();
        // show, unlike showNow, commits later. The idle that follows runs the commit before
        // recreate.
        com.zentarex.yj.found.autionhouse.PickDateDialog.Companion.newInstance(picked, false).show(controller.get().getSupportFragmentManager(), "date");
        idle();
        controller.recreate();
        idle();
        // After recreate, controller.get returns the new activity. The dialog must be found there
        // under the same tag it was shown with.
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("date");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // The overlapping texts are listed as the message, and there must be none.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(sheet).toString(), com.zentarex.yj.main.TextsApart.overlapping(sheet).isEmpty());
        assertTrue(LaunchPath.tap(sheet, "确定"));
        // picked must hold a date of the form four digits, two digits, two digits joined by
        // dashes. String.valueOf turns a null value into "null", which fails the match instead of
        // throwing.
        assertTrue(String.valueOf(picked.getValue()), String.valueOf(picked.getValue()).matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** Drags a wheel of the date picker by rows (up is later) and lets go, as a user's scroll ends. */
    static void drag(View wheel, int rows) {
        // Each row is a fifth of the wheel's height, and the finger moves from the middle by rows
        // times that; a positive rows moves it up. For example, on a 500 px wheel, rows 3 goes
        // from y 250 to 250 - 3 * 500 / 5 = -50.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, to = y - rows * wheel.getHeight() / 5f;
        // All three events share the down time t. The move and the up are stamped 500 and 1000 ms
        // later, so the gesture spans time as a held drag does.
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    /** 31日 picked in January, then April: the day wheel offers April's days only and shows 30日. */
    @Test
    public void theDatePickerDropsADayTheNewMonthLacks() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.zentarex.yj.found.autionhouse.PickDateDialog.Companion.newInstance(new MutableLiveData<>(), false).showNow(host.getSupportFragmentManager(), "date");
        idle();
        View sheet = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("date")).getDialog().getWindow().getDecorView();
        com.zentarex.yj.widget.wheelView.WheelView month = sheet.findViewById(R.id.wh_month), day = sheet.findViewById(R.id.wh_day);
        // Twelve rows back lands the month wheel on 1月, as the 4月 three rows later confirms.
        // Thirty-one rows up then takes the day wheel to 31日.
        drag(month, -12);
        drag(day, 31);
        org.junit.Assert.assertEquals("31日", day.getSelectedItem());
        // Three rows on from 1月 gives 4月.
        drag(month, 3);
        org.junit.Assert.assertEquals("4月", month.getSelectedItem());
        // April has 30 days, so the day wheel must shrink to 30 items. The selected 31日 must fall
        // back to the last one left, not stay past the end.
        org.junit.Assert.assertEquals(30, day.getSize());
        org.junit.Assert.assertEquals("30日", day.getSelectedItem());
        // Changing the wheels' contents must not leave any texts on the sheet overlapping.
        org.junit.Assert.assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(sheet));
    }

    /** 29 February picked, then a common year and back: 确定 gives the 28日 the wheel shows. */
    @Test
    public void theDatePickerGivesTheDayItShowsAfterTheYearChanges() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MutableLiveData<String> picked = new MutableLiveData<>();
        com.zentarex.yj.found.autionhouse.PickDateDialog.Companion.newInstance(picked, false).showNow(host.getSupportFragmentManager(), "date");
        idle();
        View sheet = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("date")).getDialog().getWindow().getDecorView();
        // Counts the years from now to the next one divisible by 4, as (4 - y % 4) % 4. For y % 4
        // == 1 it gives 3, and for y % 4 == 0 it gives 0, so the current year is used.
        int leap = (4 - java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 4) % 4;
        drag(sheet.findViewById(R.id.wh_month), -12);
        // Back to 1月, then one row on to 2月.
        drag(sheet.findViewById(R.id.wh_month), 1);
        // The year wheel moves to that year, so February has 29 days, and the day drag of 31 rows
        // then ends on 29日.
        drag(sheet.findViewById(R.id.wh_year), leap);
        drag(sheet.findViewById(R.id.wh_day), 31);
        // One year on, February has 28 days, so the day wheel shows 28日. Going back keeps 28日,
        // which 确定 must report as -02-28, not the earlier 29.
        drag(sheet.findViewById(R.id.wh_year), 1);
        drag(sheet.findViewById(R.id.wh_year), -1);
        assertTrue(LaunchPath.tap(sheet, "确定"));
        assertTrue(picked.getValue(), picked.getValue().endsWith("-02-28"));
    }

    @Test
    public void theSquaresSearchBarOpensTheSearchOfThatSquare() throws Exception {
        // The square is opened with newIntent(1, 0). The search screen it opens must carry that 1
        // as its type.
        android.app.Activity square = Robolectric.buildActivity(com.zentarex.yj.circle.square.BuyEcpUGCActivity.class,
                (Intent) call("com.zentarex.yj.circle.square.BuyEcpUGCActivity", "newIntent", 1, 0)).setup().get();
        idle();
        assertTrue(LaunchPath.tap(square.getWindow().getDecorView(), "搜索"));
        // The started intent is looked for on the activity first, then on the application, where
        // starts made through the application context are recorded.
        Intent next = shadowOf(square).getNextStartedActivity();
        if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals("com.zentarex.yj.search.SearchXActivity", next.getComponent().getClassName());
        // The type must arrive inside the bundle extra named data, not as a plain extra.
        org.junit.Assert.assertEquals(1, next.getBundleExtra("data").getInt("type"));
    }

    /** The AI search pages' pick-picture buttons open the picker; the detect page's close button closes it. */
    @Test
    public void theAiPagesPickButtonsOpenThePickerAndTheDetectPageCloses() throws Exception {
        // A user with id 7 is set as logged in before the AI pages open. finally clears it, so
        // later tests start with no login info.
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        try {
            for (Intent intent : new Intent[]{(Intent) call("com.zentarex.yj.search.ai.AiHomeAct", "createIntent"),
                    (Intent) call("com.zentarex.yj.search.ai.AiChatAct", "createIntent", (Object) null)}) {
                Activity page = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
                idle();
                assertTrue(LaunchPath.tap(page.getWindow().getDecorView(), "选择图片"));
                idle();
                // getLatestDialog is the most recent dialog Robolectric saw shown. It is dismissed
                // before the next page opens its own.
                android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(intent.toString(), sheet != null && sheet.isShowing());
                sheet.dismiss();
            }
            Activity detect = Robolectric.buildActivity(com.zentarex.yj.search.detect.DetectObjectAct.class,
                    (Intent) call("com.zentarex.yj.search.detect.DetectObjectAct", "createIntent", "pic/a.jpg")).setup().get();
            idle();
            assertTrue(LaunchPath.tap(detect.getWindow().getDecorView(), "关闭"));
            // isFinishing is true once finish has been called, which the close tap must do.
            assertTrue(detect.isFinishing());
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A box found on the taken photo shows on the detect page, filled and outlined, in the photo's 4:3 shape. */
    @Test
    public void theDetectPageFramesTheFoundBox() throws Exception {
        // The 400 x 300 capture sets the 4:3 shape that each drawn box is checked against.
        com.zentarex.yj.search.detect.TakePhotoActivity.TakePhotoCompanion.setCapturedBitmap(android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888));
        FragmentActivity detect = Robolectric.buildActivity(com.zentarex.yj.search.detect.DetectObjectAct.class,
                (Intent) call("com.zentarex.yj.search.detect.DetectObjectAct", "createIntent", (Object) null)).setup().visible().get();
        // Boxes are set on the activity's own PhotoSearchViewModel, the same instance the detect
        // page reads.
        new androidx.lifecycle.ViewModelProvider(detect).get(com.chuanglan.shanyan_sdk.PhotoSearchViewModel.class).getBoxes().setValue(List.<Double[]>of(new Double[]{0.1, 0.2, 0.5, 0.6}));
        List<String> drawn = new ArrayList<>();
        // The Canvas records only drawRect calls, as the paint style plus width over height times
        // 3, rounded. A 4:3 rect gives 4 / 3 * 3 = 4.
        detect.findViewById(R.id.iv_detect).draw(new android.graphics.Canvas() {
            @Override
            public void drawRect(android.graphics.RectF r, android.graphics.Paint p) {
                drawn.add(p.getStyle() + " " + Math.round(r.width() / r.height() * 3));
            }
        });
        // Exactly one filled and then one outlined rect, both in 4:3.
        org.junit.Assert.assertEquals(List.of("FILL 4", "STROKE 4"), drawn);
    }

    /** A photo picked on the AI home opens the chat, which uploads it, sends ai/image/completion and shows the streamed answer. */
    @Test
    public void aPhotoPickedOnTheAiHomeIsAskedAboutAndTheAnswerShows() throws Exception {
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        // The OSS endpoint, the OSS client and both Retrofit objects are pointed at or reset for
        // this backend. finally puts them back, so other tests keep their own.
        String otherOss = App.ossEndpoint;
        App.ossEndpoint = backend.url();
        com.zentarex.yj.circle.publish.PostUGCTest.forgetOssClient();
        com.chuanglan.shanyan_sdk.RetrofitProvider.retrofit = null; // made on another test's stand-in, it keeps that address
        com.chuanglan.shanyan_sdk.RetrofitProvider.aiRepository = null;
        try {
            backend.answer("yuntongxun/aliyun/oss/stsInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
            // The completion answer is a stream of data: lines split by blank lines. The first
            // carries reasoning_content, the second the content, and the third finish_reason stop.
            backend.answer("ai/image/completion", "data:{\"id\":\"1\",\"created\":\"0\",\"choices\":[{\"delta\":{\"reasoning_content\":\"先看釉色与款识\"}}]}\n\n"
                    + "data:{\"id\":\"1\",\"created\":\"0\",\"choices\":[{\"delta\":{\"reasoning_content\":\"\",\"content\":\"这是一件清代青花瓷瓶\"}}]}\n\n"
                    + "data:{\"id\":\"1\",\"created\":\"0\",\"choices\":[{\"delta\":{\"content\":\"\"},\"finish_reason\":\"stop\"}]}\n\n");
            // The storage permissions are granted up front, so the picker path is not held at a
            // permission prompt.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent intent = (Intent) call("com.zentarex.yj.search.ai.AiHomeAct", "createIntent");
            Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idle();
            assertTrue(LaunchPath.tap(home.getWindow().getDecorView(), "选择图片"));
            idle();
            assertTrue(LaunchPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
            idle();
            // The picker's result is a select_result list holding the path of one temp file,
            // answered to the very intent the home started.
            Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
            java.io.File photo = java.io.File.createTempFile("vase", ".jpg");
            java.nio.file.Files.write(photo.toPath(), "a photo".getBytes());
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
            idle();
            Intent chat = shadowOf(home).getNextStartedActivity();
            // The chat screen the home started is built by the test from that intent.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(chat.getComponent().getClassName()), chat).setup().get();
            List<String> shown = List.of();
            // Runs up to 40 rounds of idle, each about 1 second of looper time, and stops as soon
            // as the answer text is among the visible texts.
            for (int i = 0; i < 40 && !String.join("|", shown).contains("这是一件清代青花瓷瓶"); i++) {
                idle();
                shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
            }
            // The last PUT the backend received is the upload. Dropping the bucket prefix leaves
            // the object key, which the completion request must use in its url on the CDN host.
            String uploaded = backend.received().stream().filter(r -> r.method.equals("PUT")).reduce((a, b) -> b).get().path.replace("demo-main-bucket/", "");
            assertTrue(backend.received().toString(), String.valueOf(backend.last("ai/image/completion")).contains("\"url\":\"https://oss-cdn.example/" + uploaded));
            // The reasoning text must show as it is, while the answer may be split across views,
            // so it is looked for in the joined texts.
            assertTrue(shown.toString(), shown.contains("先看釉色与款识") && String.join("|", shown).contains("这是一件清代青花瓷瓶")); // the answer is rendered markdown
            assertTrue(com.zentarex.yj.main.TextsApart.inListShowing(screen.getWindow().getDecorView(), "先看釉色与款识").isEmpty());
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
            App.ossEndpoint = otherOss;
            com.zentarex.yj.circle.publish.PostUGCTest.forgetOssClient();
            com.chuanglan.shanyan_sdk.RetrofitProvider.retrofit = null;
            com.chuanglan.shanyan_sdk.RetrofitProvider.aiRepository = null;
        }
    }

    /** 补充照片 of a fidelity card: a gallery photo goes up to OSS (the stand-in) and 提交 sends it with the card's number; the policy link opens its page. */
    @Test
    public void addedPhotosOfAFidelityCardAreSent() throws Exception {
        String otherOss = App.ossEndpoint;
        App.ossEndpoint = backend.url();
        // The OSS client is forgotten before and after the endpoint swap, so this test and the
        // later ones each start with no cached client.
        com.zentarex.yj.finance.FinanceScreensTest.forgetOssClient();
        try {
            backend.answer("yuntongxun/aliyun/oss/stsInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                    + "\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
            // Camera and media permissions are granted up front, so tapping 添加 leads straight to
            // the picker.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            FidelityCardBean card = new FidelityCardBean();
            card.fidelityNo = "F1";
            Intent intent = (Intent) call("com.zentarex.yj.appreciate.blankcard.AddPhotoActivity", "createIntent", card);
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idle();
            View root = screen.getWindow().getDecorView();
            // The screen must show its add button, the agreement line with its link, and the
            // submit button.
            assertTrue(LaunchPath.visibleTexts(root).containsAll(List.of("添加", "我已阅读并同意", "《鉴定服务协议》", "提交")));
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
            assertTrue(LaunchPath.tap(root, "《鉴定服务协议》"));
            // The agreement link must start a screen whose intent names H5Activity.
            assertTrue(String.valueOf(shadowOf(screen).getNextStartedActivity()).contains("H5Activity"));
            assertTrue(LaunchPath.tap(root, "添加"));
            assertTrue(LaunchPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
            idle();
            Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
            java.io.File photo = java.io.File.createTempFile("card", ".jpg");
            // nanoTime makes the file's content differ on each run.
            java.nio.file.Files.write(photo.toPath(), ("photo " + System.nanoTime()).getBytes());
            shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
            // The grid is the recyclerView of the binding on the content view's first child.
            androidx.recyclerview.widget.RecyclerView grid = ((com.chuanglan.shanyan_sdk.ClickBinding) androidx.databinding.DataBindingUtil.findBinding(
                    ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
            // Idles up to 10 times, until the grid holds at least 2 children once the picked photo
            // has been added.
            for (int i = 0; i < 10 && grid.getChildCount() < 2; i++) idle();
            assertTrue(LaunchPath.tap(root, "提交"));
            // Polls up to 10 idles for the replenish request to reach the backend.
            for (int i = 0; i < 10 && backend.last("fidelity/blankCard/replenish") == null; i++) idle();
            String sent = String.valueOf(backend.last("fidelity/blankCard/replenish"));
            // The replenish request must carry the card's number F1 and a url on the CDN host
            // where the upload went.
            assertTrue(sent, sent.contains("\"fidelityNo\":\"F1\"") && sent.contains("\"url\":\"https://oss-cdn.example/"));
            // A successful submit must finish the screen.
            assertTrue(screen.isFinishing());
        } finally {
            App.ossEndpoint = otherOss;
            com.zentarex.yj.finance.FinanceScreensTest.forgetOssClient();
        }
    }
}
