/*
 * Starts SplashActivity with no session saved and runs the main looper in two slices of fake time
 * to pin the delay before it moves on.
 */
package com.evnotor.ist.cdl_ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evnotor.ist.cdl_ui.DLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher without a session (home with one: DLHomeActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutSessionOpensLoginAfterTheWait() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // At 1500 ms nothing has started and the splash is still open, so the wait is longer than
        // 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Another 55 ms, 1555 in all, must be enough: the wait ends between 1500 and 1555 ms,
        // after which DLLoginActivity starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(55));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DLLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
