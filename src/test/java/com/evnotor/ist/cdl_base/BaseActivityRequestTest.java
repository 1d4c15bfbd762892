package com.evnotor.ist.cdl_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evnotor.ist.cdl_bean.DL_HomeConfigBean;
import com.evnotor.ist.cdl_bean.DL_UserDetailBean;
import com.evnotor.ist.cdl_ui.dl_other.DLCustomerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.LoanServerRule;
import unnamed.LoanApi;

/**
 * The request path of every screen (BaseActivity.requestData/requestDataWithError) against the
 * stand-in server, hosted by the customer service screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRequestTest {
    @Rule
    public LoanServerRule server = new LoanServerRule();

    @Test
    public void successHandsTheEnvelopesDataToTheCallback() {
        DLCustomerActivity activity = Robolectric.setupActivity(DLCustomerActivity.class);
        AtomicReference<List<DL_HomeConfigBean>> configs = new AtomicReference<>();

        activity.requestData(true, LoanApi.getService().getConfigs("code"), configs::set);

        LoanServerRule.awaitMain(() -> configs.get() != null);
        assertEquals("education", configs.get().get(0).configKey);
        assertEquals("SMA", configs.get().get(0).extInfoArr.get(2).name);
    }

    @Test
    public void failureHandsTheServersMessageToTheErrorCallback() {
        DLCustomerActivity activity = Robolectric.setupActivity(DLCustomerActivity.class);
        AtomicReference<DL_UserDetailBean> detail = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        // No session is saved, so the server answers with a non-success envelope.
        activity.requestDataWithError(true, LoanApi.getService().getUserDetail(), detail::set, error::set);

        LoanServerRule.awaitMain(() -> error.get() != null);
        assertEquals("Sesi berakhir, silakan masuk kembali", error.get());
        assertNull(detail.get());
    }
}
