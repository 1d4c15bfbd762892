/*
 * Stores a DL_UserDetailBean with a step code and a flow flag in UserSession, calls toNextStep
 * from a plain Screen1Activity, and checks which activity it started. The table shows that the
 * same code can lead to different screens in the four-step and three-step flows, and that 6010
 * leads home with "showApply" set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLBankCardVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLContactsVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLFaceVerifyActivity;
import com.evnotor.ist.cdl_ui.dl_certification.DLOcrVerifyActivity;
import com.evnotor.ist.screens.Screen1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * toNextStep opens the first step the stored user detail has not passed, in either flow.
 */
@RunWith(RobolectricTestRunner.class)
public class StepRoutingTest {

    private Intent routeFrom(int code, boolean threeStep) {
        DL_UserDetailBean detail = new DL_UserDetailBean();
        detail.code = code;
        detail.threeStep = threeStep;
        UserSession.getInstance().saveUserDetail(detail);
        // Screen1Activity serves only as a context to start from; the started intent is read from
        // its shadow.
        Activity activity = Robolectric.setupActivity(Screen1Activity.class);
        UserSession.getInstance().toNextStep(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertRoute(int code, boolean threeStep, Class<?> screen) {
        // The message names the code and the flow, so a failure shows which row broke.
        assertEquals(code + (threeStep ? " three-step" : " four-step"),
                screen.getName(), routeFrom(code, threeStep).getComponent().getClassName());
    }

    @Test
    public void eachStepCodeOpensItsScreenInBothFlows() {
        assertRoute(6001, false, DLFaceVerifyActivity.class);
        // Code 6001 splits by flow: the face check in the four-step flow, OCR in the three-step
        // flow.
        assertRoute(6001, true, DLOcrVerifyActivity.class);
        assertRoute(6003, false, DLOcrVerifyActivity.class);
        assertRoute(6004, true, DLContactsVerifyActivity.class);
        assertRoute(6005, false, DLBankCardVerifyActivity.class);
        // The bank card screen is reached from 6005 in the four-step flow and from 6009 in the
        // three-step flow.
        assertRoute(6009, true, DLBankCardVerifyActivity.class);
        Intent home = routeFrom(6010, false);
        assertEquals(DLHomeActivity.class.getName(), home.getComponent().getClassName());
        // showApply defaults to false here, so only an extra actually set to true passes.
        assertTrue(home.getBooleanExtra("showApply", false));
    }

}
