/*
 * Tests the splash screen, GuiActivity, under Robolectric against a local stub HTTP server that
 * TestServer.start launches and edits for each test. Each test starts its own server, launches the
 * activity and then checks what the splash does: its countdown text, which screen it opens next,
 * its automatic login of a saved user, and how it handles the result codes the update screen sends
 * back. The @After method stops whatever server the test started.
 */
package com.melnorel.szsa;

import static com.melnorel.szsa.TestServer.waitForNextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.ui.activity.GuiActivity;
import com.melnorel.szsa.ui.activity.MainActivity;
import com.melnorel.szsa.ui.activity.UpdateActivity;
import com.melnorel.szsa.utils.SpUtils;
import com.melnorel.szsa.viewmodel.GuiViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuiActivityTest {
    /**
     * A piece of the stub server's data text. TestServer.start(NEWEST, "") replaces it with
     * nothing, so those tests run against data with this entry removed.
     */
    private static final String NEWEST = "version|2|1.1.0|12.9M|修改APP架构；修复已知问题";
    private HttpServer server;

    @After
    public void stopServer() {
        // The null check covers a test in which TestServer.start threw before the field was
        // assigned.
        if (server != null) {
            server.stop(0);
        }
    }

    private GuiActivity launch() {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(GuiActivity.class).setup().get();
    }

    @Test
    public void countdownTextChanges() throws Exception {
        server = TestServer.start(NEWEST, "");
        GuiActivity activity = launch();
        TextView countdown = activity.findViewById(R.id.tv_advertising_count_view);
        assertEquals("4s", countdown.getText().toString());
        // Runs the paused main looper forward 1100 ms of simulated time, enough for one
        // whole-second tick of the countdown, so "4s" should become "3s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("3s", countdown.getText().toString());
    }

    @Test
    public void upToDateVersionOpensMainScreen() throws Exception {
        server = TestServer.start(NEWEST, "");
        launch();
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void rememberedUserIsLoggedInAutomatically() throws Exception {
        server = TestServer.start(NEWEST, "");
        // Logs in straight through Api against the stub server to get a real token and user id.
        // Saving them in SpUtils with the remember flag set mimics a user from an earlier session
        // before the splash is launched.
        LoginBean user = Api.post("login", LoginBean.class, "username", "19900000000", "password", "YOUR_PASSWORD");
        SpUtils.instance().setAccessToken(user.getToken());
        SpUtils.instance().setUserId(user.getUserId());
        SpUtils.instance().setIsRemenber(true);
        GuiActivity activity = launch();
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        // ViewModelProvider with the same activity as owner gives back the GuiViewModel the
        // activity already holds, so this reads the login result the splash itself received.
        LoginBean loggedIn = new ViewModelProvider(activity).get(GuiViewModel.class).getLoginData().getValue();
        assertEquals("演示用户", loggedIn.getFullName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingAnOptionalUpdateGoesOn() throws Exception {
        // With no edits the served data still offers the newer version, so the splash should open
        // UpdateActivity with "1" as its update extra.
        server = TestServer.start();
        GuiActivity activity = launch();
        Intent update = waitForNextScreen();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("1", update.getStringExtra(UpdateActivity.INTENT_KEY_IS_UPDATE));
        // Delivers the non-forced result code as if UpdateActivity had finished with it.
        shadowOf(activity).receiveResult(update, GuiActivity.INTENT_KEY_RESULT_CODE_NON_FORCED_UPDATE, null);
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void closingAForcedUpdateEndsTheApp() throws Exception {
        // Raising the minVersion value in the served data turns the offered update into a forced
        // one, which the extra reports as "2".
        server = TestServer.start("minVersion|1", "minVersion|2");
        GuiActivity activity = launch();
        Intent update = waitForNextScreen();
        assertEquals("2", update.getStringExtra(UpdateActivity.INTENT_KEY_IS_UPDATE));
        shadowOf(activity).receiveResult(update, GuiActivity.INTENT_KEY_RESULT_CODE_FORCED_UPDATE, null);
        assertTrue(activity.isFinishing());
        // After a forced update is closed, no further screen may be started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void stoppedServerStillReachesMainScreen() throws Exception {
        server = TestServer.start();
        // Stopping the server before launch makes every request fail. The splash is still expected
        // to reach MainActivity.
        server.stop(0);
        launch();
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }
}
