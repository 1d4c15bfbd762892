/*
 * Opens DLExamineActivity without a server rule, checks its title text and that the title bar's
 * back button finishes the activity.
 */
package com.evnotor.ist.cdl_ui.dl_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The under-review screen: its title, and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DLExamineActivityTest {

    @Test
    public void opensWithItsTitleAndBackClosesIt() {
        DLExamineActivity screen = Robolectric.setupActivity(DLExamineActivity.class);
        assertEquals("Sedang Ditinjau", screen.binding.titleBar.titleText.getText().toString());
        screen.binding.titleBar.backButton.performClick();
        // isFinishing turns true as soon as finish() is called, so no looper idling is needed
        // here.
        assertTrue(screen.isFinishing());
    }
}
