// Stand-in for the liveness vendor SDK (ai.advance.liveness): the result of the last capture,
// which the SDK's LivenessActivity leaves here before it returns.
package unnamed;

import android.graphics.Bitmap;

/**
 * The last liveness capture: its result id (what the loan server verifies), the face picture,
 * and whether it succeeded or why not.
 */
public final class FaceDetectResult {
    private static boolean success;
    private static String resultId;
    private static Bitmap resultBitmap;
    private static String errorMsg;

    private FaceDetectResult() {
    }

    /** Replaces the last result; the capture screen calls this before it finishes. */
    public static void set(boolean ok, String id, Bitmap bitmap, String error) {
        success = ok;
        resultId = id;
        resultBitmap = bitmap;
        errorMsg = error;
    }

    public static boolean isSuccess() {
        return success;
    }

    public static String getResultId() {
        return resultId;
    }

    public static Bitmap getResultBitmap() {
        return resultBitmap;
    }

    public static String getErrorMsg() {
        return errorMsg;
    }
}
