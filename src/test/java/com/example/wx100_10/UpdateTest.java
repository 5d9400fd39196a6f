/*
 * Checks the app's update flow under Robolectric against a local HTTP server that records the
 * posted form and returns a fixed JSON answer. serve() must come before opened(): it starts the
 * server and writes its address into the app's UPDATE_URL metadata. opened() builds a screen,
 * waits for the request and then briefly for the reply, and returns any activity the check
 * started. An offer (code 1000 with channel status "2") must open UpdateActivity from both
 * screens, and any other answer must open nothing.
 */
package com.example.wx100_10;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.example.wx100_10.activity.LoginActivity;
import com.example.wx100_10.activity.MainActivity;
import com.example.wx100_10.update.UpdateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: the update check against a service on this machine, and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; null
     * means no request has arrived since the last reset.
     */
    private volatile String form;

    /** Serves one answer and points the app's UPDATE_URL setting at it. */
    private void serve(final String answer) throws Exception {
        // Port 0 lets the system pick a free port, which the URL below reads back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/checkAppVersion", exchange -> {
            // Stored before the reply is sent, so a non-null form only proves that the request
            // came, not that the app has read the answer.
            form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("UPDATE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/checkAppVersion");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** The screen the check opened, if any, once the service has answered. */
    private Intent opened(Class<? extends Activity> screen) throws Exception {
        Robolectric.buildActivity(screen).setup();
        for (int i = 0; i < 100 && form == null; i++) {
            Thread.sleep(50);
        }
        // The poll above allows up to 100 × 50 ms = 5 s for the request; this extra wait covers
        // parsing the reply and starting a screen.
        Thread.sleep(300);
        // Gives null when the check started nothing, which the second test asserts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void offeredUpdateOpensUpdateScreenFromLoginAndMain() throws Exception {
        serve("{\"code\":1000,\"data\":{\"title\":\"新版本 1.1.0\",\"description\":\"修复问题\","
                + "\"app_download_url\":\"http://127.0.0.1/app.apk\",\"app_channel_status\":\"2\"}}");
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, MainActivity.class}) {
            // One server answers both screens, so the form is cleared to wait for each screen's
            // own request.
            form = null;
            Intent update = opened(screen);
            assertTrue(form.contains("app_name=com.example.wx100_10") && form.contains("app_version=1.0.0")
                    && form.contains("app_channel=huawei"));
            assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
            assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

            UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
            assertEquals("新版本 1.1.0", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            assertEquals("修复问题", ((TextView) activity.findViewById(R.id.description)).getText().toString());
            activity.findViewById(R.id.update).performClick();
            Intent download = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://127.0.0.1/app.apk", download.getDataString());
            activity.findViewById(R.id.cancel).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherAnswersChangeNothing() throws Exception {
        String[] answers = {"{\"code\":1000,\"data\":{\"title\":\"t\",\"description\":\"d\",\"app_download_url\":\"u\",\"app_channel_status\":\"1\"}}",
                "{\"code\":1001,\"data\":null}", "not json"};
        for (String answer : answers) {
            form = null;
            // Each answer gets a fresh server and port, and the metadata is repointed before the
            // screen is built.
            serve(answer);
            assertNull(opened(LoginActivity.class));
            server.stop(0);
        }
    }
}
