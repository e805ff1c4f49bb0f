/*
 * Drives the finance screens under Robolectric against a local HTTP backend whose per-path answers
 * each test sets, then checks what the screens show and send. startBackend points the app's base
 * URL and OSS endpoint at that backend before any test, and stopBackend puts them back; the
 * backend, its answers and the saved values are static and shared by every test. Each test answers
 * the paths a screen will ask for and opens the screen by intent, router or fragment. It waits
 * with shownAfterLoad for a text to appear, then taps views by their text. It then checks the
 * visible texts, the intents started, toasts, the clipboard and the last request the backend
 * recorded for a path. Amounts are served in hundredths, and the assertions expect them shown
 * divided by 100: 23450 shows as CNY234.5.
 */
package com.zentarex.yj.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.MortgageDetailScreenBindingImpl;
import com.google.gson.Gson;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.financial.LoanRet;
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.RouterStart;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The finance screens (pawn and mortgage, repayment, records) opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class FinanceScreensTest {
    static BackendStandIn backend;
    /**
     * The base URL and OSS endpoint found before startBackend replaced them, kept so that
     * stopBackend can restore them.
     */
    static String otherBaseUrl, otherOss;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started before the URLs are switched, so backend.url() already has a value to hand out
        // on the next lines.
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        otherOss = com.zentarex.yj.App.ossEndpoint;
        // Both the API base URL and the OSS endpoint go to the same backend, so uploads and API
        // calls are recorded and answered in one place.
        NetworkModule.baseUrl = backend.url();
        com.zentarex.yj.App.ossEndpoint = backend.url();
        // The cached repository manager and the OSS client are dropped together with the URL
        // switch, here and again in stopBackend, so neither keeps an object built on the other
        // address.
        ServiceLocator.repositoryManager = null;
        forgetOssClient();
    }

    @AfterClass
    public static void stopBackend() {
        // The backend is stopped first, then the saved URL and endpoint are put back, then the
        // cached objects are cleared so the next test class starts from the restored addresses.
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        com.zentarex.yj.App.ossEndpoint = otherOss;
        ServiceLocator.repositoryManager = null;
        // forgetOssClient declares a checked Exception that this teardown cannot throw, so a
        // reflection failure is rethrown unchecked and fails the class teardown instead of being
        // lost.
        try {
            forgetOssClient();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** OssService keeps one client on the endpoint it was made with; tests sharing the JVM may have made it. */
    public static void forgetOssClient() throws Exception {
        // Reflection on the private static field named instance; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException and startBackend fails before any test
        // runs.
        java.lang.reflect.Field f = com.zentarex.yj.oss.OssService.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The target is null because the field is static; after this, whatever reads
        // OssService.instance finds it empty.
        f.set(null, null);
    }

    /**
     * Waits in rounds of 100 ms real sleep, which lets background work such as HTTP calls finish,
     * plus 100 ms of main-looper time, and returns the texts visible after the last round. With
     * until null it runs exactly 5 rounds. Otherwise it stops after at least 5 rounds, once the
     * texts joined by | contain until, or after 30 rounds (about 3 s). It does not fail when until
     * never shows; the caller's assertion reports the returned texts.
     */
    static List<String> shownAfterLoad(Activity screen, String until) throws InterruptedException {
        List<String> shown = List.of();
        // && binds tighter than ||, so the first 5 rounds always run, and the until check only
        // limits rounds 5 to 29. The check reads the texts from the round before.
        for (int i = 0; i < 30 && (i < 5 || until != null && !String.join("|", shown).contains(until)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    @Test
    public void mortgageDetailShowsTheLoanOfAMortgageBeingPaidOut() throws Exception {
        // Status 11 with the loan in loanInfo; the bank account, nested in that object, is the
        // text the test waits for.
        backend.answer("goods/pledge/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"status\":11,\"endStatus\":0,"
                + "\"pledgeNo\":\"P001\",\"goodsName\":\"青花瓷瓶\",\"imgList\":[],\"renewalStatus\":-2,"
                + "\"loanInfo\":{\"amount\":500000,\"period\":3,\"bankAccount\":\"6222000011112222\",\"loaner\":\"李四\"}}}");
        MortgageDetailAct screen = Robolectric.buildActivity(MortgageDetailAct.class,
                MortgageDetailAct.Companion.createIntent("P001")).setup().get();
        List<String> shown = shownAfterLoad(screen, "6222000011112222");
        // assertEquals on the Class object demands exactly MortgageDetailScreenBindingImpl, not a
        // subclass of it.
        assertEquals(MortgageDetailScreenBindingImpl.class, screen.getBinding().getClass());
        // String.valueOf turns a missing request into "null", so the contains check fails with a
        // plain assertion instead of a NullPointerException.
        assertTrue(String.valueOf(backend.last("goods/pledge/detail")).contains("P001"));
        assertTrue(shown.toString(), shown.contains("6222000011112222"));
    }

    /**
     * The response envelope with retn 0, left open after msg: each use appends the msg value and
     * one closing brace. For example, OK + "{\"list\":[]}}" is the full body, whose last brace
     * closes the envelope.
     */
    static final String OK = "{\"retn\":0,\"desc\":\"\",\"msg\":";

    /**
     * Opens any activity from its intent, whose component must name a class on the test classpath.
     * It waits for until as shownAfterLoad does, then takes the screen through pause, stop and
     * destroy before returning what was shown. The screen is gone afterwards, so callers that must
     * tap it build their own ActivityController.
     */
    static List<String> open(Intent intent, String until) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        List<String> shown = shownAfterLoad(screen.get(), until);
        screen.pause().stop().destroy(); // a screen left open keeps animating under the next one
        return shown;
    }

    @Test
    public void pledgedMortgageShowsItsLenderAndItsRenewalOpensTheInterestRepayment() throws Exception {
        // renewalStatus 2, unlike the -2 of the other details, is the case in which the assertions
        // below expect 续当还息 and no 去还款.
        backend.answer("goods/pledge/detail", OK + "{\"status\":13,\"endStatus\":0,\"pledgeNo\":\"P004\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":2,\"loanInfo\":{\"amount\":500000,\"period\":3,\"bankAccount\":\"6222000011113333\","
                + "\"loaner\":\"王五\"},\"renewalList\":[]}}");
        // Opens the pledge screen through the app's router by the goodsPledge path, as a starter
        // of the app would, and gets back the activity that was started.
        Activity screen = RouterStart.open("goodsPledge", "P004", null);
        List<String> shown = shownAfterLoad(screen, "王五");
        assertTrue(String.valueOf(backend.last("goods/pledge/detail")).contains("P004"));
        assertTrue(shown.toString(), shown.containsAll(List.of("王五", "续当还息")) && !shown.contains("去还款"));
        tap(screen, "续当还息");
        // Takes the intent recorded by the tap above off the shadow's queue; with none recorded it
        // returns null and the next line fails on getComponent.
        Intent repay = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(repay), repay.getComponent().getClassName().equals(RepayPawnAct.class.getName())
                && "P004".equals(repay.getStringExtra("id")));
    }

    /** A pledge being repaid (status 13) shows its repayment details and their total; 还款记录 opens the pledge's
     *  repayment record, which lists the served repayments. */
    @Test
    public void aPledgeBeingRepaidOpensItsRepaymentRecord() throws Exception {
        // Two repayment details of 500000 and 23450, which the assertions below expect shown as
        // CNY5000 and CNY234.5, with a total of (500000 + 23450) / 100 = CNY5234.5.
        backend.answer("goods/pledge/detail", OK + "{\"status\":13,\"endStatus\":0,\"pledgeNo\":\"P020\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"loanInfo\":{\"amount\":500000,\"period\":3,\"loaner\":\"王五\"},\"renewalList\":[],"
                + "\"repaymentDetails\":[{\"feeName\":\"本金\",\"feeType\":0,\"amount\":500000},{\"feeName\":\"利息\",\"feeType\":1,\"amount\":23450}]}}");
        // Two served repayments of 23450 and 500000, which the record screen is expected to show
        // as CNY234.5 and CNY5000.
        backend.answer("goods/pledge/repayment/list", OK + "{\"list\":[{\"pledgeNo\":\"P020\",\"goodsName\":\"青花瓷瓶\",\"repaymentTime\":1700000000000,"
                + "\"repaymentAmount\":23450,\"repaymentType\":\"interest\",\"feeList\":[]},{\"pledgeNo\":\"P020\",\"goodsName\":\"青花瓷瓶\","
                + "\"repaymentTime\":1702000000000,\"repaymentAmount\":500000,\"repaymentType\":\"principal\",\"feeList\":[]}]}}");
        Activity screen = RouterStart.open("goodsPledge", "P020", null);
        List<String> shown = shownAfterLoad(screen, "还款记录");
        assertTrue(shown.toString(), shown.containsAll(List.of("还款总额", "CNY5234.5", "本金", "CNY5000", "利息", "CNY234.5", "还款记录")));
        android.view.View root = screen.getWindow().getDecorView();
        // TextsApart.overlapping lists texts whose views overlap under root; the assertion wants
        // an empty list and prints the list when it is not.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        assertTrue(LaunchPath.tap(root, "还款记录"));
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(RepaymentRecordAct.class.getName(), records.getComponent().getClassName());
        // The record screen is built from the intent the tap recorded, since Robolectric records
        // started activities without opening them.
        List<String> rows = open(records, "CNY5000");
        // The repayment list is asked for with the pledge number in its query string.
        assertTrue(String.valueOf(backend.last("goods/pledge/repayment/list")).contains("pledgeNo=P020"));
        assertTrue(rows.toString(), rows.containsAll(List.of("还款记录", "CNY234.5", "CNY5000")));
    }

    @Test
    public void repayPawnFromThePawnListShowsItsFeesAndCreatesTheRepayment() throws Exception {
        // Two pawned pledges: P005 with renewalStatus 2 and P006 with -2. The P005 in the
        // calculate request checked below shows that the tap on 续当还息 reached P005's row.
        backend.answer("goods/pledge/list", OK + "{\"list\":[{\"pledgeNo\":\"P005\",\"goodsName\":\"青花笔洗\",\"status\":13,"
                + "\"endStatus\":0,\"renewalStatus\":2,\"imgList\":[]},{\"pledgeNo\":\"P006\",\"goodsName\":\"铜炉\",\"status\":13,"
                + "\"endStatus\":0,\"renewalStatus\":-2,\"imgList\":[]}]}}");
        ActivityController<UserMortgageListAct> list = Robolectric.buildActivity(UserMortgageListAct.class,
                UserMortgageListAct.MortgageListLauncher.createIntent()).setup();
        // Waiting for 铜炉, the second row, makes sure both rows are bound before tap searches the
        // tree.
        assertTrue(shownAfterLoad(list.get(), "铜炉").toString(), tap(list.get(), "续当还息"));
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        // The list screen is destroyed before the list answer is replaced, so the empty list is
        // only seen by later screens.
        list.pause().stop().destroy();
        backend.answer("goods/pledge/list", OK + "{\"list\":[]}}");
        // Fees of 23450 and 10000, which are expected to show as CNY234.5 and CNY100; the total of
        // 33450 is served alongside them.
        backend.answer("goods/pledge/renewal/repayment/calculate", OK + "{\"repaymentAmount\":33450,\"duration\":30,\"feeList\":["
                + "{\"feeName\":\"利息\",\"fee\":23450,\"rate\":0.05,\"breakDays\":0,\"feeType\":0,\"feeMode\":0},"
                + "{\"feeName\":\"服务费\",\"fee\":10000,\"rate\":0,\"breakDays\":0,\"feeType\":1,\"feeMode\":0}]}}");
        // RepayPawnAct is built from the intent the list recorded, so it gets the same extras the
        // list put in.
        Activity repay = Robolectric.buildActivity(RepayPawnAct.class, started).setup().get();
        List<String> shown = shownAfterLoad(repay, "服务费");
        assertTrue(String.valueOf(backend.last("goods/pledge/renewal/repayment/calculate")).contains("P005"));
        assertTrue(shown.toString(), shown.containsAll(List.of("利息", "CNY234.5", "服务费", "CNY100")));
        tap(repay, "确认");
        // Each wait without a target text lasts 5 rounds, so this polls up to 30 × 0.5 s for the
        // add request to carry P005 before the final assertion.
        for (int i = 0; i < 30 && !String.valueOf(backend.last("goods/pledge/renewal/repayment/add")).contains("P005"); i++) shownAfterLoad(repay, null);
        assertTrue(String.valueOf(backend.last("goods/pledge/renewal/repayment/add")).contains("P005"));
    }

    @Test
    public void aPledgeAwaitingItsLoanOpensTheLoanFormWhoseRatesAndPeriodsShow() throws Exception {
        // Status 10 with a final loan amount of 800000, which the detail is expected to show as
        // 可用额度 CNY8000, with 去借款 leading to the loan form.
        backend.answer("goods/pledge/detail", OK + "{\"status\":10,\"endStatus\":0,\"pledgeNo\":\"P010\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"finalLoanAmount\":800000,\"firstLoanAmount\":\"9000\"}}");
        ActivityController<MortgageDetailAct> detail = Robolectric.buildActivity(MortgageDetailAct.class,
                MortgageDetailAct.Companion.createIntent("P010")).setup();
        List<String> shown = shownAfterLoad(detail.get(), "去借款");
        tap(detail.get(), "去借款");
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        // Destroyed before the assertions, so a failing assertion still leaves no detail screen
        // running under the form.
        detail.pause().stop().destroy();
        assertTrue(shown.toString(), shown.containsAll(List.of("平台同意回价，请选择用资", "可用额度", "CNY8000", "申请借款", "去借款")));
        assertTrue(String.valueOf(started), CreateLoanAct.class.getName().equals(started.getComponent().getClassName())
                && "P010".equals(started.getStringExtra("id")));
        // Two ratios of 150 and 250, expected as the rate labels 150% and 250%, and two periods of
        // 7 and 30 days.
        backend.answer("goods/pledge/loan/config", OK + "{\"ratioList\":[{\"ratioId\":1,\"dayRate\":\"5\",\"ratio\":150},"
                + "{\"ratioId\":2,\"dayRate\":\"6\",\"ratio\":250}],\"daysList\":[{\"period\":7},{\"period\":30}]}}");
        backend.answer("goods/pledge/loan/calculate/v2", OK + "{\"principalAmount\":800000,\"repaymentAmount\":810000,\"feeList\":[],"
                + "\"planList\":[{\"planNo\":1,\"totalPeriods\":1,\"repaymentDate\":\"2027-01-15\",\"repaymentAmount\":810000}]}}");
        ActivityController<CreateLoanAct> form = Robolectric.buildActivity(CreateLoanAct.class, started).setup().visible();
        List<String> offered = shownAfterLoad(form.get(), "250%");
        // The text view that reads 150% is found, then climbed up to the view whose parent is the
        // RecyclerView, that is the row item, which is the view the click goes to.
        android.view.View rate = com.zentarex.yj.auction.detail.ResaleDetailTest.find(form.get().getWindow().getDecorView(), "150%");
        while (!(rate.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) rate = (android.view.View) rate.getParent();
        // This picks ratioId 1. No period is tapped, so the period=30 checked below is the form's
        // own choice.
        rate.performClick();
        shownAfterLoad(form.get(), null);
        // No receiving account has been chosen, so 确认借款 is expected to stop at the 请选择收款账户 toast
        // that the last assertion reads.
        tap(form.get(), "确认借款");
        form.pause().stop().destroy();
        assertTrue(offered.toString(), offered.containsAll(List.of("150%", "250%", "7", "30", "确认借款")));
        String asked = String.valueOf(backend.last("goods/pledge/loan/calculate/v2"));
        // The last calculate request must carry the pledge, the picked ratioId and the period as
        // query parameters.
        assertTrue(asked, asked.contains("pledgeNo=P010") && asked.contains("ratioId=1") && asked.contains("period=30"));
        assertEquals("请选择收款账户", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the MessageDialog that the screen shows now, read apart. */
    static View askShown(Activity screen) {
        // The fragment list is reduced to its last MessageDialog, the one added most recently.
        // get() throws NoSuchElementException when no dialog is shown, and requireView throws when
        // the dialog has no view yet. Every call also asserts that the dialog's texts do not
        // overlap.
        View ask = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zentarex.yj.common.dialog.MessageDialog).reduce((a, b) -> b).get().requireView();
        assertTrue(TextsApart.overlapping(ask).toString(), TextsApart.overlapping(ask).isEmpty());
        return ask;
    }

    /** A final valuation awaiting the user's answer (status 7): 初步市场估价 says what that price is; 拒绝估价, after the
     *  user's own counter-offer, asks and refuses for good; 取消申请 asks and cancels the pledge. */
    @Test
    public void aValuationAwaitingItsAnswerIsRefusedOrTheApplicationCancelled() throws Exception {
        // Status 7 with one entry of each operRole in bargainList, the case that the comment above
        // ties to the user's own counter-offer and to 拒绝估价 being shown.
        backend.answer("goods/pledge/detail", OK + "{\"status\":7,\"endStatus\":0,\"pledgeNo\":\"P030\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"firstLoanAmount\":\"CNY9000\",\"finalLoanAmount\":800000,"
                + "\"bargainList\":[{\"operRole\":0},{\"operRole\":1}]}}");
        Activity screen = RouterStart.open("goodsPledge", "P030", null);
        List<String> shown = shownAfterLoad(screen, "拒绝估价");
        View root = screen.getWindow().getDecorView();
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷瓶", "请确认最终估价，无异议点击去典当", "初步市场估价", "CNY9000",
                "可用额度", "CNY8000", "去借款", "拒绝估价", "取消申请")));
        assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
        // Each dialog below is opened by tapping the screen's root and is closed by one of its
        // buttons before the next step, so askShown finds the newest dialog each time.
        assertTrue(LaunchPath.tap(root, "初步市场估价"));
        assertTrue(LaunchPath.visibleTexts(askShown(screen)).toString(), LaunchPath.visibleTexts(askShown(screen))
                .contains("“初步市场估价”为汇珍专家根据市场行情对用户提供的图片进行一个大致评估的金额，具体以实物为准。"));
        assertTrue(LaunchPath.tap(askShown(screen), "确定"));
        assertTrue(LaunchPath.tap(root, "拒绝估价"));
        assertTrue(LaunchPath.visibleTexts(askShown(screen)).toString(), LaunchPath.visibleTexts(askShown(screen))
                .contains("是否拒绝平台估价CNY8000，拒绝后不可再改价，平台将直接退回"));
        assertTrue(LaunchPath.tap(askShown(screen), "拒绝"));
        // Polls in 0.5 s waits, up to 30 times, until the request that 拒绝 sends has been recorded.
        for (int i = 0; i < 30 && backend.last("goods/pledge/subject/detail") == null; i++) shownAfterLoad(screen, null);
        // .query is the raw query string of that request, so the comparison is exact and fails on
        // any extra parameter.
        assertEquals("pledgeNo=P030", backend.last("goods/pledge/subject/detail").query);
        assertTrue(LaunchPath.tap(root, "取消申请"));
        assertTrue(LaunchPath.visibleTexts(askShown(screen)).toString(), LaunchPath.visibleTexts(askShown(screen)).contains("确认取消申请？"));
        assertTrue(LaunchPath.tap(askShown(screen), "确定"));
        // The same polling is used for the cancel request that the 确定 of 确认取消申请？ sends.
        for (int i = 0; i < 30 && backend.last("goods/pledge/cancel") == null; i++) shownAfterLoad(screen, null);
        assertEquals("pledgeNo=P030", backend.last("goods/pledge/cancel").query);
    }

    /** A pledge of a platform subject under review (status 0): 复制单号 copies its number, 查看申请 opens the
     *  application as it was sent, read only, and 藏品详情 the subject's goods. */
    @Test
    public void aPledgeUnderReviewOpensItsApplicationAndItsGoods() throws Exception {
        // Status 0 with subjectId 7 and an empty firstLoanAmount; with that amount empty the
        // screen is expected to leave out 初步市场估价.
        backend.answer("goods/pledge/detail", OK + "{\"status\":0,\"endStatus\":0,\"pledgeNo\":\"P032\",\"goodsName\":\"白玉挂件\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"subjectId\":7,\"firstLoanAmount\":\"\"}}");
        Activity screen = RouterStart.open("goodsPledge", "P032", null);
        List<String> shown = shownAfterLoad(screen, "藏品详情");
        View root = screen.getWindow().getDecorView();
        assertTrue(shown.toString(), shown.containsAll(List.of("白玉挂件", "P032", "复制单号", "请稍后，专家马上评估完成", "查看申请",
                "藏品详情")) && !shown.contains("初步市场估价"));
        assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
        assertTrue(LaunchPath.tap(root, "复制单号"));
        // Robolectric's clipboard keeps what 复制单号 put there, so the first item of the primary clip
        // is the pledge number.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("P032", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(LaunchPath.tap(root, "查看申请"));
        Intent application = null;
        // Retries up to 30 times to take the started intent off the queue; the loop stops at the
        // first one.
        for (int i = 0; i < 30 && application == null; i++) application = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateMortgageAct.class.getName(), application.getComponent().getClassName());
        // The pv extra set to true is what opens the application read only, as described above.
        assertTrue(application.getBooleanExtra("pv", false));
        // The application travels as a Serializable CreateMortgageReq under data, and its name
        // must match the served goodsName.
        assertEquals("白玉挂件", ((com.zentarex.yj.common.bean.financial.CreateMortgageReq) application.getSerializableExtra("data")).getGoodsName());
        assertTrue(LaunchPath.tap(root, "藏品详情"));
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinancialGoodsDetailAct.class.getName(), goods.getComponent().getClassName());
        // The subjectId 7 of the detail must travel to the goods screen as an int extra, id.
        assertEquals(7, goods.getIntExtra("id", 0));
    }

    /** Goods valued and to be sent (status 1): the platform's address shows and 复制 copies it; 快递公司 offers the
     *  served couriers, 扫一扫 fills the number, 选择 picks the return address among the user's; 确认发货 wants the
     *  agreement ticked, then sends the courier, number and address (goods/pledge/deliver). */
    @Test
    public void valuedGoodsAreSentWithTheirCourierNumberAndReturnAddress() throws Exception {
        // A signed-in user with id 7 is put in the shared cache for this test only; the finally
        // block clears it so later tests start signed out.
        UserCache.getInstance().setUserLoginInfo(new com.zentarex.yj.common.bean.PersonalInfo());
        UserCache.getInstance().getUserLoginInfo().setId(7);
        // 扫一扫 opens the scanner only with the camera permission granted.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        backend.answer("goods/pledge/detail", OK + "{\"status\":1,\"endStatus\":0,\"pledgeNo\":\"P031\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"firstLoanAmount\":\"CNY9000\",\"platformName\":\"汇珍鉴定中心\","
                + "\"platformPhone\":\"4000000000\",\"platformAddress\":\"北京市朝阳区建国路1号\"}}");
        // This msg is an array, so the body ends in "]}", one brace for the envelope, instead of
        // the "}}" of an object msg.
        backend.answer("auction/user/getExpress", OK + "[{\"express_code\":\"SF\",\"express_name\":\"顺丰速运\"},"
                + "{\"express_code\":\"YTO\",\"express_name\":\"圆通速递\"}]}");
        // Two addresses; 赵六 has id 2, which is the addressId the deliver request must carry.
        backend.answer("auction/user/address/getByUserId", OK + "[{\"id\":1,\"userName\":\"王五\",\"phone\":\"13900002222\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"文三路1号\"},{\"id\":2,\"userName\":\"赵六\","
                + "\"phone\":\"13900003333\",\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"鼓楼区\",\"street\":\"中山路2号\"}]}");
        try {
            Activity screen = RouterStart.open("goodsPledge", "P031", null);
            List<String> shown = shownAfterLoad(screen, "确认发货");
            View root = screen.getWindow().getDecorView();
            assertTrue(shown.toString(), shown.containsAll(List.of("汇珍鉴定中心", "4000000000", "北京市朝阳区建国路1号", "复制", "快递公司",
                    "物流单号", "退回地址", "选择", "我已阅读并同意", "《典当协议》", "确认发货")) && !shown.contains("去借款"));
            assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
            assertTrue(LaunchPath.tap(root, "复制"));
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // The copied text is name, phone and address joined by single spaces.
            assertEquals("汇珍鉴定中心 4000000000 北京市朝阳区建国路1号", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

            assertTrue(LaunchPath.tap(root, "快递公司"));
            android.app.Dialog couriers = null;
            // The assignment inside the condition keeps the latest dialog; the loop gives the
            // courier list up to 30 waits to come from auction/user/getExpress.
            for (int i = 0; i < 30 && (couriers = org.robolectric.shadows.ShadowDialog.getLatestDialog()) == null; i++) shownAfterLoad(screen, null);
            View list = couriers.getWindow().getDecorView();
            // One more wait lets the dialog's list bind its rows before its texts are read.
            shownAfterLoad(screen, null);
            assertTrue(LaunchPath.visibleTexts(list).toString(), LaunchPath.visibleTexts(list).containsAll(List.of("顺丰速运", "圆通速递")));
            assertTrue(TextsApart.overlapping(list).toString(), TextsApart.overlapping(list).isEmpty());
            assertTrue(LaunchPath.tap(list, "圆通速递"));
            assertTrue(LaunchPath.tap(list, "确定"));

            assertTrue(LaunchPath.tap(root, "扫一扫"));
            org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(com.zentarex.yj.tab4.mvp.QRCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
            // The scan result comes back under the result extra, and its value becomes the 物流单号.
            shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "YT100200300"));

            assertTrue(LaunchPath.tap(root, "选择"));
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            // The address list is really opened from the pick intent so that tapping 赵六 sets the
            // result code and intent that the next line passes back.
            Activity addresses = Robolectric.buildActivity(com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity.class, pick.intent).setup().get();
            assertTrue(shownAfterLoad(addresses, "赵六").toString(), LaunchPath.tap(addresses.getWindow().getDecorView(), "赵六"));
            shadowOf(screen).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
            // The return address is expected as province, city, area and street joined with no
            // separator.
            shown = shownAfterLoad(screen, "江苏省南京市鼓楼区中山路2号");
            assertTrue(shown.toString(), shown.containsAll(List.of("圆通速递", "YT100200300", "江苏省南京市鼓楼区中山路2号")));
            assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());

            assertTrue(LaunchPath.tap(root, "确认发货"));
            shownAfterLoad(screen, null);
            // The first 确认发货 is made without the agreement ticked, so it must stop at the 请勾选协议
            // toast and send nothing.
            assertEquals("请勾选协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
            assertTrue(LaunchPath.tap(root, "确认发货"));
            for (int i = 0; i < 30 && backend.last("goods/pledge/deliver") == null; i++) shownAfterLoad(screen, null);
            // The chosen courier goes out by its code YTO, not its name, together with the scanned
            // number and the id of 赵六's address.
            assertEquals("pledgeNo=P031&expressType=YTO&expressNo=YT100200300&addressId=2", backend.last("goods/pledge/deliver").query);
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Goods the platform has sent back (endStatus 4): the shipment shows with its newest trace and opens its
     *  detail, and whom it goes to, which 复制 copies. */
    @Test
    public void returnedGoodsShowTheirShipmentAndCopyWhomItGoesTo() throws Exception {
        // endStatus 4 on a status 9 pledge, with the platform's shipment and the consignee served
        // in the detail itself.
        backend.answer("goods/pledge/detail", OK + "{\"status\":9,\"endStatus\":4,\"pledgeNo\":\"P033\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"firstLoanAmount\":\"\",\"platformExpressName\":\"顺丰速运\","
                + "\"platformExpressNo\":\"SF100\",\"platformExpressType\":\"SF\",\"consigneeName\":\"李四\",\"consigneePhone\":\"13800000000\","
                + "\"consigneeAddress\":\"上海市浦东新区世纪大道1号\"}}");
        // The trace is a JSON string inside the result field, hence the triple escapes. Its data
        // lists the newest entry first, and only that first entry, 已签收, is expected on screen.
        backend.answer("auction/order/express/info", OK + "{\"result\":\"{\\\"message\\\":\\\"ok\\\",\\\"data\\\":["
                + "{\\\"context\\\":\\\"已签收\\\",\\\"time\\\":\\\"2026-01-03 10:00\\\"},{\\\"context\\\":\\\"运输中\\\",\\\"time\\\":\\\"2026-01-02 10:00\\\"}]}\"}}");
        Activity screen = RouterStart.open("goodsPledge", "P033", null);
        List<String> shown = shownAfterLoad(screen, "已签收");
        View root = screen.getWindow().getDecorView();
        assertTrue(shown.toString(), shown.containsAll(List.of("拒绝回价，平台已退回", "顺丰速运", "SF100", "已签收", "2026-01-03 10:00",
                "李四 13800000000", "上海市浦东新区世纪大道1号", "复制")) && !shown.contains("运输中") && !shown.contains("快递公司"));
        assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
        // The shipment trace is asked for by the number served in platformExpressNo.
        assertTrue(String.valueOf(backend.last("auction/order/express/info")).contains("expressNo=SF100"));
        assertTrue(LaunchPath.tap(root, "复制"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("李四 13800000000 上海市浦东新区世纪大道1号", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(LaunchPath.tap(root, "已签收"));
        Intent trace = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.zentarex.yj.order.express.ExpressDetailActivity.class.getName(), trace.getComponent().getClassName());
        // Tapping the trace must hand the same shipment number to ExpressDetailActivity as
        // express_no.
        assertEquals("SF100", trace.getStringExtra("express_no"));
    }

    /** Taps the first shown view whose text is text; false when none shows. */
    static boolean tap(Activity screen, String text) {
        // Walks the view tree breadth first from the decor view, so the shallowest matching view
        // wins over deeper ones. A view matches when it is a TextView that LaunchPath.hasRoom
        // accepts and whose text equals text exactly. The result is that of performClick, which is
        // false when the view has no click listener. It returns false, without failing, when no
        // view matches.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(screen.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.TextView && com.zentarex.yj.main.LaunchPath.hasRoom(view) && text.contentEquals(((android.widget.TextView) view).getText())) {
                return view.performClick();
            }
            if (view instanceof android.view.ViewGroup) {
                // Children are queued behind the views already waiting, which keeps the search
                // level by level.
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    @Test
    public void financialGoodsDetailShowsTheServedGoods() throws Exception {
        // annualRate 8.5 is expected to show as +8.5%.
        backend.answer("goods/pledge/unauth/subject/matter/detail", OK + "{\"subjectId\":7,\"goodsName\":\"理财青花瓶\","
                + "\"totalPrice\":100000,\"total\":10,\"stock\":5,\"sales\":5,\"status\":0,\"annualRate\":8.5,"
                + "\"lockPeriod\":30,\"endTime\":4102444800000}}");
        List<String> detail = open(FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(7), "理财青花瓶");
        // The goods detail is asked for with subjectId 7 as a query parameter.
        assertTrue(String.valueOf(backend.last("goods/pledge/unauth/subject/matter/detail")).contains("subjectId=7"));
        assertTrue(detail.toString(), detail.containsAll(List.of("理财青花瓶", "+8.5%")));
    }

    @Test
    public void loanScreensOfferTheServedRatesAndPeriods() throws Exception {
        backend.answer("goods/pledge/loan/config", OK + "{\"ratioList\":[{\"ratioId\":1,\"rate\":\"1.5\",\"dayRate\":\"5\",\"ratio\":150}],"
                + "\"periodList\":[{\"period\":1}],\"daysList\":[{\"period\":1},{\"period\":3}]}}");
        // One fee answer serves both the new-loan and the renewal calculate paths; its principal
        // of 500000 is the 5000 that the renewal screen is awaited for.
        String fee = OK + "{\"principalAmount\":500000,\"repaymentAmount\":510000,\"totalFee\":10000,\"duration\":30,"
                + "\"feeList\":[],\"planList\":[{\"planNo\":1,\"totalPeriods\":1,\"repaymentDate\":\"2027-01-15\",\"repaymentAmount\":510000}]}}";
        backend.answer("goods/pledge/loan/calculate/v2", fee);
        backend.answer("goods/pledge/renewal/calculate", fee);
        List<String> create = open(CreateLoanAct.Companion.createIntent("P001"), "日利率");
        // The dayRate "5" of the served ratio is expected inside the full-width brackets as
        // （日利率5）.
        assertTrue(create.toString(), create.contains("（日利率5）"));
        List<String> renew = open(ContinuePawnAct.Companion.createIntent("P001"), "5000");
        assertTrue(renew.toString(), String.join("|", renew).contains("5000"));
        // open has already destroyed its renewal screen, so a second one is built to tap 费用明细 on.
        ActivityController<ContinuePawnAct> c = Robolectric.buildActivity(ContinuePawnAct.class,
                ContinuePawnAct.Companion.createIntent("P001")).setup().visible();
        shownAfterLoad(c.get(), "5000");
        assertTrue(LaunchPath.tap(c.get().getWindow().getDecorView(), "费用明细"));
        shownAfterLoad(c.get(), null);
        // The fee dialog is looked up among the fragments before the screen is destroyed, and the
        // result is asserted only after the teardown.
        boolean feeList = c.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoanFeeDialog);
        c.pause().stop().destroy();
        assertTrue("费用明细 opens the fee list", feeList);
    }

    @Test
    public void repayPawnShowsTheServedAmount() throws Exception {
        // paymentStatus 0 and an amount of 12345, expected to show as 123.45.
        backend.answer("goods/pledge/renewal/repayment/calculate", OK + "{\"repaymentAmount\":12345,\"duration\":30,"
                + "\"paymentStatus\":0,\"feeList\":[]}}");
        List<String> shown = open(RepayPawnAct.Companion.createIntent("P001"), "123.45");
        assertTrue(String.valueOf(backend.last("goods/pledge/renewal/repayment/calculate")).contains("P001"));
        assertTrue(shown.toString(), String.join("|", shown).contains("123.45"));
    }

    /** A rejected renewal repayment (RepayPawnAct's 驳回，请核实) opens its voucher page (PayQrCodeAct): the amount, the
     *  code with 保存二维码, and 提交, which refuses a missing voucher; a voucher from the gallery (sent up to OSS) and a
     *  picked date go out again to goods/pledge/renewal/repayment/add. */
    @Test
    public void aRejectedRenewalRepaymentIsSentAgainWithVoucherAndDate() throws Exception {
        // paymentStatus 2 with a paymentQRCode is the case in which the screen shows 驳回，请核实 and
        // leads to the voucher page.
        backend.answer("goods/pledge/renewal/repayment/calculate", OK + "{\"repaymentAmount\":12345,\"duration\":30,"
                + "\"paymentStatus\":2,\"paymentQRCode\":\"http://127.0.0.1:1/qr.png\",\"feeList\":[]}}");
        // The upload of the voucher asks for OSS credentials first, so that path is answered
        // before the page opens.
        backend.answer("yuntongxun/aliyun/oss/stsInfo", STS);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<RepayPawnAct> repay = Robolectric.buildActivity(RepayPawnAct.class, RepayPawnAct.Companion.createIntent("P001")).setup().visible();
        shownAfterLoad(repay.get(), "驳回，请核实");
        assertTrue(tap(repay.get(), "驳回，请核实"));
        Intent voucher = shadowOf(repay.get()).getNextStartedActivity();
        // The repay screen is destroyed once its intent is taken, so only the voucher page is
        // running.
        repay.pause().stop().destroy();
        ActivityController<PayQrCodeAct> c = Robolectric.buildActivity(PayQrCodeAct.class, voucher).setup().visible();
        PayQrCodeAct page = c.get();
        android.view.View root = page.getWindow().getDecorView();
        List<String> shown = shownAfterLoad(page, "123.45");
        assertTrue(shown.toString(), shown.containsAll(List.of("续当还息", "费用总额", "保存二维码", "上传付款凭证", "提交"))
                && String.join("|", shown).contains("123.45"));
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        assertTrue(tap(page, "提交"));
        shownAfterLoad(page, null);
        // 提交 before any voucher must stop at the 请上传付款凭证 toast.
        assertEquals("请上传付款凭证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        assertTrue(LaunchPath.tap(root, "上传付款凭证"));
        assertTrue(LaunchPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        shownAfterLoad(page, null);
        // Picking 从相册选择 starts a gallery activity for a result; its intent is what the result is
        // returned against.
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("voucher", ".jpg");
        // The file's bytes include System.nanoTime, so no two runs write the same content.
        java.nio.file.Files.write(photo.toPath(), ("voucher " + System.nanoTime()).getBytes());
        // The gallery result lists the picked file paths under select_result, here a list of one.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        // Polls until the 上传付款凭证 label is no longer visible, which is taken as the upload having
        // finished and the voucher shown.
        for (int i = 0; i < 30 && LaunchPath.visibleTexts(root).contains("上传付款凭证"); i++) shownAfterLoad(page, null);
        // The date field is found by its hint, then climbed to the first ancestor with a click
        // listener, since the hinted view itself may not take the click.
        android.view.View date = hinted(root, "请选择还款时间");
        while (!date.hasOnClickListeners()) date = (android.view.View) date.getParent();
        date.performClick();
        shownAfterLoad(page, null);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shownAfterLoad(page, null);
        assertTrue(tap(page, "提交"));
        // Polls until the add request carries receiptUrl, that is until it goes out after the
        // upload.
        for (int i = 0; i < 30 && !String.valueOf(backend.last("goods/pledge/renewal/repayment/add")).contains("receiptUrl"); i++) shownAfterLoad(page, null);
        String sent = String.valueOf(backend.last("goods/pledge/renewal/repayment/add"));
        c.pause().stop().destroy();
        // The receipt URL is checked form-encoded, and (?s) lets the date pattern match across
        // line breaks in the request text.
        assertTrue(sent, sent.contains("pledgeNo=P001") && sent.contains("receiptUrl=https%3A%2F%2Foss-cdn.example%2F")
                && sent.matches("(?s).*repaymentDate=\\d{4}-\\d{2}-\\d{2}.*"));
    }

    @Test
    public void mortgageListShowsTheServedPledgesOfItsStatus() throws Exception {
        backend.answer("goods/pledge/list", OK + "{\"list\":[{\"pledgeNo\":\"P002\",\"goodsName\":\"青花笔筒\",\"status\":13,"
                + "\"endStatus\":0,\"firstLoanAmount\":\"8000\",\"imgList\":[]}]}}");
        // A bare FragmentActivity hosts the list fragment, so the fragment is tested without any
        // screen of the app around it.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, before shownAfterLoad starts waiting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MortgageFragment.Companion.newInstance(2)).commitNow();
        List<String> shown = shownAfterLoad(host, "青花笔筒");
        backend.answer("goods/pledge/list", OK + "{\"list\":[]}}"); // the other pledge lists here open empty
        assertTrue("tab 2 asks for the overdue status 6: " + backend.last("goods/pledge/list"),
                String.valueOf(backend.last("goods/pledge/list")).contains("status=6"));
        // Status 13 is expected to show as 质押中, next to the served first loan amount.
        assertTrue(shown.toString(), shown.containsAll(List.of("青花笔筒", "质押中", "8000")));
    }

    @Test
    public void userMortgageListShowsTheServedMortgages() throws Exception {
        backend.answer("goods/pledge/list", OK + "{\"list\":[{\"pledgeNo\":\"P003\",\"goodsName\":\"青花笔洗\",\"status\":13,"
                + "\"endStatus\":0,\"firstLoanAmount\":\"9000\",\"imgList\":[]}]}}");
        // The list is emptied right after, so later list screens see no pledges.
        List<String> shown = open(UserMortgageListAct.MortgageListLauncher.createIntent(), "青花笔洗");
        backend.answer("goods/pledge/list", OK + "{\"list\":[]}}");
        assertTrue(shown.toString(), shown.contains("青花笔洗"));
    }

    @Test
    public void createMortgagePicksTheFirstServedClass() throws Exception {
        backend.answer("goods/pledge/unauth/classfyList", OK + "{\"list\":[{\"id\":1,\"name\":\"瓷器\"},{\"id\":2,\"name\":\"玉器\"}]}}");
        // With two served classes, the form is expected to show the first, 瓷器.
        List<String> shown = open(CreateMortgageAct.Companion.createIntent(null, false), "瓷器");
        assertTrue(shown.toString(), shown.contains("瓷器"));
    }

    @Test
    public void eachFinanceScreenOpens() throws Exception {
        Gson gson = new Gson();
        // Gson fills only what {} holds, so the bean has its fields' default values, the least a
        // screen may be given.
        LoanRet ret = gson.fromJson("{}", LoanRet.class);
        RepaymentDetailInfo repay = gson.fromJson("{}", RepaymentDetailInfo.class);
        List<Intent> intents = List.of(
                ContinuePawnCompleteAct.Companion.createIntent(ret, "P001"),
                CreateLoanCompleteAct.Companion.createIntent(ret, "P001"),
                CreateMortgageCompleteAct.Companion.createIntent("P001"),
                PayQrCodeAct.Companion.createIntent("P001", repay, true),
                RenewalRecordAct.Companion.createIntent(new ArrayList<>()),
                RepaymentRecordAct.RepaymentRecordLauncher.createIntent("P001"),
                UserFinancialOrderListAct.OrderListLauncher.createIntent(),
                UserIncomeRecordAct.IncomeRecordLauncher.createIntent(),
                UserLoanRecordAct.LoanRecordLauncher.createIntent(),
                UserMortgageListAct.MortgageListLauncher.createIntent());
        // Failures are gathered instead of thrown, so one run reports every screen that crashed or
        // showed nothing.
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName();
            try {
                // With until null, each screen gets exactly 5 rounds before it is read and
                // destroyed.
                List<String> shown = open(intent, null);
                if (shown.isEmpty()) failed.add(name + ": shows nothing");
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void financialGoodsListShowsTheServedGoodsBelowTheBanner() throws Exception {
        // Two goods; the second, 理财玉壶 with subjectId 8, is the row that is tapped.
        backend.answer("goods/pledge/unauth/subject/matter/list", OK + "{\"list\":[{\"subjectId\":7,\"goodsName\":\"理财青花瓶\",\"totalPrice\":100000,\"total\":10},"
                + "{\"subjectId\":8,\"goodsName\":\"理财玉壶\",\"totalPrice\":200000,\"total\":10}]}}");
        ActivityController<FinancialGoodsListAct> screen = Robolectric.buildActivity(FinancialGoodsListAct.class,
                FinancialGoodsListAct.FinancialGoodsListNavigator.createIntent()).setup().visible();
        List<String> shown = shownAfterLoad(screen.get(), "理财玉壶");
        android.view.View row = com.zentarex.yj.auction.detail.ResaleDetailTest.find(screen.get().getWindow().getDecorView(), "理财玉壶");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        assertTrue(shown.toString(), shown.containsAll(List.of("理财青花瓶", "理财玉壶")));
        // The tapped row's subjectId 8 must reach the detail as the int extra id.
        assertTrue(String.valueOf(opened), opened.getComponent().getClassName().equals(FinancialGoodsDetailAct.class.getName())
                && opened.getIntExtra("id", 0) == 8);
    }

    /**
     * The credentials answer for the OSS token path, shared by both upload tests; its expiration
     * lies far ahead, so the credentials are not yet expired when used.
     */
    static final String STS = OK + "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}";

    /** The shown view under root whose hint is hint (an empty input or picker says what it wants). */
    public static android.widget.TextView hinted(android.view.View root, String hint) {
        // Depth first and parent before children. The first TextView whose hint equals hint and
        // that LaunchPath.hasRoom accepts is returned. String.valueOf turns a missing hint into
        // "null". It returns null when nothing matches; callers call methods on the result
        // directly, so a missing hint fails the test with a NullPointerException.
        if (root instanceof android.widget.TextView && hint.equals(String.valueOf(((android.widget.TextView) root).getHint()))
                && LaunchPath.hasRoom(root)) return (android.widget.TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = hinted(((android.view.ViewGroup) root).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Pawn apply (CreateMortgageAct, as the pledge intro's 其他藏品 opens it): an empty name is refused; the
     *  labelled inputs, the looks picker and five photos from the gallery (sent up to OSS, the stand-in) fill
     *  the application, which its 提交 sends to goods/pledge/add with the served class. */
    @Test
    public void aPawnApplicationIsFilledBySightAndSent() throws Exception {
        // The classes come first, so the form can show 瓷器 and later send its id 1.
        backend.answer("goods/pledge/unauth/classfyList", OK + "{\"list\":[{\"id\":1,\"name\":\"瓷器\"},{\"id\":2,\"name\":\"玉器\"}]}}");
        // looksDesc is a JSON string inside the JSON, listing the looks options 全品 and 微瑕 that the
        // picker offers.
        backend.answer("system/getConfig", OK + "{\"looksDesc\":\"[{\\\"fn\\\":\\\"全品\\\"},{\\\"fn\\\":\\\"微瑕\\\"}]\"}}");
        backend.answer("yuntongxun/aliyun/oss/stsInfo", STS);
        // The add answer's pledgeNo lets the form go on to its completion screen.
        backend.answer("goods/pledge/add", OK + "{\"pledgeNo\":\"P020\"}}");
        com.blankj.utilcode.util.LogUtils.getConfig(); // blankj's Utils first loads on the main thread, as in PostUGCTest
        new com.zentarex.yj.update.CommonBusiness().loadConfig(); // as the start page loads the app's config
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<CreateMortgageAct> c = Robolectric.buildActivity(CreateMortgageAct.class,
                CreateMortgageAct.Companion.createIntent(null, false)).setup().visible();
        CreateMortgageAct form = c.get();
        List<String> shown = shownAfterLoad(form, "瓷器");
        assertTrue(shown.toString(), shown.containsAll(List.of("名称", "分类", "瓷器", "品相", "市场价", "元", "规格", "添加", "添加视频", "提交")));
        assertTrue(tap(form, "提交"));
        shownAfterLoad(form, null);
        // Submitting with the name empty must stop at the 请输入名称 toast before any other input is
        // checked.
        assertEquals("请输入名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        hinted(form.getWindow().getDecorView(), "请输入名称").setText("青花梅瓶");
        hinted(form.getWindow().getDecorView(), "请选择品相").performClick();
        // Idling the main looper lets the looks picker's dialog show before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微瑕"));
        // A market price of 3000 yuan is expected in the request as 300000, one hundred times the
        // yuan typed.
        hinted(form.getWindow().getDecorView(), "请输入市场价").setText("3000");
        hinted(form.getWindow().getDecorView(), "请输入规格").setText("高30厘米");
        // Five photos, added one at a time; each round opens the 添加 sheet, picks from the gallery
        // and hands back one new file.
        for (int n = 0; n < 5; n++) {
            assertTrue(LaunchPath.tap(form.getWindow().getDecorView(), "添加"));
            assertTrue(LaunchPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
            shownAfterLoad(form, null);
            Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
            java.io.File photo = java.io.File.createTempFile("pawn" + n, ".jpg");
            java.nio.file.Files.write(photo.toPath(), ("photo " + n + " " + System.nanoTime()).getBytes());
            shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
            // Waits until the photo adapter holds more than n URLs, that is until this round's
            // upload has finished, before the next photo is added.
            for (int i = 0; i < 30 && form.getViewModel().getPhotoAdapter().getUrls().size() <= n; i++) shownAfterLoad(form, null);
        }
        assertTrue(tap(form, "提交"));
        for (int i = 0; i < 30 && backend.last("goods/pledge/add") == null; i++) shownAfterLoad(form, null);
        String sent = String.valueOf(backend.last("goods/pledge/add"));
        // Read before the form is destroyed, as the completion screen started after the add.
        Intent done = shadowOf(form).getNextStartedActivity();
        c.pause().stop().destroy();
        // Splitting on the upload URL prefix gives one more part than there are URLs, so five
        // uploaded photos give six parts.
        assertTrue(sent + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), sent.contains("青花梅瓶") && sent.contains("微瑕")
                && sent.contains("300000") && sent.contains("高30厘米") && sent.contains("\"classfyId\":1") && sent.split("\"url\":\"https://oss-cdn.example/").length == 6);
        assertTrue(String.valueOf(done), CreateMortgageCompleteAct.class.getName().equals(done.getComponent().getClassName()));
    }

    /** Pledge detail of a pledged mortgage (status 13): its contract, pawn ticket and repayment rules links show
     *  their words and open the contract page, the served ticket and the how-to-pay rules. */
    @Test
    public void aPledgedMortgagesContractTicketAndRulesLinksOpenTheirPages() throws Exception {
        // A pledged loan with version v2 and a pawnTicket, the case in which 借款合同 and 查看当票 are
        // shown.
        backend.answer("goods/pledge/detail", OK + "{\"status\":13,\"endStatus\":0,\"pledgeNo\":\"P030\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"loanInfo\":{\"amount\":500000,\"period\":3,\"bankAccount\":\"6222000011114444\","
                + "\"loaner\":\"赵六\",\"version\":\"v2\",\"pawnTicket\":\"https://ticket.example/P030.pdf\"},\"renewalList\":[]}}");
        // Two plans out of 2 periods; the second plan is the one expected as 2/2期 in the rules
        // dialog.
        backend.answer("goods/pledge/repayment/plan", OK + "{\"list\":[{\"planNo\":1,\"totalPeriods\":2,\"status\":0,"
                + "\"repaymentDate\":\"2027-01-15\",\"repaymentAmount\":260000,\"planDesc\":\"\"},{\"planNo\":2,\"totalPeriods\":2,"
                + "\"status\":0,\"repaymentDate\":\"2027-02-15\",\"repaymentAmount\":255000,\"planDesc\":\"\"}]}}");
        ActivityController<MortgageDetailAct> c = Robolectric.buildActivity(MortgageDetailAct.class,
                MortgageDetailAct.Companion.createIntent("P030")).setup().visible();
        MortgageDetailAct detail = c.get();
        List<String> shown = shownAfterLoad(detail, "赵六");
        assertTrue(shown.toString(), shown.containsAll(List.of("赵六", "借款合同", "查看当票", "还款规则")));
        assertTrue(tap(detail, "借款合同"));
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertTrue(tap(detail, "查看当票"));
        Intent ticket = shadowOf(detail).getNextStartedActivity();
        // 还款规则 opens the rules as a dialog fragment, not as an activity, so its texts are read
        // from the fragment below.
        assertTrue(tap(detail, "还款规则"));
        shownAfterLoad(detail, null);
        List<String> rules = List.of();
        // Polls up to 30 times until an InstallmentHowToPayDialog with a view lists 2/2期, reading
        // its texts in each round.
        for (int i = 0; i < 30 && !rules.contains("2/2期"); i++) {
            shownAfterLoad(detail, null);
            for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof InstallmentHowToPayDialog && f.getView() != null) rules = LaunchPath.visibleTexts(f.getView());
            }
        }
        c.pause().stop().destroy();
        assertTrue(String.valueOf(contract), contract.getComponent().getClassName().equals(com.zentarex.yj.main.H5Activity.class.getName())
                && contract.toUri(0).contains("subjectContract") && contract.toUri(0).contains("P030"));
        // The ticket is opened as ACTION_VIEW with the served ticket URL as its data.
        assertTrue(String.valueOf(ticket), Intent.ACTION_VIEW.equals(ticket.getAction()) && "https://ticket.example/P030.pdf".equals(String.valueOf(ticket.getData())));
        assertTrue("the repayment rules list the served plans: " + rules, rules.containsAll(List.of("还款计划", "首期", "2027-01-15", "2/2期")));
    }

    /** Pledge detail of a renewed mortgage: 续当记录's 查看 opens the renewal records (RenewalRecordAct), each row's date,
     *  费用总额, 续当期限 and 最后还款日 apart, and its 查看当票 opens that renewal's served ticket. */
    @Test
    public void aPledgesRenewalRecordsListTheRenewalsAndEachOpensItsTicket() throws Exception {
        // Two renewals of 33450 and 28000, expected as CNY334.5 and CNY280 with periods of 30天 and
        // 15天; each has its own ticket.
        backend.answer("goods/pledge/detail", OK + "{\"status\":13,\"endStatus\":0,\"pledgeNo\":\"P031\",\"goodsName\":\"青花瓷瓶\","
                + "\"imgList\":[],\"renewalStatus\":-2,\"loanInfo\":{\"amount\":500000,\"period\":3,\"loaner\":\"赵六\"},\"renewalList\":["
                + "{\"amount\":33450,\"period\":30,\"lastRepaymentTime\":1800000000000,\"createdTime\":1790000000000,\"pawnTicket\":\"https://ticket.example/R1.pdf\"},"
                + "{\"amount\":28000,\"period\":15,\"lastRepaymentTime\":1810000000000,\"createdTime\":1800000000000,\"pawnTicket\":\"https://ticket.example/R2.pdf\"}]}}");
        ActivityController<MortgageDetailAct> c = Robolectric.buildActivity(MortgageDetailAct.class,
                MortgageDetailAct.Companion.createIntent("P031")).setup().visible();
        MortgageDetailAct detail = c.get();
        shownAfterLoad(detail, "赵六");
        // 查看 of the 续当记录 row starts RenewalRecordAct, which is then built from the recorded
        // intent.
        assertTrue(LaunchPath.tap(detail.getWindow().getDecorView(), "查看"));
        Intent records = shadowOf(detail).getNextStartedActivity();
        c.pause().stop().destroy();
        assertEquals(RenewalRecordAct.class.getName(), records.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(RenewalRecordAct.class, records).setup().visible().get();
        List<String> shown = shownAfterLoad(list, "CNY280");
        assertTrue(shown.toString(), shown.containsAll(List.of("续当记录", "CNY334.5", "30天", "CNY280", "15天", "费用总额", "续当期限", "最后还款日", "查看当票")));
        // The expected empty list is the result of TextsApart.inListShowing for 查看当票 on the record
        // list.
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.inListShowing(list.getWindow().getDecorView(), "查看当票"));
        // LaunchPath.tap hits the first 查看当票, the first renewal's, whose ticket is the R1 document
        // checked below.
        assertTrue(LaunchPath.tap(list.getWindow().getDecorView(), "查看当票"));
        Intent ticket = shadowOf(list).getNextStartedActivity();
        assertTrue(String.valueOf(ticket), Intent.ACTION_VIEW.equals(ticket.getAction()) && "https://ticket.example/R1.pdf".equals(String.valueOf(ticket.getData())));
    }

    /** Financial goods detail: its 我要质押 opens the pledge intro, which lists the served classes under its three
     *  kinds of collections; 其他藏品 opens the pawn form. */
    @Test
    public void theGoodsDetailsPledgeButtonOpensTheIntroWhoseOtherCollectionsOpenThePawnForm() throws Exception {
        // A goods detail with subjectId 9; the pledge intro opened from it asks for the class list
        // answered next.
        backend.answer("goods/pledge/unauth/subject/matter/detail", OK + "{\"subjectId\":9,\"goodsName\":\"理财玉壶\","
                + "\"totalPrice\":100000,\"total\":10,\"stock\":5,\"sales\":5,\"status\":0,\"annualRate\":7.5,\"lockPeriod\":30}}");
        backend.answer("goods/pledge/unauth/classfyList", OK + "{\"list\":[{\"id\":1,\"name\":\"瓷器\"},{\"id\":2,\"name\":\"玉器\"}]}}");
        // A signed-in user is set for this test and cleared in the finally block so it does not
        // leak into later tests.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", com.zentarex.yj.common.bean.PersonalInfo.class));
        try {
            ActivityController<FinancialGoodsDetailAct> goods = Robolectric.buildActivity(FinancialGoodsDetailAct.class,
                    FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(9)).setup().visible();
            List<String> shown = shownAfterLoad(goods.get(), "理财玉壶");
            assertTrue(shown.toString(), shown.containsAll(List.of("理财玉壶", "+7.5%", "我要质押", "客服", "立即购买")));
            assertTrue(tap(goods.get(), "我要质押"));
            Intent intro = shadowOf(goods.get()).getNextStartedActivity();
            goods.pause().stop().destroy();
            ActivityController<? extends Activity> introScreen = Robolectric.buildActivity(MortgageIntroAct.class, intro).setup().visible();
            // The served class names are awaited joined as 瓷器 | 玉器.
            List<String> offered = shownAfterLoad(introScreen.get(), "瓷器 | 玉器");
            assertTrue(offered.toString(), offered.containsAll(List.of("藏宝阁藏品", "保真卡藏品", "其他藏品", "瓷器 | 玉器")));
            assertTrue(tap(introScreen.get(), "其他藏品"));
            Intent form = shadowOf(introScreen.get()).getNextStartedActivity();
            introScreen.pause().stop().destroy();
            assertTrue(String.valueOf(form), CreateMortgageAct.class.getName().equals(form.getComponent().getClassName()));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Financial goods detail: its 立即购买 (for a signed-in, real-named user) opens the buy sheet with the served goods,
     *  its count, account and agreement rows; 确认购买 with no account chosen asks for one. */
    @Test
    public void theGoodsDetailsBuyButtonOpensTheBuySheetWhichAsksForAnAccount() throws Exception {
        backend.answer("goods/pledge/unauth/subject/matter/detail", OK + "{\"subjectId\":11,\"goodsName\":\"理财铜镜\","
                + "\"totalPrice\":100000,\"total\":10,\"stock\":5,\"sales\":5,\"status\":0,\"annualRate\":6.5,\"lockPeriod\":3}}");
        // Signed in and real-named (isRealname 1) is the case in which 立即购买 opens the buy sheet.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7,\"isRealname\":1}", com.zentarex.yj.common.bean.PersonalInfo.class));
        try {
            ActivityController<FinancialGoodsDetailAct> goods = Robolectric.buildActivity(FinancialGoodsDetailAct.class,
                    FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(11)).setup().visible();
            shownAfterLoad(goods.get(), "理财铜镜");
            android.view.View sheetView = buySheet(goods.get());
            List<String> sheet = LaunchPath.visibleTexts(sheetView);
            assertTrue(sheet.toString(), sheet.containsAll(List.of("理财铜镜", "认购份数", "收益收款账户", "我已阅读并同意", "《认购协议》", "确认购买")));
            assertTrue(LaunchPath.tap(sheetView, "确认购买"));
            goods.pause().stop().destroy();
            // With no account picked, 确认购买 must stop at the 请选择收益收款账户 toast.
            assertEquals("请选择收益收款账户", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Taps the goods detail's 立即购买 and waits for the buy sheet; its view. */
    static android.view.View buySheet(FinancialGoodsDetailAct goods) throws InterruptedException {
        // The tap must succeed. Then up to 30 waits of 0.5 s each are made for a BuyGoodsDialog
        // whose view holds 确认购买, and its view is returned. It throws AssertionError when no such
        // sheet appears.
        assertTrue(tap(goods, "立即购买"));
        for (int i = 0; i < 30; i++) {
            shownAfterLoad(goods, null);
            for (androidx.fragment.app.Fragment f : goods.getSupportFragmentManager().getFragments()) {
                if (f instanceof BuyGoodsDialog && LaunchPath.find(f.getView(), "确认购买") != null) return f.getView();
            }
        }
        throw new AssertionError("no buy sheet");
    }

    /** The buy sheet with an account picked and the agreement ticked: 确认购买 sends the buy and opens the unpaid order,
     *  whose labelled rows show the served order and whose 去付款 opens the pay screen for its amount. */
    @Test
    public void aConfirmedBuyOpensTheUnpaidOrderWhosePayButtonOpensThePayScreen() throws Exception {
        backend.answer("goods/pledge/unauth/subject/matter/detail", OK + "{\"subjectId\":12,\"goodsName\":\"理财玉璧\","
                + "\"totalPrice\":100000,\"total\":10,\"stock\":5,\"sales\":5,\"status\":0,\"annualRate\":6.5,\"lockPeriod\":3}}");
        // The buy answer's orderSn F012 is the order that the detail screen then asks for.
        backend.answer("goods/pledge/subject/matter/buy", OK + "{\"orderSn\":\"F012\"}}");
        // num 2 and orderPrice 20000 are expected as 2份 and CNY200; status 0 as 待支付, without a
        // 支付成功时间 row.
        backend.answer("goods/pledge/subject/matter/order/detail", OK + "{\"orderSn\":\"F012\",\"subjectId\":12,\"goodsName\":"
                + "\"理财玉璧\",\"goodsImg\":\"\",\"num\":2,\"status\":0,\"orderPrice\":20000,\"payType\":\"\",\"transactionTime\":0}}");
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7,\"isRealname\":1}", com.zentarex.yj.common.bean.PersonalInfo.class));
        try {
            ActivityController<FinancialGoodsDetailAct> goods = Robolectric.buildActivity(FinancialGoodsDetailAct.class,
                    FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(12)).setup().visible();
            shownAfterLoad(goods.get(), "理财玉璧");
            android.view.View sheet = buySheet(goods.get());
            assertTrue(LaunchPath.tap(sheet, "收益收款账户"));
            // 收益收款账户 starts an account picker for a result; the result returns a BindBankBean with
            // id 3 under data.
            Intent bank = shadowOf(goods.get()).getNextStartedActivityForResult().intent;
            shadowOf(goods.get()).receiveResult(bank, Activity.RESULT_OK, new Intent().putExtra("data",
                    new Gson().fromJson("{\"id\":3}", com.zentarex.yj.common.bean.BindBankBean.class)));
            // The agreement is ticked before 确认购买, since the buy would otherwise not be sent.
            assertTrue(LaunchPath.tap(sheet, "我已阅读并同意"));
            assertTrue(LaunchPath.tap(sheet, "确认购买"));
            Intent started = null;
            // Polls until the order screen's intent is recorded, after the buy request has been
            // answered.
            for (int i = 0; i < 30 && started == null; i++) {
                shownAfterLoad(goods.get(), null);
                started = shadowOf(goods.get()).getNextStartedActivity();
            }
            goods.pause().stop().destroy();
            String bought = String.valueOf(backend.last("goods/pledge/subject/matter/buy"));
            // The buy request must carry the subject and the picked account, and it must lead to
            // FinancialOrderDetailAct.
            assertTrue(bought + " " + started, bought.contains("subjectId=12") && bought.contains("accountId=3")
                    && FinancialOrderDetailAct.class.getName().equals(started.getComponent().getClassName()));
            ActivityController<? extends Activity> order = Robolectric.buildActivity(FinancialOrderDetailAct.class, started).setup().visible();
            List<String> shown = shownAfterLoad(order.get(), "去付款");
            assertTrue(String.valueOf(backend.last("goods/pledge/subject/matter/order/detail")).contains("F012"));
            assertTrue(shown.toString(), shown.containsAll(List.of("待支付", "CNY200", "理财玉璧", "编号：12", "认购金额", "认购份数", "2份",
                    "订单编号", "F012", "去付款")) && !shown.contains("支付成功时间"));
            assertTrue(tap(order.get(), "去付款"));
            Intent pay = shadowOf(order.get()).getNextStartedActivity();
            order.pause().stop().destroy();
            // 去付款 must hand the order number as goodsId and the served price as the long extra
            // orderPrice to PayActivity.
            assertTrue(String.valueOf(pay), com.zentarex.yj.main.pay.PayActivity.class.getName().equals(pay.getComponent().getClassName())
                    && "F012".equals(pay.getStringExtra("goodsId")) && pay.getLongExtra("orderPrice", 0) == 20000);
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }
}
