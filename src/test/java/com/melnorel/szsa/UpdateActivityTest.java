/*
 * Tests UpdateActivity, opened the way the splash opens it. openFromSplash starts a stub server
 * with the given data edits, runs GuiActivity, takes the intent that GuiActivity starts, and
 * builds UpdateActivity from it. That hands over the same extras the real flow does and returns
 * the screen's data binding. The tests check the version list, the download and install intent,
 * and the result codes sent back when the screen is closed for a forced or an optional update.
 */
package com.melnorel.szsa;

import static com.melnorel.szsa.TestServer.waitForNextScreen;
import static com.melnorel.szsa.TestServer.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melnorel.szsa.databinding.ActivityUpdateBinding;
import com.melnorel.szsa.ui.activity.GuiActivity;
import com.melnorel.szsa.ui.activity.UpdateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private HttpServer server;
    private UpdateActivity activity;

    @After
    public void stopServer() {
        // No null check: every test calls openFromSplash, which assigns the server.
        server.stop(0);
    }

    /** Opens the update screen as the splash does, with the stub server's answer. */
    private ActivityUpdateBinding openFromSplash(String... edits) throws Exception {
        server = TestServer.start(edits);
        // GuiActivity is built only so that it starts the update intent that the next line picks
        // up.
        Robolectric.buildActivity(GuiActivity.class).setup();
        activity = Robolectric.buildActivity(UpdateActivity.class, waitForNextScreen()).setup().get();
        return DataBindingUtil.findBinding(activity.findViewById(R.id.admin_update_recycleView));
    }

    @Test
    public void listsVersionsAndDownloadsAndInstallsTheApk() throws Exception {
        ActivityUpdateBinding update = openFromSplash();
        // The list is filled after a request, so the test polls until the unedited data's 2
        // versions are shown.
        waitUntil(() -> update.adminUpdateRecycleView.getAdapter().getItemCount() == 2);
        // A view holder exists only after the list has been laid out, so the test polls for it as
        // well.
        waitUntil(() -> update.adminUpdateRecycleView.findViewHolderForAdapterPosition(0) != null);
        TextView newest = update.adminUpdateRecycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_version);
        assertEquals("1.1.0", newest.getText().toString());
        // No network has been set on the shadow ConnectivityManager here, and the message is
        // expected to show. The optional-update test sets Wi-Fi and expects it to be gone.
        assertEquals(View.VISIBLE, update.adminUpdateTvMessage.getVisibility());

        update.adminUpdateTvUpdate.performClick();
        // The install intent is expected only after the download completes, so waiting for it also
        // waits for the download.
        Intent install = waitForNextScreen();
        assertEquals(activity.getString(R.string.admin_update_start_down), ShadowToast.getTextOfLatestToast());
        assertEquals("100%", update.adminUpdateTvProgress.getText().toString());
        assertEquals(update.adminUpdatePbDownload.getMax(), update.adminUpdatePbDownload.getProgress());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a FileProvider content URI for files/SZSA.apk, with the
        // read-permission flag set on the intent.
        assertEquals("content://com.melnorel.szsa.fileprovider/files/SZSA.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file must match the stub server's app.apk byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/app.apk")),
                Files.readAllBytes(new File(activity.getFilesDir(), "SZSA.apk").toPath()));
    }

    @Test
    public void closingAnOptionalUpdateReturns410() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as a connected Wi-Fi network before the screen is opened.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityUpdateBinding update = openFromSplash();
        assertEquals(View.GONE, update.adminUpdateTvMessage.getVisibility());
        update.adminUpdateImgUpdateClose.performClick();
        assertEquals(GuiActivity.INTENT_KEY_RESULT_CODE_NON_FORCED_UPDATE, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingAForcedUpdateReturns400() throws Exception {
        // Raising minVersion in the served data makes the update forced, so closing the screen
        // must give the forced result code.
        ActivityUpdateBinding update = openFromSplash("minVersion|1", "minVersion|2");
        update.adminUpdateImgUpdateClose.performClick();
        assertEquals(GuiActivity.INTENT_KEY_RESULT_CODE_FORCED_UPDATE, shadowOf(activity).getResultCode());
    }
}
