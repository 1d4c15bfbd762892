/*
 * Checks EventTracker.mapEventCode on three known codes and on one the table lacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventTrackerTest {

    @Test
    public void eventCodesMapToTheirPairAndAnUnknownCodeToNone() {
        assertEquals("c5timb", EventTracker.mapEventCode("ciodsk"));
        assertEquals("xx16wu", EventTracker.mapEventCode("w95zd4"));
        assertEquals("i5o03n", EventTracker.mapEventCode("212m2a"));
        // An unknown code yields the empty string, not null.
        assertEquals("", EventTracker.mapEventCode("unknown"));
    }
}
