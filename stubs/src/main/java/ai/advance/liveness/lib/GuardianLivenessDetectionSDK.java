// Stand-in for the liveness vendor SDK (ai.advance.liveness): set-up and license check only. It
// does no face detection; LivenessActivity hands back a generated result.
package ai.advance.liveness.lib;

import android.app.Application;

/**
 * The SDK's entry point: init sets it up for an app and a market, setLicenseAndCheck checks the
 * license fetched from the loan server. The capture screen runs only after both.
 */
public final class GuardianLivenessDetectionSDK {
    public static final String SUCCESS = "SUCCESS";

    private static Application application;
    private static Market market;
    private static String license;

    private GuardianLivenessDetectionSDK() {
    }

    /** Sets the SDK up for the app and the vendor's market. */
    public static void init(Application app, Market market) {
        application = app;
        GuardianLivenessDetectionSDK.market = market;
    }

    /** The SDK's second set-up call; the stand-in has nothing more to configure. */
    public static void o() {
    }

    /**
     * Checks and keeps the license: "SUCCESS" once the SDK is set up and the license is not empty,
     * else the reason.
     */
    public static String setLicenseAndCheck(String licenseToken) {
        if (application == null || market == null) {
            return "NOT_INITIALIZED";
        }
        if (licenseToken == null || licenseToken.trim().isEmpty()) {
            license = null;
            return "LICENSE_EMPTY";
        }
        license = licenseToken.trim();
        return SUCCESS;
    }

    /** The license that last passed setLicenseAndCheck, or null. */
    public static String getLicense() {
        return license;
    }
}
