/*
 * Checks FixedDurationScroller's fixed duration and what PlatformDetector reports under
 * Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void scrollerIgnoresTheAskedDuration() {
        FixedDurationScroller scroller = new FixedDurationScroller(RuntimeEnvironment.getApplication());
        // The requested 5 ms is ignored: the scroll runs for the scroller's own duration, 800 by
        // default.
        scroller.startScroll(0, 0, 100, 0, 5);
        assertEquals(800, scroller.getDuration());

        scroller.setScrollDuration(250);
        // The four-argument startScroll uses the duration set just before it, 250.
        scroller.startScroll(0, 0, 0, 40);
        assertEquals(250, scroller.getDuration());
    }

    @Test
    public void platformDetectorSeesRobolectric() {
        // Under RobolectricTestRunner the detector reports Robolectric, and so it does not report
        // plain Android.
        assertTrue(PlatformDetector.IS_ROBOLECTRIC);
        assertNotNull(PlatformDetector.getMemoryClass());
        assertFalse(PlatformDetector.isAndroidWithoutRobolectric());
    }
}
