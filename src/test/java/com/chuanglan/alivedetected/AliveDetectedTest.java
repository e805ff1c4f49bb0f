/*
 * Tests the liveness and identity SDK against a local HTTP server. setUp starts the server on a
 * free loopback port, points the SDK at it through the sdk.host system property and initialises
 * the SDK with the key app-1. The server records each request's path and body in requests and
 * replies with whatever answer holds. The tests cover a liveness upload, an identity check with a
 * local rejection, a reply cut off mid-body, RSA blocks in both directions, and preferences after
 * the helper's statics are reset. Callbacks arrive on other threads, so results go into blocking
 * queues that are polled with timeouts.
 */
package com.chuanglan.alivedetected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chuanglan.alivedetected.api.IdentityAuthApi;
import com.chuanglan.alivedetected.api2.VideoVerifyModel;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.RsaUtils;
import com.chuanglan.sdk.tools.SharedPreferencesHelper;
import com.chuanglan.sdk.tools.SpTool;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/** The liveness and identity checks against a stand-in of the SDK's server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AliveDetectedTest {
    private HttpServer server;
    /**
     * Uses add, not offer, so a fifth unread request throws on the server thread instead of
     * vanishing quietly.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
    /**
     * Volatile because the server thread reads it, while the test thread sets it before each call.
     */
    private volatile String answer;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port, which is read back below to build the host URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Path and body are joined by one space; the tests split them again at the first
            // space.
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("sdk.host", "http://127.0.0.1:" + server.getAddress().getPort());
        AliveDetectorApplication.init2(RuntimeEnvironment.getApplication(), "app-1");
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for open exchanges. Clearing the property
        // means no later test finds the old host.
        server.stop(0);
        System.clearProperty("sdk.host");
    }

    @Test
    public void livenessVideoIsSentAndThePassTokenReported() throws Exception {
        answer = "{\"code\":\"000000\",\"data\":\"pass-token\"}";
        BlockingQueue<String> events = new ArrayBlockingQueue<>(4);
        UserConfigManager.getInstance().setAliveDetectedListener(new Listener() {
            @Override
            public void onDetectComplete() {
                events.add("complete");
            }

            @Override
            public void onPassed(String token) {
                events.add("passed " + token);
            }
        });
        // The second argument is JSON carrying the video as base64; only the video value is
        // checked in the body that is sent.
        VideoVerifyModel.getInstance().uploadVideo("URL", "{\"base64\":\"dmlkZW8=\",\"randoms\":\"0123456789abcdef0123456789abcdef\"}");

        // If no request arrives, poll returns null and startsWith throws, so the test fails
        // instead of hanging.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/identity_auth/faceAlive/v3/videoVerify "));
        JSONObject sent = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals("app-1", sent.getString("app_key"));
        assertEquals("dmlkZW8=", sent.getString("video"));
        // The pass token comes on the request's thread, the completion through the main thread.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("complete", "passed pass-token")),
                new java.util.HashSet<>(java.util.Arrays.asList(nextEvent(events), nextEvent(events))));
    }

    @Test
    public void identityCheckSendsTheNameEncryptedAndRejectsABadIdNumberLocally() throws Exception {
        // data is an object here; the listener is expected to receive the whole reply text
        // unchanged.
        answer = "{\"code\":\"000000\",\"data\":{\"result\":\"1\"}}";
        BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
        IDetectedListener listener = new IDetectedListener() {
            @Override
            public void onSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                results.add("failed " + code);
            }
        };
        IdentityAuthApi.getInstance().verify("token-1", "张三", "11010519491231002X", listener);
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/identity_auth/idCardAuth/v3 "));
        JSONObject sent = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals("token-1", sent.getString("auth_token"));
        // A two-character name that arrives as more than 100 characters was sent encrypted and
        // encoded, not as plain text.
        assertTrue(sent.getString("name").length() > 100);
        assertEquals(answer, results.poll(10, TimeUnit.SECONDS));

        // Same id with only the last character changed: the listener gets verify false, and no
        // request reaches the server within 200 ms.
        IdentityAuthApi.getInstance().verify("token-1", "张三", "110105194912310021", listener);
        assertEquals(false, new JSONObject(results.poll(10, TimeUnit.SECONDS)).getBoolean("verify"));
        assertEquals(null, requests.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void anAnswerCutOffMidwayIsReportedAsAFailure() throws Exception {
        server.removeContext("/");
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A length of 0 makes the built-in server send a chunked body, and the throw closes
            // the connection before the final chunk, so the client sees a broken reply.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"code\":\"000000\",\"da".getBytes(StandardCharsets.UTF_8));
            exchange.getResponseBody().flush();
            // The connection drops before the rest of the answer is sent.
            throw new RuntimeException("connection lost");
        });
        BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
        IdentityAuthApi.getInstance().verify("token-1", "张三", "11010519491231002X", new IDetectedListener() {
            @Override
            public void onSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                results.add("failed " + code);
            }
        });
        String result = results.poll(10, TimeUnit.SECONDS);
        // Any failure code passes. If onSuccess got the half reply instead, the text would not
        // start with "failed ".
        assertTrue(result, result.startsWith("failed "));
    }

    @Test
    public void rsaBlocksRoundTripWithTheServersPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks. PKCS#1 padding uses 11 bytes of each block, which
        // leaves 117 bytes of text per block.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            // Letters a to z repeated, so each character is one UTF-8 byte and the text is 250
            // bytes: 117 + 117 + 16.
            text.append((char) ('a' + i % 26));
        }
        // A 250-byte text is sent as three 128-byte blocks (117 bytes of text in each).
        byte[] sent = Base64.getDecoder().decode(RsaUtils.encryptWithKey(text.toString(), pair.getPublic()));
        assertEquals(3 * 128, sent.length);
        Cipher server = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        server.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int off = 0; off < sent.length; off += 128) {
            plain.write(server.doFinal(sent, off, 128));
        }
        assertEquals(text.toString(), plain.toString("UTF-8"));

        // The reverse direction: text encrypted with the private key in pieces at offsets 0, 117
        // and 234, which decryptWithKey must undo with the public key.
        server.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        for (int off = 0; off < 250; off += 117) {
            signed.write(server.doFinal(text.substring(off, Math.min(250, off + 117)).getBytes(StandardCharsets.UTF_8)));
        }
        String encoded = Base64.getEncoder().encodeToString(signed.toByteArray());
        assertEquals(text.toString(), RsaUtils.decryptWithKey(encoded, pair.getPublic()));
    }

    @Test
    public void preferencesStillWorkAfterAFirstCallWithoutAContext() throws Exception {
        // Nulls the helper's static instance, context and preference handles through reflection,
        // so the next calls find it as if it had never been initialised.
        for (String field : new String[]{"instance", "mContext", "sp", "editor"}) {
            java.lang.reflect.Field f = SharedPreferencesHelper.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        // The call with a null context comes first. The put and get that follow, with the
        // application context, must still store and return the value.
        SpTool.clear(null);
        SpTool.putString(RuntimeEnvironment.getApplication(), "k", "v");
        assertEquals("v", SpTool.getString(RuntimeEnvironment.getApplication(), "k", ""));
    }

    /**
     * Runs the main looper and sleeps 50 ms, up to 100 times (about five seconds), so that events
     * posted to the main thread get delivered; returns null if none came.
     */
    private static String nextEvent(BlockingQueue<String> events) throws InterruptedException {
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return events.poll();
    }

    /**
     * Implements every callback as a no-op, so a test overrides only the ones it records.
     */
    private static class Listener implements IAliveDetectedListener {
        public void onReady() {
        }

        public void onFaceReady() {
        }

        public void onFaceStateChanged(boolean isSuccess) {
        }

        public void onReceivedActions(List<OnlineAliveBean> actions) {
        }

        public void onActionChanged(int type) {
        }

        public void onStateTipChanged(String msg) {
        }

        public void onStartDetect() {
        }

        public void onDetectComplete() {
        }

        public void onPassed(String token) {
        }

        public void onOverTime() {
        }

        public void onError(String code, String msg) {
        }
    }
}
