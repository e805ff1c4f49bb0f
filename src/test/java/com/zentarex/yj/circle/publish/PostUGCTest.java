package com.zentarex.yj.circle.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.PhotoSelectFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.zentarex.yj.topic.publish.TopicPressSelectorActivity;
import org.robolectric.shadows.ShadowToast;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.bean.TopicBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Posting from a topic (PostUGCActivity.newIntent(topic)): two photos picked through the picker's album
 *  (TopicPressSelectorActivity, fed the album's media), text, a circle picked from the two served; a post
 *  without text or circle is refused; the photos go up to OSS (the stand-in) and the post with their URLs
 *  to social/ugc/add. */
@RunWith(RobolectricTestRunner.class)
public class PostUGCTest {
    static BackendStandIn backend;
    /**
     * The values these globals held before the swap, put back in stopBackend so later test classes
     * in the same JVM get their own settings again.
     */
    static String otherBaseUrl, otherOss;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        otherOss = App.ossEndpoint;
        NetworkModule.baseUrl = backend.url();
        App.ossEndpoint = backend.url();
        ServiceLocator.repositoryManager = null;
        forgetOssClient();
    }

    /** OssService keeps one client on the endpoint it was made with; tests sharing the JVM may have made it. */
    public static void forgetOssClient() throws Exception {
        java.lang.reflect.Field f = OssService.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The first null is the target object, which reflection allows only because the field is
        // static; the second null empties it.
        f.set(null, null);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        App.ossEndpoint = otherOss;
        ServiceLocator.repositoryManager = null;
        forgetOssClient();
    }

    @Test
    public void aPostWithTwoPhotosReachesUgcAdd() throws Exception {
        // Canned replies: two circles (ids 3 and 4) for the circle dialog, a SUCCESS text review,
        // the add reply, and storage credentials for the photo uploads.
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("social/ugc/review/text", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"result\":\"SUCCESS\"}}");
        backend.answer("social/ugc/add", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"resutlt\":\"ok\"}}");
        backend.answer("yuntongxun/aliyun/oss/stsInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
        // blankj's LogUtils must first load on a Looper thread (its Utils makes an Activity); the publish task is off it.
        com.blankj.utilcode.util.LogUtils.getConfig();
        // Storage and camera permissions are granted up front so the picker and its album can open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TopicBean topic = new TopicBean();
        topic.setTopicId(5);
        topic.setTopicTitle("晒晒我的青花");
        // setup() takes the screen through create, start and resume; visible() attaches its window
        // so views are laid out and the tap and text helpers can find them.
        ActivityController<PostUGCActivity> c = Robolectric.buildActivity(PostUGCActivity.class,
                PostUGCActivity.Companion.newIntent(0, topic, null)).setup().visible();
        PostUGCActivity screen = c.get();
        Screens.idle();
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.visibleTexts(root).contains("晒晒我的青花"));

        RecyclerView photos = screen.findViewById(R.id.rv_photo);
        // Before any pick the photo list holds only the add cell; the count is checked again after
        // the pick.
        assertEquals(1, photos.getChildCount());
        // the add cell opens the picker; its album, fed two photos, picks both
        assertTrue(LaunchPath.tap(root, "图片或视频"));
        // Robolectric records the started intent instead of launching it, so the picker is built
        // from that same intent and its result is delivered back by hand below.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        TopicPressSelectorActivity picker = Robolectric.buildActivity(TopicPressSelectorActivity.class, pick).setup().visible().get();
        Screens.idle();
        View pickerRoot = picker.getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(pickerRoot).toString(), LaunchPath.visibleTexts(pickerRoot).containsAll(List.of("拍照", "相册", "拍视频")));
        assertTrue(LaunchPath.tap(pickerRoot, "相册"));
        Screens.idle();
        // The album page sits first in the picker's fragment list once 相册 has been tapped.
        PhotoSelectFragment album = (PhotoSelectFragment) picker.fragments.get(0);
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setName("相机胶卷");
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // Real temp files back each item so the upload has bytes to send; nanoTime in the
            // contents keeps the two files from being identical.
            File f = File.createTempFile("photo" + i, ".jpg");
            Files.write(f.toPath(), ("photo " + i + " " + System.nanoTime()).getBytes());
            LocalMedia m = new LocalMedia();
            m.setId(i);
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        folder.setData(media);
        // Called directly with the hand-made folder, so the album lists exactly these two items.
        album.onFoldersLoaded(new ArrayList<>(List.of(folder)));
        Screens.idle();
        // Each of the first two cells is tapped on its 选择 mark, idling after each tap so the count
        // label reaches 已选2/9 before 确定 is pressed.
        for (int i = 0; i < 2; i++) {
            assertTrue(LaunchPath.tap(album.recyclerView.getChildAt(i), "选择"));
            Screens.idle();
        }
        assertTrue(LaunchPath.visibleTexts(pickerRoot).toString(), LaunchPath.visibleTexts(pickerRoot).contains("已选2/9"));
        assertTrue(LaunchPath.tap(pickerRoot, "确定"));
        // waitFor polls until the picker finishes. Its result code and intent are then read from
        // its shadow and passed to the post screen, with the original pick intent as the request.
        Screens.waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The picker is left finishing, not destroyed: its own album load may still answer, and drops
        // its page only while its fragment has the finishing activity.
        Screens.idle();
        // Worked count: the add cell plus the two picked photos, 1 + 2 = 3 children.
        assertEquals(3, photos.getChildCount());

        // no text, then no circle: refused
        assertTrue(LaunchPath.tap(root, "发布"));
        Screens.idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        hinted(root, "说点什么").setText("青花盘一对");
        assertTrue(LaunchPath.tap(root, "发布"));
        Screens.idle();
        assertEquals("请选择圈子", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may reach the add endpoint.
        assertNull(backend.last("social/ugc/add"));

        // Found by its hint, which it shows while no circle is chosen.
        TextView circle = hinted(root, "请选择圈子");
        circle.performClick();
        // Polls until the dialog is attached, its view exists and its list adapter holds both
        // served circles, so the tap below finds 玉器 among them.
        Screens.waitFor(() -> dialog(screen) != null && dialog(screen).getView() != null && ((RecyclerView) dialog(screen).getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        View dialogRoot = dialog(screen).getDialog().getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(dialogRoot).toString(), LaunchPath.visibleTexts(dialogRoot).containsAll(java.util.List.of("瓷器", "玉器")));
        assertTrue(LaunchPath.tap(dialogRoot, "玉器"));
        Screens.idle();
        // 玉器 is id 4 in the served list; that id must come back as classfyId 4 in the add body.
        assertEquals("玉器", circle.getText().toString());

        assertTrue(LaunchPath.tap(root, "发布"));
        // Publishing uploads the photos and then sends the post, so the test waits on the add
        // request itself rather than a single idle.
        Screens.waitFor(() -> backend.last("social/ugc/add") != null);
        BackendStandIn.Received add = backend.last("social/ugc/add");
        assertNotNull(backend.received().toString(), add);
        c.pause().stop().destroy();
        // Each PUT under the bucket prefix is one photo upload. Its object key is put onto the CDN
        // base to rebuild the URL the post should carry, and two picked photos must give exactly
        // two such PUTs.
        List<String> urls = backend.received().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("demo-main-bucket/"))
                .map(r -> "https://oss-cdn.example/" + r.path.substring("demo-main-bucket/".length())).collect(Collectors.toList());
        assertEquals(backend.received().toString(), 2, urls.size());
        // The body must carry the chosen circle id 4, the topic id 5 from the intent and the
        // entered text.
        assertTrue(add.body, add.body.contains("\"classfyId\":4") && add.body.contains("\"topicIds\":[5]") && add.body.contains("\"content\":\"青花盘一对\""));
        // Every URL must be followed by a comma, including the last one: two photos give
        // url1,url2, in the body.
        assertTrue(add.body, add.body.contains(urls.get(0) + ",") && add.body.contains(urls.get(1) + ","));
    }

    /** The form's other controls, from a topic: the chosen topic goes when tapped; a sale post offers 添加藏品 (the
     *  goods sheet); 我已阅读并同意 unticks and ticks again; 《藏友圈公约》 opens the agreement; a wanted post (求购资讯)
     *  asks for its 有效期 (the date sheet). */
    @Test
    public void theFormsTopicGoodsAgreementAndExpiryControlsWork() throws Exception {
        // A signed-in user is set up for the form; it is cleared again at the end of the test.
        com.zentarex.yj.tab4.Served.signIn(7, "13900001111");
        TopicBean topic = new TopicBean();
        topic.setTopicId(5);
        topic.setTopicTitle("晒晒我的青花");
        // Type 0 opens the sale form with the topic shown; type 1, used further down, opens the
        // wanted form without a topic.
        ActivityController<PostUGCActivity> c = Robolectric.buildActivity(PostUGCActivity.class,
                PostUGCActivity.Companion.newIntent(0, topic, null)).setup().visible();
        PostUGCActivity screen = c.get();
        Screens.idle();
        View root = screen.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("晒晒我的青花", "我已阅读并同意", "《藏友圈公约》", "发布")));
        // The message lists whatever texts TextsApart.overlapping reports; the form passes only
        // when it reports none.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        // hinted gives null when no view with room shows this hint, so the sale form has no expiry
        // field.
        assertNull("no expiry on a sale post", hinted(root, "请选择有效期"));

        assertTrue(LaunchPath.tap(root, "晒晒我的青花"));
        // Tapping the topic removes it, so its title drops out of the visible texts.
        assertTrue(LaunchPath.visibleTexts(root).toString(), !LaunchPath.visibleTexts(root).contains("晒晒我的青花"));

        android.widget.CheckBox agreed = (android.widget.CheckBox) LaunchPath.find(root, "我已阅读并同意");
        assertTrue(agreed.isChecked());
        assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
        assertTrue(!agreed.isChecked());
        assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
        assertTrue(agreed.isChecked());

        assertTrue(LaunchPath.tap(root, "《藏友圈公约》"));
        // The started intent is only recorded; it must name the H5 screen and carry a URI
        // containing the agreement page's name.
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(agreement), agreement.getComponent().getClassName().equals(com.zentarex.yj.main.H5Activity.class.getName())
                && agreement.toUri(0).contains("tibetanFriendsCircle"));

        hinted(root, "添加藏品").performClick();
        Screens.idle();
        // dialog() returns the first DialogFragment attached, so this expects the goods sheet to
        // be the one open.
        assertTrue(String.valueOf(dialog(screen)), dialog(screen) instanceof com.zentarex.yj.im.feature.GoodsTabDialog);
        c.pause().stop().destroy();

        ActivityController<PostUGCActivity> wanted = Robolectric.buildActivity(PostUGCActivity.class,
                PostUGCActivity.Companion.newIntent(1, null, null)).setup().visible();
        Screens.idle();
        View wantedRoot = wanted.get().getWindow().getDecorView();
        assertNull("no goods on a wanted post", hinted(wantedRoot, "添加藏品"));
        hinted(wantedRoot, "请选择有效期").performClick();
        Screens.idle();
        assertTrue(String.valueOf(dialog(wanted.get())), dialog(wanted.get()) instanceof com.chuanglan.shanyan_sdk.OfferFragments);
        wanted.pause().stop().destroy();
        // Clears the login set at the start so later tests begin signed out.
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
    }

    /** Opening the 有效期 sheet on a chosen date and closing it leaves that date as the post's expiry. */
    @Test
    public void theExpirySheetKeepsTheChosenDate() throws Exception {
        com.zentarex.yj.tab4.Served.signIn(7, "13900001111");
        ActivityController<PostUGCActivity> c = Robolectric.buildActivity(PostUGCActivity.class,
                PostUGCActivity.Companion.newIntent(1, null, null)).setup().visible();
        Screens.idle();
        // One year past the current year on the app's clock, so the preset date always lies in the
        // future whenever the test runs.
        int next = com.chuanglan.shanyan_sdk.TimeProvider.INSTANCE.getCalendarNow().get(java.util.Calendar.YEAR) + 1;
        c.get().getViewModel().setExpires(new int[]{next, 5, 3});
        hinted(c.get().getWindow().getDecorView(), "请选择有效期").performClick();
        Screens.idle();
        dialog(c.get()).dismiss();
        Screens.idle();
        // Only the year is compared: opening and dismissing the sheet must leave the preset year
        // as it was.
        assertEquals(next, c.get().getViewModel().getExpires()[0]);
        c.pause().stop().destroy();
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
    }

    /** A photo from a content Uri that the album lists without its size gets the size read from the image when picked. */
    @Test
    public void aPickedContentPhotoGetsItsImageSize() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A 3-by-2 pixel JPEG is written with ImageIO, so reading the served image must give width
        // 3 and height 2.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/41");
        // The supplier builds a new stream over the same bytes on each call, so the image can be
        // opened more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                () -> new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        ActivityController<TopicPressSelectorActivity> c = Robolectric.buildActivity(TopicPressSelectorActivity.class,
                TopicPressSelectorActivity.createIntent(0)).setup().visible();
        Screens.idle();
        assertTrue(LaunchPath.tap(c.get().getWindow().getDecorView(), "相册"));
        Screens.idle();
        PhotoSelectFragment album = (PhotoSelectFragment) c.get().fragments.get(0);
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setName("相机胶卷");
        LocalMedia m = new LocalMedia();
        m.setId(41);
        // Only the content Uri and MIME type are set, with no width or height, so any size found
        // after the pick must come from reading the image.
        m.setPath(uri.toString());
        m.setMimeType("image/jpeg");
        folder.setData(new ArrayList<>(List.of(m)));
        album.onFoldersLoaded(new ArrayList<>(List.of(folder)));
        Screens.idle();
        assertTrue(LaunchPath.tap(album.recyclerView.getChildAt(0), "选择"));
        Screens.idle();
        // Worked values: the 3-by-2 image yields width 3 and height 2 on the picked item.
        assertEquals(3, m.getWidth());
        assertEquals(2, m.getHeight());
        c.pause().stop().destroy();
    }

    /**
     * Scans the screen's fragments in order and returns the first DialogFragment, or null when
     * none is attached; callers poll it until a sheet appears.
     */
    static DialogFragment dialog(PostUGCActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    /** The text view with room under v that shows the hint. */
    public static TextView hinted(View v, String hint) {
        // Depth-first search: a TextView matches when its hint equals the text and
        // LaunchPath.hasRoom accepts it. String.valueOf turns a missing hint into the word null
        // rather than throwing.
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint())) && LaunchPath.hasRoom(v)) return (TextView) v;
        // The instanceof check in the loop condition means a plain view has no children to search;
        // the first match in child order wins.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            TextView t = hinted(((android.view.ViewGroup) v).getChildAt(i), hint);
            if (t != null) return t;
        }
        return null;
    }

}
