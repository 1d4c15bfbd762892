package unnamed;

import android.graphics.PointF;
import android.view.View;

// Determines if a view can scroll in either direction
public class ScrollabilityChecker implements ScrollChecker {
    public boolean enabled = true;
    public ScrollChecker delegate;
    public PointF touchPoint;

    /**
     * Checks if the view can continue scrolling downward.
     */
    @Override
    public boolean canScrollDown(View view) {
        // A non-null delegate takes precedence for both directions. enabled and touchPoint are used
        // only when there is no delegate, and only the downward check receives enabled.
        return delegate != null ? delegate.canScrollDown(view) :
                ScrollUtils.canScrollDown(view, touchPoint, enabled);
    }

    /**
     * Checks if the view can continue scrolling upward.
     */
    @Override
    public boolean canScrollUp(View view) {
        return delegate != null ? delegate.canScrollUp(view) :
                ScrollUtils.canScrollUp(view, touchPoint);
    }
}
