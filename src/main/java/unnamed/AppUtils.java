package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Phone check, version, store page and the agreement pages.
 */
public final class AppUtils {
    /** 0 the service agreement, 1 the privacy policy; both on the loan server. */
    private static final String[] AGREEMENT_PAGES = {"h5/agreement", "h5/privacy"};

    private AppUtils() {
    }

    /** An Indonesian mobile number without "+62": 8 and 8 to 11 more digits, a leading 0 allowed. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("0?8\\d{8,11}");
    }

    public static String getVersionName() {
        Context context = LoanApi.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Opens this app's store page. */
    public static void startUpdate() {
        Context context = LoanApi.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getUrl(int index) {
        return LoanApi.baseUrl() + AGREEMENT_PAGES[index];
    }
}
