package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

/**
 * App-wide settings: the first-run flag, the attribution that the tracker holds, the key of the
 * web pages' header and token (setting "secretKey" in loanapi.properties) and the debug flag.
 */
public final class AppConfig {
    /** True until the privacy dialog is accepted; stored as "isFirst". */
    public static boolean firstRun = LoanApi.getPrefs().getBoolean("isFirst", true);

    private AppConfig() {
    }

    public static String getTrackerName() {
        AdjustAttribution attribution = Adjust.getAttribution();
        return attribution == null ? null : attribution.trackerName;
    }

    public static String getAdid() {
        return Adjust.getAdid();
    }

    public static String getSecretKey() {
        return LoanApi.setting("secretKey", null);
    }

    /** A debuggable build lets screenshots through (no FLAG_SECURE). */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
