/*
 * Tests the screens the bridge opens, each under Robolectric. It covers the version notes text and
 * back button, and the password change against a local TestServer through the mismatch,
 * wrong-old-password and success paths. It also covers VideoActivity playing, pausing, resuming
 * and releasing a stream, and leaving the player idle when the intent has no URL. Steps that use
 * the server wait with waitUntil because requests finish off the main thread; purely local steps
 * only idle the main looper.
 */
package com.melnorel.szsa;

import static com.melnorel.szsa.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.databinding.ActivityChangePasswordBinding;
import com.melnorel.szsa.databinding.ActivityVideoBinding;
import com.melnorel.szsa.ui.activity.ChangePasswordActivity;
import com.melnorel.szsa.ui.activity.VersionDescriptionActivity;
import com.melnorel.szsa.ui.activity.VideoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/** The screens that the page opens through the bridge: version notes, change password, camera video. */
@RunWith(RobolectricTestRunner.class)
public class BridgeScreensTest {

    @Test
    public void versionNotesShowTheInstalledVersionAndGoBack() {
        VersionDescriptionActivity notes = Robolectric.buildActivity(VersionDescriptionActivity.class).setup().get();
        TextView content = notes.findViewById(R.id.main_menu_about_tv_upgrade_content);
        // Only a substring is checked, so other text in the notes may change without failing the
        // test.
        assertTrue(content.getText().toString().contains("当前版本版本:1.0.0"));
        notes.findViewById(R.id.main_menu_about_rl_toolbar_back).performClick();
        // isFinishing shows that finish was called; the activity is not destroyed automatically.
        assertTrue(notes.isFinishing());
    }

    @Test
    public void passwordChangeOnTheServer() throws Exception {
        HttpServer server = TestServer.start();
        try {
            // Logs in directly through Api, so MyApp.token holds a valid token before the screen
            // is built and the change request can send it.
            MyApp.token = Api.post("login", LoginBean.class, "username", "19900000000", "password", "YOUR_PASSWORD").getToken();
            ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            // findBinding on a view inside the layout returns the binding stored on the layout's
            // root.
            ActivityChangePasswordBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.change_psw_bt_yes));

            form.changePswEdUsed.setText("YOUR_PASSWORD");
            form.changePswEdNewOne.setText("new-1");
            form.changePswEdNewTow.setText("new-2");
            form.changePswBtYes.performClick();
            // The mismatch is rejected before any network call, so draining the main looper is
            // enough to show the toast posted to it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

            // The new entries now match (new-1 twice) but the old password is wrong, so the
            // request reaches the server and its failure message comes back as a toast.
            form.changePswEdUsed.setText("not-the-password");
            form.changePswEdNewTow.setText("new-1");
            form.changePswBtYes.performClick();
            // Polls because the request completes on another thread; the screen must stay open
            // after a failure.
            waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(screen.isFinishing());

            // With the correct old password the change succeeds, and the screen finishes with
            // result code 1.
            form.changePswEdUsed.setText("YOUR_PASSWORD");
            form.changePswBtYes.performClick();
            waitUntil(screen::isFinishing);
            assertEquals(1, shadowOf(screen).getResultCode());
            // A login with new-1 succeeding shows that the server stored the new password.
            assertNotNull(Api.post("login", LoginBean.class, "username", "19900000000", "password", "new-1").getToken());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void videoPlaysTheStreamOfTheIntent() {
        String url = "http://127.0.0.1:1/camera1.mp4";
        // Registers the URL with ShadowMediaPlayer, giving a 1000 ms duration and no preparation
        // delay, so preparing it succeeds without a real stream.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<VideoActivity> started = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra(VideoActivity.VIDEO_PLAYER_URL, url)).setup();
        VideoActivity screen = started.get();
        // Advancing the main looper 100 ms lets the prepared player reach the playing state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ActivityVideoBinding video = DataBindingUtil.findBinding(screen.findViewById(R.id.player));
        assertEquals(VideoView.STATE_PLAYING, video.player.getCurrentPlayState());
        // mVideoController is a private field of VideoView, read by reflection; a
        // StandardVideoController is attached when a URL is given.
        assertTrue(ReflectionHelpers.getField(video.player, "mVideoController") instanceof StandardVideoController);
        // Pausing the activity pauses the player, and resuming it plays again.
        started.pause();
        assertEquals(VideoView.STATE_PAUSED, video.player.getCurrentPlayState());
        started.resume();
        assertEquals(VideoView.STATE_PLAYING, video.player.getCurrentPlayState());
        video.activitySettingVideoToolbarBack.performClick();
        assertTrue(screen.isFinishing());
        // Running the rest of the lifecycle releases the player back to idle.
        started.pause().stop().destroy();
        assertEquals(VideoView.STATE_IDLE, video.player.getCurrentPlayState());
    }

    @Test
    public void videoWithoutUrlLeavesThePlayerAlone() {
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        ActivityVideoBinding video = DataBindingUtil.findBinding(screen.findViewById(R.id.player));
        assertEquals(VideoView.STATE_IDLE, video.player.getCurrentPlayState());
        assertNull(ReflectionHelpers.getField(video.player, "mVideoController"));
    }
}
