/*
 * Gives the screens one Retrofit service for the loan server, together with the application
 * object, the default preferences and a way to open screens from anywhere. getService builds the
 * service on first use and again whenever the resolved base address changes. Its OkHttp
 * interceptor reads the saved session from preferences on every request, so a login or logout
 * counts from the next call without a rebuild. baseUrl always ends in a slash, as Retrofit needs
 * for relative paths. init must run before getContext, getPrefs or startActivity, because they all
 * use the stored application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evnotor.ist.cdl_bean.ConfirmBean;
import com.evnotor.ist.cdl_bean.DL_BankCardListBean;
import com.evnotor.ist.cdl_bean.DL_BusinessStatusBean;
import com.evnotor.ist.cdl_bean.DL_HomeApplyBean;
import com.evnotor.ist.cdl_bean.DL_HomeBean;
import com.evnotor.ist.cdl_bean.DL_HomeConfigBean;
import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.evnotor.ist.cdl_bean.DL_MineUserBean;
import com.evnotor.ist.cdl_bean.DL_RepayBean;
import com.evnotor.ist.cdl_bean.DL_RepayChannelListBean;
import com.evnotor.ist.cdl_bean.DL_SendSmsBean;
import com.evnotor.ist.cdl_bean.DL_SpreadBean;
import com.evnotor.ist.cdl_bean.DL_TradeOrderDetailBean;
import com.evnotor.ist.cdl_bean.DL_TradeRecordsListBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The loan server's calls, and the app-wide context and preferences they rest on. Every reply is
 * the {@link ApiResponse} envelope. The signed-in session (uuId and userId from login, kept in
 * {@link #getPrefs()}) goes with each request as headers of the same names. The server address is
 * "baseUrl" in loanapi.properties, overridden by the system property "loanapi.baseUrl".
 */
public final class LoanApi {
    public static final String BASE_URL_PROPERTY = "loanapi.baseUrl";

    /**
     * Set by init; until then getContext returns null and getPrefs and startActivity cannot work.
     */
    private static Application app;
    /**
     * The cached service; getService compares serviceUrl, the address it was built for, with the
     * current one to decide whether to rebuild.
     */
    private static Service service;
    private static String serviceUrl;

    private LoanApi() {
    }

    /**
     * The calls as the screens make them. Lists and single reads are GETs with query parameters;
     * everything that changes state is a form POST, except the contacts, which go as a JSON body.
     */
    public interface Service {
        /**
         * Each call gives a cold Flowable, so nothing is sent until it is subscribed.
         */
        @GET("api/home/config")
        Flowable<ApiResponse<DL_HomeBean>> getHomeConfig();

        /** type is "text" or "voice". */
        @FormUrlEncoded
        @POST("api/sms/send")
        Flowable<ApiResponse<DL_SendSmsBean>> sendSmsCode(@Field("phone") String phone, @Field("type") String type);

        @FormUrlEncoded
        @POST("api/user/login")
        Flowable<ApiResponse<DL_LoginBean>> login(@Field("phone") String phone, @Field("code") String code);

        @FormUrlEncoded
        @POST("api/user/logout")
        Flowable<ApiResponse<Object>> logout(@Field("phone") String phone);

        /** The config entries of one group, such as "code" (education, marital) or "customer". */
        @GET("api/config/list")
        Flowable<ApiResponse<List<DL_HomeConfigBean>>> getConfigs(@Query("configType") String configType);

        /** deviceInfo is a JSON object of the device's fields (DeviceInfoUploader). */
        @FormUrlEncoded
        @POST("api/device/upload")
        Flowable<ApiResponse<Object>> uploadDeviceInfo(@Field("deviceInfo") String deviceInfo);

        @GET("api/user/detail")
        Flowable<ApiResponse<DL_UserDetailBean>> getUserDetail();

        @GET("api/user/mine")
        Flowable<ApiResponse<DL_MineUserBean>> getMineUser();

        /** The liveness SDK's license. */
        @GET("api/auth/liveness/license")
        Flowable<ApiResponse<String>> getLivenessLicense();

        @FormUrlEncoded
        @POST("api/auth/liveness")
        Flowable<ApiResponse<Boolean>> verifyLiveness(@Field("livenessId") String livenessId);

        /** image is a "data:image/jpeg;base64," URI; the reply carries the name and idNo read. */
        @FormUrlEncoded
        @POST("api/auth/ktp")
        Flowable<ApiResponse<DL_BusinessStatusBean>> recognizeKtp(@Field("image") String image);

        @FormUrlEncoded
        @POST("api/auth/selfie")
        Flowable<ApiResponse<DL_BusinessStatusBean>> verifySelfie(@Field("image") String image);

        @FormUrlEncoded
        @POST("api/auth/identity")
        Flowable<ApiResponse<Boolean>> submitIdentity(@Field("idNo") String idNo, @Field("name") String name);

        /** JSON: education, maritalStatus and cashUserContacts (relationship, contactsName, contactsMobile). */
        @POST("api/auth/contacts")
        Flowable<ApiResponse<DL_BusinessStatusBean>> saveContacts(@Body RequestBody body);

        @GET("api/bank/list")
        Flowable<ApiResponse<DL_BankCardListBean>> getBankList();

