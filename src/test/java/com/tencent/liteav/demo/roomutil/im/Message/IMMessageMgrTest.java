/*
 * Checks that one IMMessageMgr, logged in first as viewer and then as host, with both joined to
 * room1, delivers the host's group text message to its listener only after viewer logs in again.
 * The main looper is drained after every call, so any work the manager posts there has run before
 * the next step. The assertion that nothing arrives while host is still logged in pins delivery to
 * the receiver's login.
 */
package com.tencent.liteav.demo.roomutil.im.Message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A live room's group message sent by one login reaches the room's other member at its login. */
@RunWith(RobolectricTestRunner.class)
public class IMMessageMgrTest {
    /**
     * Passed to login and jionGroup, whose results this test does not check; both methods do
     * nothing.
     */
    private static final V2TIMCallback IGNORE = new V2TIMCallback() {
        @Override public void onSuccess() {}
        @Override public void onError(int code, String desc) {}
    };

    @Test
    public void groupTextMessageReachesTheOtherMember() {
        IMMessageMgr mgr = new IMMessageMgr(RuntimeEnvironment.getApplication());
        List<String> got = new ArrayList<>();
        // Each group text message is recorded as groupId/userId/text/type/userName, so a single
        // list comparison checks all five fields and the count of deliveries.
        mgr.setIMMessageListener(new IMMessageMgr.IMMessageListener() {
            @Override public void onGroupTextMessage(String groupId, String userId, String text, String type, IMMessageMgr.CustomInfo info) {
                got.add(groupId + "/" + userId + "/" + text + "/" + type + "/" + info.userName);
            }
            @Override public void onGroupCustomMessage(String groupId, String userId, String text) {}
            @Override public void onPusherChanged() {}
            @Override public void onGroupDestroyed(String groupId) {}
            @Override public void onDebugLog(String line) {}
            @Override public void onC2CCustomMessage(String userId, String link, String text) {}
            @Override public void onDisconnected() {}
            @Override public void onConnected() {}
            @Override public void onForceOffline() {}
        });
        mgr.login("viewer", "sig", IGNORE);
        idle();
        mgr.jionGroup("room1", IGNORE);
        idle();
        // The same manager now logs in as host. The message below comes from host, while viewer
        // has joined room1 but is no longer the logged-in user.
        mgr.login("host", "sig", IGNORE);
        idle();
        mgr.jionGroup("room1", IGNORE);
        idle();
        IMMessageMgr.CustomInfo info = new IMMessageMgr.CustomInfo();
        info.userName = "Host";
        // The type -10 is expected back unchanged in the recorded string. The last argument is
        // null, so no completion callback is given.
        mgr.sendGroupTextMessage("-10", "hello", info, null);
        idle();
        // Nothing is delivered while host is logged in, even though viewer joined room1 earlier.
        assertEquals(0, got.size());

        // Logging back in as viewer brings in the message. The expected list has exactly one
        // entry, so a second delivery would also fail.
        mgr.login("viewer", "sig", IGNORE);
        idle();
        assertEquals(List.of("room1/host/hello/-10/Host"), got);
    }

    /**
     * Robolectric holds main-looper tasks until told to run them. idle runs all that are queued
     * now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
