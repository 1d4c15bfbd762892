/*
 * Scroller in which every scroll lasts scrollDuration milliseconds, 800 unless setScrollDuration
 * changes it, because both startScroll overloads discard any duration the caller gives. A new
 * duration applies only to scrolls started after it is set.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int scrollDuration = 800;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
