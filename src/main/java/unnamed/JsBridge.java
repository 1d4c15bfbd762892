/*
 * Gives page scripts in a WebView access to app and session data, navigation, tracking and
 * updates. The getters return values from AppConfig, UserSession, UserCache and the app context;
 * the header and token getters return JSON encrypted with AppConfig's secret key. Action methods
 * start activities through the stored context, or pass data to the host through the Callback,
 * which the host must set beforehand. Each call is logged under the class name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.evnotor.ist.cdl_ui.DLLoginActivity;
import com.evnotor.ist.cdl_ui.dl_order.DLOrderActivity;
import com.evnotor.ist.cdl_ui.dl_order.OrderDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

/**
 * Bridge exposed to page scripts. The scripts call the annotated methods by these exact names.
 */
public class JsBridge {
    public String tag = JsBridge.class.getSimpleName();
    public Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Builds a JSON object with packageName, adid and version, adds sourceChannel only when the
     * tracker name is non-empty, and adds uuId and userId only for a logged-in session. The object
     * is then encrypted with the app secret key.
     */
    @JavascriptInterface
    public String cdia8945fb1deb094647f1a094d269d1bd7() {
        Log.e(tag, "load_header");
        String channel = AppConfig.getTrackerName();
        String adid = AppConfig.getAdid();
        String versionCode = UserSession.getInstance().getString("version");
        String pkg = LoanApi.getContext().getPackageName();

        ArrayMap<String, String> values = new ArrayMap<>();
        if (TextUtils.isEmpty(channel)) {
            channel = AppConfig.getTrackerName();
        }
        if (!TextUtils.isEmpty(channel)) {
            values.put("sourceChannel", channel);
        }
        values.put("packageName", pkg);
        values.put("adid", adid);
        values.put("version", versionCode);
        if (UserSession.getInstance().isLoggedIn()) {
            values.put("uuId", UserSession.getInstance().getString("uuId"));
            values.put("userId", UserSession.getInstance().getString("userId"));
        }
        JSONObject object = new JSONObject(values);
        return CryptoUtils.encrypt(object.toString(), AppConfig.getSecretKey());
    }

    /**
     * Serializes uuId and userId whether or not the session is logged in, encrypts them, and
     * strips every carriage return and newline, so the result is a single line.
     */
    @JavascriptInterface
    public String cdifcb5e22da2487c8dbb41664fc4f44e08() {
        Log.e(tag, "load_app_token");
        SimpleArrayMap<String, String> values = new ArrayMap<>();
        values.put("uuId", UserSession.getInstance().getString("uuId"));
        values.put("userId", UserSession.getInstance().getString("userId"));
        return CryptoUtils.encrypt(JsonUtils.toJson(values), AppConfig.getSecretKey()).replaceAll("\r|\n*", "");
    }

    @JavascriptInterface
    public String cdib1660e709cc160dfe4f4be440bf140c9() {
        Log.e(tag, "load_app_version");
        return AppUtils.getVersionName();
    }

    @JavascriptInterface
    public String cdica797da453a0fbd4aa95d822bb3c0858() {
        Log.e(tag, "load_app_package_name");
        return LoanApi.getContext().getPackageName();
    }

    @JavascriptInterface
    public String cdi88031672d2871a984417c40565f560e9() {
        Log.e(tag, "load_tracker_name");
        return AppConfig.getTrackerName();
    }

    @JavascriptInterface
    public String cdi5a6e122916403ef843edeaa0078d8fb2() {
        Log.e(tag, "load_adid");
        return AppConfig.getAdid();
    }

    @JavascriptInterface
    public String cdi9da658c419d8ac9064cdcf72c12d3cbe() {
        Log.e(tag, "load_user_bank_card_num");
        return UserCache.getInstance().getCardNumber();
    }

    /**
     * Order matters: the session is cleared before the login screen starts, and the home activity
     * is finished last, so back navigation does not return to it.
     */
    @JavascriptInterface
    public void cdib3f9953a8f6ad714bf0caedd78486e60() {
        Log.e(tag, "open_login_page");
        UserSession.getInstance().clear();
        LoanApi.startActivity(DLLoginActivity.class);
        AppManager.getInstance().finishActivity(DLHomeActivity.class);
    }

    /**
     * setCallback must have been called first; a null callback makes this throw
     * NullPointerException on the calling script's thread.
     */
    @JavascriptInterface
    public void cdi86a0d2a5ba5cba8da4322df2645610bf(String data) {
        Log.e(tag, "back_to_list_page");
        callback.onResult(data);
    }

    /**
     * Parses the tab index as an integer, for example "2" becomes extra tabIndex 2. Text that is
     * not a number throws NumberFormatException, which is caught and logged, and no activity
     * starts.
     */
    @JavascriptInterface
    public void cdi694971742608f46d46644da1e5b069ac(String tabIndex) {
        try {
            int index = Integer.valueOf(tabIndex);
            Log.e(tag, "open_trade_list_by_pageSuccess  tabIndex：" + tabIndex);
            Intent intent = new Intent();
            intent.setClass(context, DLOrderActivity.class);
            intent.putExtra("tabIndex", index);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(tag, "open_trade_list_by_pageError  tabIndex：" + tabIndex);
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void cdi58a71bff8fc3b13a6c30f3cd708a2b53(String applyId) {
        Log.e(tag, "open_trade_info_page  applyId：" + applyId);
        OrderDetailActivity.start(context, applyId);
    }

    @JavascriptInterface
    public void cdi472db0e3d04bee023da4e57cc6bfb7a0() {
        Log.e(tag, "upload_device_info");
        DeviceInfoUploader.getInstance().upload();
    }

    @JavascriptInterface
    public void cdi77d2597e49b7a8855914a2a1cc4ec48b() {
        Log.e(tag, "click_apply");
        EventTracker.track("k2q8h9");
    }

    /**
     * Tracks one event up front and then num pairs of Firebase and Adjust events, for example six
     * events in total for num 3. When num is zero or negative, only the first event is sent.
     * "9ov300" has no pair in EventTracker's table, so it is sent by itself.
     */
    @JavascriptInterface
    public void cdi194edc3a1be2a93f7c6b3daabb63b821(int num) {
        Log.e(tag, "click_quck_apply  number:" + num);
        EventTracker.track("n29u0w");
        for (int i = 0; i < num; i++) {
            FirebaseAnalytics.getInstance(LoanApi.getContext())
                    .logEvent("一键申请", null);

            EventTracker.track("9ov300");
        }
    }

    @JavascriptInterface
    public void cdi077e018e9b9fc83f0a42f0ebacbe5168() {
        Log.e(tag, "update_app");
        showUpdateDialog();
    }

    /**
     * Does nothing when there is no current activity. The current activity must be an
     * AppCompatActivity, or the cast throws ClassCastException. Clicking the registered view
     * starts the update, and any click that reaches the listener dismisses the dialog, which
     * cannot be cancelled from outside.
     */
    public static void showUpdateDialog() {
        if (AppManager.getInstance().currentActivity() == null) return;
        FragmentActivity activity = (AppCompatActivity) AppManager.getInstance().currentActivity();
        if (activity != null) {
            CommonDialog.init().setLayoutId(2131427655).setOutCancel(false).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                    int[] ids = new int[]{2131230847};
                    holder.setOnClickListeners(ids, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case 2131230847:
                                    AppUtils.startUpdate();
                                    break;
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }).show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Implemented by the host to receive the string a page passes back when it returns to the
     * list.
     */
    public interface Callback {
        void onResult(String data);
    }
}
