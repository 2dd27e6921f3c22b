/*
 * Tests LoginActivity under Robolectric. Each test gets an unedited stub server in @Before, and
 * the server is stopped in @After. The launch helper builds the activity, checks that its first
 * started screen is the runtime permission request, and returns the activity's data binding.
 * Through that binding the tests drive the login form: a login that is remembered and shown again
 * on the next launch, restoring a saved account, a wrong password, and the password eye toggle.
 */
package com.melnorel.szsa;

import static com.melnorel.szsa.TestServer.waitForNextScreen;
import static com.melnorel.szsa.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.databinding.ActivityLoginBinding;
import com.melnorel.szsa.ui.activity.LoginActivity;
import com.melnorel.szsa.ui.activity.MainActivity;
import com.melnorel.szsa.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Points Api.baseUrl at a fresh server whose data is unedited.
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        // Has no null check, because @Before always assigns the field unless start threw.
        server.stop(0);
    }

    private ActivityLoginBinding launch() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent permissions = shadowOf(activity).getNextStartedActivity();
        // The activity is expected to ask for runtime permissions as the first thing it starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, permissions.getAction());
        // The binding is found from the layout's root view, rl_login_page.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.rl_login_page));
    }

    private static int centreColour(ImageView view) {
        // Assumes the image's drawable is a BitmapDrawable; any other drawable makes this cast
        // throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Reads the pixel at the bitmap's centre; for example, a 48 by 48 bitmap is read at (24,
        // 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void demoUserLogsInAndIsRememberedWithAvatar() throws Exception {
        ActivityLoginBinding login = launch();
        assertEquals(View.VISIBLE, login.imgUserDefaultAvatar.getVisibility());
        login.activityLoginRememberPwd.setChecked(true);
        // No text is typed, so the login uses whatever the form starts with. The checks below
        // expect that to be the demo account.
        login.btnLogin.performClick();
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        // The token kept in MyApp must match the one saved in SpUtils.
        assertEquals(SpUtils.instance().getAccessToken(), MyApp.token);
        assertEquals("YOUR_PASSWORD", SpUtils.instance().getPassword());

        // The second launch in the same test reads the SpUtils values that the first login saved.
        ActivityLoginBinding again = launch();
        assertTrue(again.activityLoginRememberPwd.isChecked());
        assertEquals("19900000000", again.etUsername.getText().toString());
        assertEquals(View.VISIBLE, again.cirUserAvatar.getVisibility());
        assertEquals(View.INVISIBLE, again.imgUserDefaultAvatar.getVisibility());
        assertEquals("演示用户", again.tvUserName.getText().toString());
        // The avatar image arrives later from the stub server, so the test polls for it instead of
        // checking at once.
        waitUntil(() -> again.cirUserAvatar.getDrawable() != null);

        // Typing a different number is expected to drop the saved user's avatar and name from the
        // form.
        again.etUsername.setText("13800000009");
        assertEquals(View.VISIBLE, again.imgUserDefaultAvatar.getVisibility());
        assertEquals(View.INVISIBLE, again.tvUserName.getVisibility());
    }

    @Test
    public void rememberedAccountIsNotReplacedByTheDefaultOne() {
        // These preferences are written before launch so the form can be checked for restoring
        // them instead of the default account.
        SpUtils.instance().setIsRemenber(true);
        SpUtils.instance().setUserName("13800000009");
        SpUtils.instance().setPassword("secret-9");
        ActivityLoginBinding login = launch();
        assertEquals("13800000009", login.etUsername.getText().toString());
        assertEquals("secret-9", login.etPassword.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() throws Exception {
        ActivityLoginBinding login = launch();
        login.etPassword.setText("wrong");
        login.btnLogin.performClick();
        // The error arrives from a request on another thread, so the test polls until a toast
        // exists.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The binding's model is the LoginActivity itself, so it can be cast back to check that
        // the activity is not finishing.
        assertFalse(((LoginActivity) login.getModel()).isFinishing());
    }

    @Test
    public void eyeTogglesPasswordVisibility() {
        ActivityLoginBinding login = launch();
        login.imgPwdEye.performClick();
        // The first tap shows the password as plain text and changes the eye's tint, which is
        // checked at the icon's centre pixel.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT, login.etPassword.getInputType());
        assertEquals(Color.rgb(67, 160, 71), centreColour(login.imgPwdEye));
        // A second tap returns to the hidden-password input type and the other tint.
        login.imgPwdEye.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, login.etPassword.getInputType());
        assertEquals(Color.rgb(117, 117, 117), centreColour(login.imgPwdEye));
    }
}
