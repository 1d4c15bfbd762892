/*
 * Two separate questions, one for each vertical direction, each answered for the given view.
 */
package unnamed;

import android.view.View;

/**
 * Tells whether a view can still scroll down or up.
 */
public interface ScrollChecker {
    boolean canScrollDown(View view);

    boolean canScrollUp(View view);
}
