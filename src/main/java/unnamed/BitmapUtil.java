package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads pictures that the camera screens saved.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Null when the file is missing or no picture. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
