package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Whether a server time ("yyyy-MM-dd HH:mm:ss", local time) has passed.
 */
public final class ExpiryUtil {
    private ExpiryUtil() {
    }

    /** False for text that is no such time. */
    public static boolean isExpired(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime()
                    <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
