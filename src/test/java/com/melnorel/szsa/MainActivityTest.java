/*
 * Tests MainActivity's web page host under Robolectric. @Before clears a static timestamp in
 * PictureSelector's DoubleUtils, builds the activity, gets the Android WebView inside the x5_web
 * view, and takes the runtime permission request off the started-screen queue. The tests then act
 * through the WebView's shadow. They read the loaded URL and settings, call the "terminal"
 * JavaScript bridge, and fire the download listener, the page start and finish callbacks and the
 * back key. The file-chooser tests follow a round trip: the activity asks the page for
 * getFreeNumber(), opens the picker with that limit, and returns the chosen files to the page.
 */
package com.melnorel.szsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melnorel.szsa.ui.activity.ChangePasswordActivity;
import com.melnorel.szsa.ui.activity.LoginActivity;
import com.melnorel.szsa.ui.activity.MainActivity;
import com.melnorel.szsa.ui.activity.VersionDescriptionActivity;
import com.melnorel.szsa.ui.activity.VideoActivity;
import com.melnorel.szsa.viewmodel.MyJavascript;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView web;

    @Before
    public void launch() {
        // Resets a static field of the library so a value left by an earlier test in the same JVM
        // does not carry into this one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // x5_web is a Tencent X5 WebView. getView() returns the inner view, which the tests cast
        // to android.webkit.WebView so they can use its Robolectric shadow.
        web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.x5_web)).getView();
        // Consumes the permission request the activity starts on launch, so the next screen read
        // in a test is one that the test itself caused.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void webViewLoadsThePageWithTheBridge() {
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://app.example", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The bridge is registered under the JavaScript name "terminal".
        assertTrue(shadow.getJavascriptInterface("terminal") instanceof MyJavascript);
    }

    @Test
    public void bridgeOpensEachScreen() {
        MyJavascript terminal = (MyJavascript) shadowOf(web).getJavascriptInterface("terminal");
        ShadowActivity screens = shadowOf(activity);
        terminal.startLoginActivity();
        assertEquals(LoginActivity.class.getName(), screens.getNextStartedActivity().getComponent().getClassName());
        terminal.changePassword();
        // Changing the password must use startActivityForResult with ChangePasswordActivity's
        // request code, so that a result can come back.
        ShadowActivity.IntentForResult change = screens.getNextStartedActivityForResult();
        assertEquals(ChangePasswordActivity.class.getName(), change.intent.getComponent().getClassName());
        assertEquals(ChangePasswordActivity.REQUEST_CHANGE_PASSWORD, change.requestCode);
        terminal.playVideo("rtsp://127.0.0.1/camera1");
        Intent video = screens.getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("rtsp://127.0.0.1/camera1", video.getStringExtra(VideoActivity.VIDEO_PLAYER_URL));
        terminal.versionDescription();
        assertEquals(VersionDescriptionActivity.class.getName(), screens.getNextStartedActivity().getComponent().getClassName());
        // clearCachePhoto has no assertion, so this test only requires that calling it does not
        // throw.
        terminal.clearCachePhoto();
    }

    @Test
    public void changedPasswordSendsTheUserToLogin() {
        ((MyJavascript) shadowOf(web).getJavascriptInterface("terminal")).changePassword();
        // Feeds RESULT_CHANGE_PASSWORD_SUCCESS back for the intent just started, as if the change
        // screen had finished with it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                MainActivity.RESULT_CHANGE_PASSWORD_SUCCESS, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadOpensTheBrowser() {
        // The arguments are URL, user agent, content disposition, MIME type and content length.
        // The activity is expected to hand the URL to a browser through ACTION_VIEW.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1/file.pdf", "agent", "", "application/pdf", 10);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/file.pdf"), browser.getData());
    }

    @Test
    public void loadingDialogFollowsThePage() {
        // A page start should show a loading dialog and a page finish should dismiss that same
        // dialog.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://app.example", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://app.example");
        assertFalse(loading.isShowing());
    }

    @Test
    public void backWalksThePageHistoryFirst() {
        // With history marked as available, the back key must be consumed (return true), call
        // goBack once and leave the activity running.
        shadowOf(web).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chosenPhotosGoBackToThePageAsUris() throws Exception {
        // A one-element array lets the lambda store the Uri[] it receives.
        Uri[][] chosen = new Uri[1][];
        // Opening the chooser must first ask the page for getFreeNumber(). Answering "2" then
        // opens PictureSelector with at most 2 selections.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        assertEquals("javascript:getFreeNumber()", shadowOf(web).getLastEvaluatedJavascript());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, PictureSelectionConfig.getInstance().maxSelectNum);

        LocalMedia photo = new LocalMedia();
        photo.setPath("content://media/external/images/media/7");
        photo.setRealPath("/sdcard/DCIM/photo.jpg");
        // Simulates the picker returning one photo through its static listener. The page should
        // get a file: URI built from the real path, not the content: path.
        PictureSelectionConfig.listener.onResult(Arrays.asList(photo));
        assertArrayEquals(new Uri[]{Uri.parse("file:///sdcard/DCIM/photo.jpg")}, chosen[0]);
    }

    @Test
    public void cancelledChoiceGivesThePageNull() {
        // The array starts as an empty Uri[], so assertNull proves the callback was called with
        // null rather than never called.
        Uri[][] chosen = {new Uri[0]};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("1");
        PictureSelectionConfig.listener.onCancel();
        assertNull(chosen[0]);
    }

    @Test
    public void pageWithoutAFreeNumberGetsNoPhotos() {
        Uri[][] chosen = {new Uri[0]};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        // A page that answers "null" gets a null result at once and no picker is opened.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertNull(chosen[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
