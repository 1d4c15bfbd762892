/*
 * Sends analytics events to Adjust. Each tracked code is sent once as given, and then once more as
 * the paired code taken from a fixed lookup table.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class EventTracker {

    /**
     * For example, track("k2q8h9") sends "k2q8h9" and then "b3hmlv". A code that is missing from
     * the table maps to "", so only the raw code is sent. The code must not be null, since a
     * switch on a null String throws NullPointerException.
     */
    public static void track(String eventCode) {
        sendEvent(eventCode, null);
        sendEvent(mapEventCode(eventCode), null);
    }

    /**
     * Sends nothing for null or empty codes, or while Adjust is disabled. Only the code is
     * attached to the AdjustEvent; values is not read.
     */
    public static void sendEvent(String eventCode, ArrayMap<String, String> values) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        if (!Adjust.isEnabled()) return;
        Adjust.trackEvent(new AdjustEvent(eventCode));
    }

    // Returns the paired event code, or an empty string when the code has none.
    public static String mapEventCode(String code) {
        // Lookup keys are case-sensitive, because the switch compares strings exactly.
        switch (code) {
            case "ciodsk":
                return "c5timb";
            case "dycoa1":
                return "gq1u3e";
            case "ejgdep":
                return "aawor8";
            case "g71068":
                return "z4t7w1";
            case "ffcrkp":
                return "plab4l";
            case "fxo28w":
                return "5njesg";
            case "gmwxsk":
                return "bw39pt";
            case "i3zfno":
                return "597a4x";
            case "gx5tw6":
                return "o9k87c";
            case "i9udrj":
                return "jpz31p";
            case "hfu37x":
                return "covbo0";
            case "k2q8h9":
                return "b3hmlv";
            case "knze39":
                return "up30ga";
            case "n29u0w":
                return "kiwhoa";
            case "mbfp0e":
                return "rnrgdv";
            case "oobvux":
                return "og0mcx";
            case "q917c7":
                return "na39si";
            case "qp31hk":
                return "tcr3he";
            case "sqorpg":
                return "4cp87z";
            case "txxxat":
                return "w0z1zg";
            case "uosa81":
                return "7hdecm";
            case "w95zd4":
                return "xx16wu";
            case "vokfs2":
                return "u0lj5w";
            case "vuzvf9":
                return "dgdrtr";
            case "wb32x3":
                return "ng8yv8";
            case "wl75yz":
                return "s1swef";
            case "wkjix9":
                return "7iwfhh";
            case "y2lhe3":
                return "f4suwa";
            case "wt6e35":
                return "gysekj";
            case "z25oj3":
                return "80scvh";
            case "z9h9pa":
                return "okt47f";
            case "212m2a":
                return "i5o03n";
            case "26hpo1":
                return "2ohnqn";
            case "1dfjpe":
                return "mmevhy";
            case "1kcze5":
                return "7q9okt";
            case "1zmths":
                return "9bas5n";
            case "2bgwqq":
                return "4xf961";
            case "2cjxu2":
                return "3vurai";
            case "6yjihu":
                return "1pjg4h";
            case "9v56mt":
                return "jfj67j";
            default:
                return "";
        }

    }
}
