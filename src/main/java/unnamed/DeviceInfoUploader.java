package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.github.commonlib.net.ApiCodeException;

import java.util.Locale;

/**
 * Sends the device's fields to the loan server when a web page asks for it (JsBridge's
 * "upload_device_info").
 */
public final class DeviceInfoUploader {
    private static final DeviceInfoUploader INSTANCE = new DeviceInfoUploader();

    private DeviceInfoUploader() {
    }

    public static DeviceInfoUploader getInstance() {
        return INSTANCE;
    }

    /** Fire and forget: a failure is only logged. */
    public void upload() {
        LoanApi.getService().uploadDeviceInfo(collect()).compose(ResponseTransformer.create()).subscribeWith(new ResponseSubscriber<Object>() {
            @Override
            public void onFailure(ApiCodeException e) {
                Log.e("DeviceInfoUploader", "upload failed: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
            }
        });
    }

    /** The device, system, screen and app as a JSON object. */
    String collect() {
        Context context = LoanApi.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ArrayMap<String, Object> info = new ArrayMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("language", Locale.getDefault().toString());
        info.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put("packageName", context.getPackageName());
        info.put("versionName", AppUtils.getVersionName());
        return JsonUtils.toJson(info);
    }
}
