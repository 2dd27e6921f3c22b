package com.melnorel.szsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melnorel.szsa.ui.activity.GuiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuiActivityTest {

    @Test
    public void countdownTextChanges() {
        GuiActivity activity = Robolectric.buildActivity(GuiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String first = activity.findViewById(R.id.tv_advertising_count_view) instanceof android.widget.TextView
                ? ((android.widget.TextView) activity.findViewById(R.id.tv_advertising_count_view)).getText().toString() : null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        String second = ((android.widget.TextView) activity.findViewById(R.id.tv_advertising_count_view)).getText().toString();
        System.out.println("countdown: " + first + " -> " + second);
        assertEquals("4s", first);
        assertNotEquals(first, second);
    }
}
