// Stand-in for the liveness vendor SDK (ai.advance.liveness): the user id that the SDK reports
// with each capture.
package unnamed;

/**
 * Holds the signed-in user's id for the liveness SDK.
 */
public final class SdkUser {
    private static String userId;

    private SdkUser() {
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
