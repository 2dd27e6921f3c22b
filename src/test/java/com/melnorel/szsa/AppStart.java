/*
 * Drives the app end to end under Robolectric. start launches the stub server, then repeatedly
 * builds whichever activity was started last, printing each screen's visible texts through print
 * and collect. It runs 100 rounds of a real 50 ms sleep plus 100 ms of looper time, and stops the
 * server in finally. Intents without a component are printed as leaving the app.
 */
package com.melnorel.szsa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * Starts the app as Android does, under Robolectric: the stub server on the port of
 * R.string.server_address, then the launcher activity of the manifest; each screen that the app
 * reaches is printed with its visible texts. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the port of the server_address string is used; the stub answers from data.txt.
        HttpServer server = StubServer.start(java.net.URI.create(app.getString(R.string.server_address)).getPort(),
                Paths.get("stubs/server/data.txt"));
        try {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Runs a fixed 100 rounds rather than stopping when nothing new appears, so screens
            // started late by timers are still printed.
            for (int tick = 0; tick < 100; tick++) {
                // An implicit intent names no component, so it cannot be built as an activity
                // here.
                if (next != null && next.getComponent() == null) {
                    System.out.println("== outside the app: " + next);
                } else if (next != null) {
                    print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get());
                }
                // The real sleep lets background request threads finish. idleFor then advances the
                // paused main looper's clock by 100 ms, so posted results and timers run.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The next activity intent the shadow application recorded, or null; on null the
                // next round only waits.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(Activity screen) throws InterruptedException {
        // Gives the new screen's background loads time before the main looper is drained.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