        /** bankCode, thirdChannelCode and code are the chosen bank's fields of the same names. */
        @FormUrlEncoded
        @POST("api/auth/bankcard")
        Flowable<ApiResponse<DL_BusinessStatusBean>> verifyBankCard(@Field("name") String name, @Field("cardNo") String cardNo,
                                                           @Field("bankCode") String bankCode,
                                                           @Field("thirdChannelCode") String thirdChannelCode,
                                                           @Field("code") String code);

        @GET("api/apply/info")
        Flowable<ApiResponse<DL_HomeApplyBean>> getApplyInfo(@Query("applyId") String applyId);

        /** An empty classType lists every order. */
        @GET("api/order/records")
        Flowable<ApiResponse<DL_TradeRecordsListBean>> getTradeRecords(@Query("classType") String classType);

        @FormUrlEncoded
        @POST("api/order/confirm")
        Flowable<ApiResponse<ConfirmBean>> confirmOrder(@Field("phone") String phone, @Field("productCode") String productCode);

        @GET("api/order/detail")
        Flowable<ApiResponse<DL_TradeOrderDetailBean>> getOrderDetail(@Query("applyId") String applyId);

        @GET("api/repay/channels")
        Flowable<ApiResponse<DL_RepayChannelListBean>> getRepayChannels(@Query("repayPlanId") String repayPlanId);

        @FormUrlEncoded
        @POST("api/repay/info")
        Flowable<ApiResponse<DL_RepayBean>> getRepayInfo(@Field("repayPlanId") String repayPlanId, @Field("channel") String channel);

        /**
         * Takes the same arguments as getRepayInfo and returns the same DL_RepayBean, but for the
         * extension repayment path.
         */
        @FormUrlEncoded
        @POST("api/repay/extension")
        Flowable<ApiResponse<DL_RepayBean>> getExtensionRepayInfo(@Field("repayPlanId") String repayPlanId, @Field("channel") String channel);

        /** The extension (rollover) figures of a repay plan. */
        @GET("api/repay/spread")
        Flowable<ApiResponse<DL_SpreadBean>> getSpreadInfo(@Query("repayPlanId") String repayPlanId);
    }

    /**
     * The service for the current base address; it is built again when that setting changes.
     */
    public static synchronized Service getService() {
        // Resolved on every call, so a changed system property or file is used from the next call
        // on.
        String url = baseUrl();
        // Rebuilds when no service exists yet or the address differs; after loanapi.baseUrl moves
        // to another host, the next call builds a new client and service, while callers keep any
        // old service they still hold.
        if (service == null || !url.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // newBuilder starts from the original request, so its method, URL and body
                        // pass on unchanged.
                        Request.Builder request = chain.request().newBuilder();
                        // Read per request rather than when the client is built, so a session
                        // saved after the build is still sent.
                        SharedPreferences prefs = getPrefs().prefs;
                        String uuId = prefs.getString("uuId", null);
                        String userId = prefs.getString("userId", null);
                        // Both values must be saved; with only one of them, neither header is
                        // sent. header replaces any header of the same name already on the
                        // request.
                        if (uuId != null && userId != null) {
                            request.header("uuId", uuId).header("userId", userId);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            // Gson turns the reply bodies into the ApiResponse envelopes, and the RxJava2 adapter
            // makes each method return a Flowable.
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
            // Recorded only after the build succeeds, so a build that throws is tried again on the
            // next call.
            serviceUrl = url;
        }
        return service;
    }

    /**
     * The system property wins; otherwise loanapi.properties on the class path.
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty system property counts as unset and falls back to the file.
        if (url == null || url.isEmpty()) {
            url = setting("baseUrl", "");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** A setting of loanapi.properties on the class path, or the default when it has none. */
    public static String setting(String name, String defaultValue) {
        // The file is read afresh on every call; nothing is cached between lookups.
        Properties properties = new Properties();
        try (InputStream in = LoanApi.class.getClassLoader().getResourceAsStream("loanapi.properties")) {
            // A missing resource leaves the properties empty, so the default comes back.
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // A read error is only printed, and the lookup goes on with whatever was loaded before
            // it.
            e.printStackTrace();
        }
        return properties.getProperty(name, defaultValue);
    }

    /**
     * Called once with the application as it registers (AppManager.register).
     */
    public static void init(Application application) {
        // Not guarded; a later call replaces the stored application.
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return getApp();
    }

    public static Prefs getPrefs() {
        // A new wrapper around the same default preferences is made on each call, so nobody needs
        // to keep one.
        return new Prefs(PreferenceManager.getDefaultSharedPreferences(getContext()));
    }

    /**
     * Opens the screen in a new task, since the caller may hold no activity.
     */
    public static void startActivity(Class<? extends Activity> screen) {
        Intent intent = new Intent(getContext(), screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * The app's default SharedPreferences, written at once.
     */
    public static final class Prefs {
        public final SharedPreferences prefs;

        Prefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void put(String key, Object value) {
            SharedPreferences.Editor editor = prefs.edit();
            // A null value removes the key, so afterwards getString returns null and getBoolean
            // returns its default.
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                // Any other type is stored as its text; a Double 1.5 is saved as "1.5" and must be
                // read back with getString.
                editor.putString(key, value.toString());
            }
            // apply updates memory at once and writes to disk in the background, without reporting
            // a failure.
            editor.apply();
        }

        public String getString(String key) {
            // Null when the key is unset; a key that put stored as a Boolean, Integer or Long
            // makes this throw ClassCastException.
            return prefs.getString(key, null);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return prefs.getBoolean(key, defaultValue);
        }
    }
}
