package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs a tick on the main thread, once after a delay (schedule) or at a fixed interval until
 * cancelled (start). Starting again replaces what was pending.
 */
public class DelayTimer {
    public interface Tick {
        /** millis: the delay, or the time since start. */
        void onTick(long millis);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void schedule(long delayMillis, Tick tick) {
        cancel();
        pending = () -> {
            pending = null;
            tick.onTick(delayMillis);
        };
        handler.postDelayed(pending, delayMillis);
    }

    public void start(long intervalMillis, Tick tick) {
        cancel();
        long startedAt = SystemClock.uptimeMillis();
        pending = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted first, so a tick may cancel it.
                handler.postDelayed(this, intervalMillis);
                tick.onTick(SystemClock.uptimeMillis() - startedAt);
            }
        };
        handler.postDelayed(pending, intervalMillis);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
