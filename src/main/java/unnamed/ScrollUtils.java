/*
 * Starts at a view and, if it cannot scroll, walks down to the child under the touch point, asking
 * each level the same question with canScrollVertically.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tells whether a visible view can still scroll vertically. When it cannot and a touch point is
 * given, the answer comes from the child under that point.
 */
public final class ScrollUtils {
    /** With enabled false the answer is always no. */
    public static boolean canScrollDown(View view, PointF touch, boolean enabled) {
        return enabled && canScroll(view, touch, 1);
    }

    public static boolean canScrollUp(View view, PointF touch) {
        return canScroll(view, touch, -1);
    }

    /**
     * direction goes straight to canScrollVertically: 1 asks about down, -1 about up.
     */
    private static boolean canScroll(View view, PointF touch, int direction) {
        if (view.getVisibility() == View.VISIBLE && view.canScrollVertically(direction)) {
            return true;
        }
        // Without a touch point, only the view itself is asked.
        if (!(view instanceof ViewGroup) || touch == null) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        // Goes from the last child back, so the child drawn on top wins where children overlap.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Moves the point into the child's coordinates by adding the parent's scroll and
            // subtracting the child's offset. For example, touch (50, 300) in a group scrolled 100
            // down, over a child at left 0 and top 350, becomes (50, 50).
            float x = touch.x + group.getScrollX() - child.getLeft();
            float y = touch.y + group.getScrollY() - child.getTop();
            if (x >= 0 && y >= 0 && x < child.getWidth() && y < child.getHeight()) {
                // Only the first child hit is searched; if it cannot scroll, the answer is false
                // and siblings beneath it are not tried.
                return canScroll(child, new PointF(x, y), direction);
            }
        }
        return false;
    }
}
