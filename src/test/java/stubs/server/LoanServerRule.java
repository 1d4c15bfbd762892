/*
 * Test helper for the stand-in loan server (the real server cannot be had).
 */
package stubs.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.LoanApi;

/**
 * Starts the stand-in loan server on a free port before each test, points the app at it through
 * the system property {@link LoanApi#BASE_URL_PROPERTY}, and stops it after.
 * <pre>
 * &#64;Rule public LoanServerRule server = new LoanServerRule();
 *
 * JsonObject session = server.login("081234567890");  // uuId and userId saved as the app keeps them
 * server.server().setStep("081234567890", 6005, false);  // at the bank card step, four-step flow
 * </pre>
 * Waiting for replies: Robolectric runs the main looper paused. A request runs on Schedulers.io()
 * and comes back to the main thread through AndroidSchedulers, which only posts to the looper; so
 * after an action that sends a request, call {@link #awaitMain(BooleanSupplier)} with a condition
 * that the reply brings about (a view's text, a started activity). It idles the main looper and
 * sleeps briefly until the condition holds, and fails after five seconds.
 */
public class LoanServerRule extends ExternalResource {
    /**
     * Set in before and read by every helper, so the helpers work only while a test is running.
     */
    private LoanServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the server take any free port; url() then reports the one it got.
        server = LoanServer.start(0);
        // Set before the test body runs, so the app's requests go to this server.
        System.setProperty(LoanApi.BASE_URL_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        // Cleared before the server stops, so a later test without the rule does not inherit this
        // URL.
        System.clearProperty(LoanApi.BASE_URL_PROPERTY);
        server.stop();
    }

    public LoanServer server() {
        return server;
    }

    /**
     * Signs the phone in over HTTP (code request, then login with the code the server holds), saves
     * "uuId" and "userId" in the default SharedPreferences, and returns the login data (userId,
     * uuId, phone) for tests that also save it through the app's own session.
     */
    public JsonObject login(String phone) throws IOException {
        // The server keeps the code it sends; lastCode reads it back, so the login below can
        // submit it without any message being received.
        post("api/sms/send", "phone=" + phone + "&type=text");
        JsonObject data = post("api/user/login", "phone=" + phone + "&code=" + server.lastCode(phone))
                .getAsJsonObject("data");
        // commit writes synchronously, so the values are in place when login returns.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("uuId", data.get("uuId").getAsString())
                .putString("userId", data.get("userId").getAsString()).commit();
        return data;
    }

    /** Posts an URL-encoded form to the server and returns the reply's envelope. */
    private JsonObject post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput makes HttpURLConnection send a POST carrying the body written below.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException when the server answers with an error status, so a
        // failed call fails the test instead of returning an envelope.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return LoanServer.GSON.fromJson(in, JsonObject.class);
        }
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void awaitMain(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the reply is produced on a
        // background thread in real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first runs any reply already posted, so a condition it satisfies returns
            // without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a reply that lands just in time
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                // Gives the io thread time to finish and post its reply before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
