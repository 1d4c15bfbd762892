/*
 * Runs the app once under Robolectric against the rule's loan server and prints which screen the
 * launcher hands off to. The server must be up before the launcher runs, since the app's requests
 * go to it. Results go to standard out rather than to assertions, so the run fails only by an
 * exception.
 */
package com.evnotor.ist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evnotor.ist.cdl_bean.DL_LoginBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.LoanServerRule;
import unnamed.UserSession;

/**
 * Starts the program: the loan server stand-in, then the manifest's launcher activity, and prints
 * where it lands. Not part of the test run (its name matches no test pattern); README says how to
 * start it. -Dphone=... signs that phone in first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("phone");
        // The session is saved before the launcher is built, so the launcher finds the user
        // already logged in.
        if (phone != null) {
            UserSession.getInstance().save(new Gson().fromJson(server.login(phone), DL_LoginBean.class));
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Read from the manifest's launcher entry, so the program follows whatever activity is
        // declared there instead of naming one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> launcherClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Loan server stand-in: " + server.server().url());
        System.out.println("Launcher: " + launcherClass.getName());
        // setup drives the activity through create, start and resume.
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // Advances the main looper's clock by 1555 ms so work the launcher posted with a delay in
        // that span runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1555));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // A null next intent means the launcher started nothing and is itself where the app stays.
        System.out.println("Landed on: " + (next == null ? launcherClass.getName() : next.getComponent().getClassName()));
    }
}
