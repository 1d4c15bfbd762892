/*
 * Sets up each of the eight Screen activities in turn and checks that its screen_title view shows
 * "Halaman " followed by its position.
 */
package com.evnotor.ist.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.evnotor.ist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void eachScreenShowsItsLayout() {
        Class<?>[] screens = {Screen1Activity.class, Screen2Activity.class, Screen3Activity.class,
                Screen4Activity.class, Screen5Activity.class, Screen6Activity.class,
                Screen7Activity.class, Screen8Activity.class};
        for (int i = 0; i < screens.length; i++) {
            // setupActivity takes the Class of an Activity subtype, hence the unchecked cast from
            // Class<?>.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<Activity>) screens[i]);
            TextView title = activity.findViewById(R.id.screen_title);
            // i counts from 0, so Screen1Activity must show "Halaman 1" and Screen8Activity
            // "Halaman 8".
            assertEquals("Halaman " + (i + 1), title.getText().toString());
        }
    }
}
