/*
 * Tests the arbitration form's submit path. Each test gets a fresh backend, points both
 * NetworkModule.baseUrl and App.ossEndpoint at it, and restores both afterwards, clearing the
 * repository and the OSS client each time. open launches the form through
 * ArbitrationActivity.start from a plain host, with order S1 and an optional ArbitDetail. Two
 * tests check sending with a preset photo and the refusal without one; the third walks from the
 * after-sales screen through a gallery pick and upload.
 */
package com.zentarex.yj.order.arbitration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.google.gson.Gson;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.stub.BackendStandIn;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.finance.FinanceScreensTest;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;
import com.zentarex.yj.order.Hints;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** An arbitration is applied for with its explanation and proof photos, also from a return's after-sales
 *  detail; without a photo it is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationActivityTest {
    BackendStandIn backend;
    /**
     * Values in force before each test, put back in stopBackend.
     */
    String otherBaseUrl, otherOss;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        otherOss = App.ossEndpoint;
        App.ossEndpoint = backend.url();
        ServiceLocator.repositoryManager = null;
        FinanceScreensTest.forgetOssClient();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        App.ossEndpoint = otherOss;
        ServiceLocator.repositoryManager = null;
        FinanceScreensTest.forgetOssClient();
    }

    /**
     * The intent is taken from what ArbitrationActivity.start launches, so the form receives the
     * extras start really sets.
     */
    static Activity open(ArbitDetail detail) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArbitrationActivity.start(host, "S1", detail);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ArbitrationActivity.class, intent).setup().get();
    }

    /**
     * Eight rounds of 100 ms real sleep and 100 ms of looper time, about 0.8 s, with no stop
     * condition, unlike Screens.waitFor.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theExplanationAndPhotosAreSentAndTheScreenCloses() throws Exception {
        // A detail with one image url makes the form open with a proof photo already present, so
        // sending is allowed.
        ArbitDetail detail = new Gson().fromJson("{\"imgList\":[{\"url\":\"p1.jpg\"}]}", ArbitDetail.class);
        Activity screen = open(detail);
        // Hints.find locates the explanation box by its hint.
        Hints.find(screen.getWindow().getDecorView(), "请填写仲裁说明").setText("货不对板");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "提交"));
        idle();
        String sent = backend.last("auction/order/arbitration").body;
        // The body must carry the order number, the explanation and the preset photo's url.
        assertTrue(sent, sent.contains("\"orderSn\":\"S1\"") && sent.contains("货不对板") && sent.contains("p1.jpg"));
        // A successful send closes the form.
        assertTrue(screen.isFinishing());
    }

    /** A seller's return (售后中, from the order's starter): its progress block opens the after-sales detail,
     *  whose 申请仲裁 opens the form; a photo from the gallery goes up to OSS (the stand-in) and 提交 sends it
     *  with the explanation. */
    @Test
    public void theProgressBlockLeadsToAnArbitrationWithAPickedPhoto() throws Exception {
        // Common prefix of a successful answer; each use closes the msg object itself.
        String ok = "{\"retn\":0,\"desc\":\"\",\"msg\":";
        // Status 10 with the seller role is expected to show the 买家申请退货 progress line waited for
        // below.
        backend.answer("auction/order/v1/detail", ok + "{\"orderSn\":\"S1\",\"goodsName\":\"示例藏品\",\"orderPrice\":12300,"
                + "\"orderType\":\"auction\",\"userRole\":\"seller\",\"status\":10,\"arbitrationStatus\":-1}}");
        // 瓶口有裂 from this reason must show on the refund detail.
        backend.answer("auction/refund/applyInfo", ok + "{\"reasonSelected\":\"与描述不符\",\"reason\":\"瓶口有裂\",\"refundImgList\":[]}}");
        // STS credentials whose expiration is far ahead, so the upload to the redirected OSS
        // endpoint can proceed.
        backend.answer("yuntongxun/aliyun/oss/stsInfo", ok + "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
        // Granted up front so no permission request interrupts the gallery pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The after-sales screen is started from a plain host and its intent opened, as open does
        // for the form.
        OrderAfterSalesActivity.startOrderAfterSales(host, "S1");
        Activity sales = Screens.open(shadowOf(host).getNextStartedActivity());
        Screens.waitFor(() -> Screens.texts(sales).contains("买家申请退货,请您及时处理"));
        assertTrue(Screens.texts(sales).toString(), Screens.texts(sales).contains("示例藏品"));
        // The progress line itself is the tap target that opens the refund detail.
        assertTrue(LaunchPath.tap(sales.getWindow().getDecorView(), "买家申请退货,请您及时处理"));
        Activity detail = Screens.open(shadowOf(sales).getNextStartedActivity());
        Screens.waitFor(() -> Screens.texts(detail).contains("申请仲裁"));
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(List.of("退货详情", "瓶口有裂", "同意退货")));
        assertTrue(LaunchPath.tap(detail.getWindow().getDecorView(), "申请仲裁"));
        Activity screen = Screens.open(shadowOf(detail).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(root, "添加图片"));
        // 添加图片 shows a dialog, and 从相册选择 in it starts the gallery for a result.
        assertTrue(LaunchPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Screens.idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("proof", ".jpg");
        // nanoTime makes each run's photo content distinct.
        Files.write(photo.toPath(), ("photo " + System.nanoTime()).getBytes());
        // The gallery result is faked with select_result holding the photo path.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        Hints.find(root, "请填写仲裁说明").setText("货不对板");
        // Waits until the proof list has two children, so the picked photo is bound before 提交 is
        // tapped.
        Screens.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_proof)).getChildCount() == 2);
        assertTrue(LaunchPath.tap(root, "提交"));
        // Upload and send both happen after the tap, so this polls until the arbitration request
        // is recorded.
        Screens.waitFor(() -> backend.last("auction/order/arbitration") != null);
        // The whole recorded request is searched, not only its body.
        String sent = String.valueOf(backend.last("auction/order/arbitration"));
        // The sent url must be an https CDN address, not the local file path, which shows the
        // upload result was used.
        assertTrue(sent, sent.contains("\"orderSn\":\"S1\"") && sent.contains("货不对板") && sent.contains("\"url\":\"https://oss-cdn.example/"));
    }

    @Test
    public void withoutAProofPhotoNothingIsSent() throws Exception {
        // A null detail gives a form with no preset photo.
        Activity screen = open(null);
        Hints.find(screen.getWindow().getDecorView(), "请填写仲裁说明").setText("货不对板");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "提交"));
        idle();
        // The toast is the form's refusal, and the null last request proves nothing reached the
        // backend.
        assertEquals("请上传仲裁图片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("auction/order/arbitration"));
    }
}
