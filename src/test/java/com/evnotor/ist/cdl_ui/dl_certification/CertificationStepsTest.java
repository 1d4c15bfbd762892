/*
 * Drives the four certification screens (face, KTP photo, personal data with contacts, bank card)
 * under Robolectric against the server that LoanServerRule runs. Each test checks how a step moves
 * on to the next, when its submit button is enabled and which toasts it shows. Every test first
 * calls signIn, which logs a phone in, sets the server's step and flow, saves the user detail and
 * grants permissions, so it runs before any screen is set up. The helpers click with the main
 * looper idled and wait for the next started screen. They also answer capture screens and the
 * contact picker through the ShadowActivity and tap rows in picker dialogs. Contacts is a content
 * provider registered under the contacts authority, so that a picked contact's data can be read
 * back.
 */
package com.evnotor.ist.cdl_ui.dl_certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.LoanServerRule.awaitMain;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.ist.R;
import com.evnotor.ist.cdl_ui.DLHomeActivity;
import com.github.commonlib.camera.CameraActivity;
import com.github.commonlib.camera.CameraFaceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ai.advance.liveness.activity.LivenessActivity;
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;
import stubs.server.LoanServerRule;
import unnamed.GlobalData;
import unnamed.LoanApi;
import unnamed.UserCache;
import unnamed.UserSession;

/**
 * The certification steps through their screens against the stand-in server, and the rules they
 * rest on: submit gates, the step count in the titles and the contacts JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationStepsTest {
    /**
     * Tag of the dialog fragment the KTP step shows before its camera opens; dialogView finds that
     * fragment by the decimal string of this value.
     */
    private static final int DIALOG_OCR_CAMERA = 2131427652;
    /**
     * Tag, looked up the same way, of the exit dialog that the back key opens.
     */
    private static final int DIALOG_EXIT = 2131427654;

    @Rule
    public LoanServerRule server = new LoanServerRule();

    /**
     * Four-step flow at step 6001 with the camera granted. Setup alone starts the liveness screen
     * for a result, with no click. capture answers it, and then the step starts the KTP screen and
     * finishes itself.
     */
    @Test
    public void faceStepVerifiesTheCaptureAndOpensTheKtpStep() throws Exception {
        signIn("081200000002", 6001, false, Manifest.permission.CAMERA);
        DLFaceVerifyActivity face = Robolectric.setupActivity(DLFaceVerifyActivity.class);

        capture(face, LivenessActivity.class);
        awaitStarted(face, DLOcrVerifyActivity.class);
        assertEquals("biopsi sukses", face.binding.tvStatus.getText().toString());
        assertTrue(face.isFinishing());
    }

    @Test
    public void faceStepShowsRetryWhenTheServerRefusesTheCapture() throws Exception {
        signIn("081200000004", 6001, false, Manifest.permission.CAMERA);
        DLFaceVerifyActivity face = Robolectric.setupActivity(DLFaceVerifyActivity.class);
        // The server has since put this user in the three-step flow, where it refuses a face check.
        server.server().setStep("081200000004", 6001, true);

        // The liveness result now reaches a server that refuses it. The step stays open, keeps no
        // livenessToken, toasts the server's answer and relabels its button for a retry.
        capture(face, LivenessActivity.class);
        awaitMain(() -> "Verifikasi ulang".equals(face.binding.btnVerify.getText().toString()));
        assertEquals("Verifikasi wajah tidak diperlukan", ShadowToast.getTextOfLatestToast());
        assertNull(face.livenessToken);
        assertFalse(face.isFinishing());
    }

    @Test
    public void faceStepGivesTheButtonBackWhenTheSdkRefusesTheLicense() throws Exception {
        // The camera is not granted at sign in, so setup opens no capture screen. The permission
        // comes only after the SDK is set to refuse, and the click then meets both.
        signIn("081200000022", 6001, false);
        DLFaceVerifyActivity face = Robolectric.setupActivity(DLFaceVerifyActivity.class);
        GuardianLivenessDetectionSDK.init(null, Market.Indonesia);  // the SDK now refuses every license
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        click(face.binding.btnVerify);
        awaitMain(() -> "Verifikasi ulang".equals(face.binding.btnVerify.getText().toString()));
        assertEquals("Model Deteksi Manusia Bergerak Gagal Dimulai", ShadowToast.getTextOfLatestToast());
    }

    /**
     * In the four-step flow the selfie row is gone, so the KTP picture alone enables submit. The
     * wait on a 16-character etIdNo shows that the server's reading of the photo has come back.
     */
    @Test
    public void ktpStepReadsThePhotoAndSubmitsTheIdentity() throws Exception {
        signIn("081200000006", 6003, false, Manifest.permission.CAMERA);
        DLOcrVerifyActivity ocr = Robolectric.setupActivity(DLOcrVerifyActivity.class);
        assertEquals(View.GONE, ocr.binding.layoutSelfie.getVisibility());

        takeKtpPhoto(ocr);
        awaitMain(() -> ocr.binding.etIdNo.length() == 16);
        assertEquals("success", ocr.binding.tvKtpStatus.getText().toString());
        assertTrue(ocr.binding.etName.length() > 0);
        assertTrue(ocr.binding.btnSubmit.isEnabled());
        click(ocr.binding.btnSubmit);
        awaitStarted(ocr, DLContactsVerifyActivity.class);
    }

    @Test
    public void ktpSubmitNeedsEveryPicturePassedInTheThreeStepFlow() throws Exception {
        signIn("081200000007", 6003, true, Manifest.permission.CAMERA);
        DLOcrVerifyActivity ocr = Robolectric.setupActivity(DLOcrVerifyActivity.class);
        // The three-step flow shows the selfie row, and submit then needs both pictures to have
        // passed.
        assertEquals(View.VISIBLE, ocr.binding.layoutSelfie.getVisibility());

        takeKtpPhoto(ocr);
        awaitMain(() -> "success".equals(ocr.binding.tvKtpStatus.getText().toString()));
        assertFalse(ocr.binding.btnSubmit.isEnabled());

        takeSelfie(ocr);
        awaitMain(() -> "success".equals(ocr.binding.tvSelfieStatus.getText().toString()));
        assertTrue(ocr.binding.btnSubmit.isEnabled());

        // Retaking the KTP photo withdraws submit at once. performClick still runs the listener of
        // a disabled button, so the toast shows the step's own check refusing the submit.
        click(ocr.binding.btnKtpRetake);
        assertFalse(ocr.binding.btnSubmit.isEnabled());
        click(ocr.binding.btnSubmit);
        assertEquals("Sesuai Dengan KTP", ShadowToast.getTextOfLatestToast());

        // A new picture that the server refuses takes the submit back too.
        takeKtpPhoto(ocr);
        awaitMain(() -> "success".equals(ocr.binding.tvKtpStatus.getText().toString()));
        // Moving the user back to step 6001 makes the server refuse the next picture, and setting
        // 6003 again lets the following one pass. That way the selfie and then the KTP status are
        // each flipped to fail on their own.
        server.server().setStep("081200000007", 6001, true);
        takeSelfie(ocr);
        awaitMain(() -> "fail".equals(ocr.binding.tvSelfieStatus.getText().toString()));
        assertFalse(ocr.binding.btnSubmit.isEnabled());
        server.server().setStep("081200000007", 6003, true);
        takeSelfie(ocr);
        awaitMain(() -> ocr.binding.btnSubmit.isEnabled());
        server.server().setStep("081200000007", 6001, true);
        takeKtpPhoto(ocr);
        awaitMain(() -> "fail".equals(ocr.binding.tvKtpStatus.getText().toString()));
        assertFalse(ocr.binding.btnSubmit.isEnabled());
        click(ocr.binding.btnSubmit);
        assertEquals("Sesuai Dengan KTP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickersOpenOnlyOnceTheirOptionsHaveCome() throws Exception {
        signIn("081200000020", 6005, false);
        // The base URL is changed only after signIn has read the user detail. From here on the
        // screens' calls go to a path the server does not answer, so no option list ever arrives.
        System.setProperty(LoanApi.BASE_URL_PROPERTY, server.server().url() + "gone/");  // every call fails
        DLBankCardVerifyActivity bank = Robolectric.setupActivity(DLBankCardVerifyActivity.class);
        click(bank.binding.bankInput);
        // With no options loaded, a click on a picker field adds no fragment.
        assertTrue(bank.getSupportFragmentManager().getFragments().isEmpty());
        DLContactsVerifyActivity contacts = Robolectric.setupActivity(DLContactsVerifyActivity.class);
        click(contacts.binding.educationText);
        click(contacts.binding.maritalText);
        assertTrue(contacts.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void contactsStepSavesTwoDifferentContactsAndOpensTheBankStep() throws Exception {
        signIn("081200000008", 6004, false, Manifest.permission.READ_CONTACTS);
        // Registers Contacts under the contacts authority, so the step's query of a picked data
        // URI reads ROWS.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        DLContactsVerifyActivity contacts = Robolectric.setupActivity(DLContactsVerifyActivity.class);
        // Both option lists must have arrived before a picker can open.
        awaitMain(() -> contacts.maritalList != null && contacts.educationList != null);

        click(contacts.binding.educationText);
        // After an education is chosen, the marital picker opens by itself, so Menikah is picked
        // without another click.
        pick(contacts, "Sarjana");
        pick(contacts, "Menikah");
        // Both contacts get row 1, which gives the same phone twice, so submit is refused with a
        // toast.
        click(contacts.binding.firstContactName);
        pickContact(contacts, 1);
        click(contacts.binding.secondContactName);
        pickContact(contacts, 1);
        assertTrue(contacts.binding.submitButton.isEnabled());
        click(contacts.binding.submitButton);
        assertEquals("Nomor ponsel kontak tidak dapat sama", ShadowToast.getTextOfLatestToast());

        // Tapping the phone field also opens the picker, and picking row 2 fills the name as well
        // as the number.
        click(contacts.binding.secondContactPhone);
        pickContact(contacts, 2);
        assertEquals("Siti", contacts.binding.secondContactName.getText().toString());
        click(contacts.binding.submitButton);
        awaitStarted(contacts, DLBankCardVerifyActivity.class);
    }

    @Test
    public void contactsJsonKeepsDigitsOnlyAndTheRelationshipOrder() throws Exception {
        signIn("081200000010", 6004, false);
        DLContactsVerifyActivity contacts = Robolectric.setupActivity(DLContactsVerifyActivity.class);
        // The first argument becomes maritalStatus and the second education. Phones keep their
        // digits only: "+62 812-3456-7890" becomes 6281234567890 and "(0813) 9999 0000" becomes
        // 081399990000.
        JsonObject json = JsonParser.parseString(contacts.buildRequestJson("2", "5", "Ani",
                "+62 812-3456-7890", "Siti", "(0813) 9999 0000")).getAsJsonObject();
        assertEquals("5", json.get("education").getAsString());
        assertEquals("2", json.get("maritalStatus").getAsString());
        JsonArray list = json.getAsJsonArray("cashUserContacts");
        assertEquals(2, list.size());
        // The first contact is sent with relationship 0 and the second with 1, in argument order.
        assertEquals("0", list.get(0).getAsJsonObject().get("relationship").getAsString());
        assertEquals("6281234567890", list.get(0).getAsJsonObject().get("contactsMobile").getAsString());
        assertEquals("1", list.get(1).getAsJsonObject().get("relationship").getAsString());
        assertEquals("Siti", list.get(1).getAsJsonObject().get("contactsName").getAsString());
        assertEquals("081399990000", list.get(1).getAsJsonObject().get("contactsMobile").getAsString());
    }

    @Test
    public void bankStepChecksTheCardNumbersAndOpensTheApplyPageOnHome() throws Exception {
        signIn("081200000012", 6005, false);
        DLBankCardVerifyActivity bank = Robolectric.setupActivity(DLBankCardVerifyActivity.class);
        // The card holder name comes filled in from the server's user detail.
        awaitMain(() -> "Budi Santoso".equals(bank.binding.nameInput.getText().toString()));

        click(bank.binding.bankInput);
        pick(bank, "BNI");
        // Nine digits keep submit disabled. Ten digits on both fields enable it even when they
        // differ; the mismatch is caught only on submit, with a toast.
        bank.binding.cardInput.setText("123456789");
        bank.binding.cardConfirmInput.setText("123456789");
        assertFalse(bank.binding.submitButton.isEnabled());
        bank.binding.cardInput.setText("1234567890");
        bank.binding.cardConfirmInput.setText("1234567891");
        assertTrue(bank.binding.submitButton.isEnabled());
        click(bank.binding.submitButton);
        assertEquals("Informasi nomor kartu bank berbeda", ShadowToast.getTextOfLatestToast());

        bank.binding.cardConfirmInput.setText("1234567890");
        click(bank.binding.submitButton);
        // A matching number starts home with showApply set, caches the card number and points
        // GlobalData.applyUrl at the apply page for this applyId.
        Intent home = awaitStarted(bank, DLHomeActivity.class);
        assertTrue(home.getBooleanExtra("showApply", false));
        assertEquals("1234567890", UserCache.getInstance().getCardNumber());
        assertTrue(GlobalData.applyUrl.endsWith("h5/apply?applyId=" + UserSession.getInstance().getApplyId()));
    }

    @Test
    public void titlesCountThreeOrFourSteps() throws Exception {
        signIn("081200000014", 6003, true);
        // The three-step titles open with a full-width parenthesis and close with an ASCII one;
        // the assertions match these characters exactly.
        assertEquals("Unggah Foto（1/3)", Robolectric.setupActivity(DLOcrVerifyActivity.class).binding.titleBar.titleText.getText().toString());
        assertEquals("Informasi Pribadi（2/3)", Robolectric.setupActivity(DLContactsVerifyActivity.class).binding.header.titleText.getText().toString());
        assertEquals("Informasi bank（3/3)", Robolectric.setupActivity(DLBankCardVerifyActivity.class).binding.titleBar.titleText.getText().toString());
        // Signing in again switches the same test to the four-step flow, where only the face title
        // uses full-width parentheses on both sides.
        signIn("081200000016", 6001, false);
        assertEquals("Pengenalan wajah（1/4）", Robolectric.setupActivity(DLFaceVerifyActivity.class).binding.titleBar.titleText.getText().toString());
        assertEquals("Unggah Foto(2/4)", Robolectric.setupActivity(DLOcrVerifyActivity.class).binding.titleBar.titleText.getText().toString());
        assertEquals("Informasi Pribadi(3/4)", Robolectric.setupActivity(DLContactsVerifyActivity.class).binding.header.titleText.getText().toString());
        assertEquals("Informasi bank(4/4)", Robolectric.setupActivity(DLBankCardVerifyActivity.class).binding.titleBar.titleText.getText().toString());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsStayOrGoHome() throws Exception {
        signIn("081200000018", 6004, false);
        DLContactsVerifyActivity step = Robolectric.setupActivity(DLContactsVerifyActivity.class);
        View dialog = pressBack(step);
        // The positive button only closes the exit dialog and starts nothing.
        click(dialog.findViewById(R.id.positiveButton));
        assertNull(step.getSupportFragmentManager().findFragmentByTag(String.valueOf(DIALOG_EXIT)));
        assertNull(shadowOf(step).getNextStartedActivity());

        // The negative button leaves for DLHomeActivity.
        click(pressBack(step).findViewById(R.id.negativeButton));
        assertEquals(DLHomeActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs in at a step and flow, keeps the user detail as the app does, grants the permissions. */
    private void signIn(String phone, int step, boolean threeStep, String... permissions) throws Exception {
        server.login(phone);
        server.server().setStep(phone, step, threeStep);
        // blockingFirst waits on this thread for the server's reply, so the session holds the new
        // step and flow before a screen reads it.
        UserSession.getInstance().saveUserDetail(LoanApi.getService().getUserDetail().blockingFirst().data);
        // With no permissions passed, nothing is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Idling before the click lets pending posts such as dialogs and adapters run first. Idling
     * after it lets the click's effects show before the next assertion.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it with getNext so a later call
     * sees the following start. It fails if the started screen is another class.
     */
    private static Intent awaitStarted(Activity activity, Class<?> screen) {
        ShadowActivity shadow = shadowOf(activity);
        awaitMain(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the capture screen (a device stand-in) that the step opened and hands its result back. */
    private static void capture(Activity step, Class<? extends Activity> screen) {
        ShadowActivity shadow = shadowOf(step);
        awaitMain(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent request = nextForResult(shadow);
        assertEquals(screen.getName(), request.getComponent().getClassName());
        // The capture screen is built with the step's own request intent. Whatever result it sets
        // during setup is handed to receiveResult, which matches the request and calls the step's
        // onActivityResult.
        ShadowActivity result = shadowOf(Robolectric.buildActivity(screen, request).setup().get());
        shadow.receiveResult(request, result.getResultCode(), result.getResultIntent());
    }

    /** Takes the activity the step started for a result off both of the shadow's lists. */
    private static Intent nextForResult(ShadowActivity shadow) {
        // startActivityForResult queues the intent on both lists. Dropping it from the plain list
        // keeps a later awaitStarted from seeing this request instead of the step's next screen.
        shadow.getNextStartedActivity();
        return shadow.getNextStartedActivityForResult().intent;
    }

    private static void takeKtpPhoto(DLOcrVerifyActivity ocr) {
        // The KTP image opens the camera dialog, and its take-photo button starts CameraActivity
        // for a result.
        click(ocr.binding.ivKtp);
        click(dialogView(ocr, DIALOG_OCR_CAMERA).findViewById(R.id.btn_take_photo));
        capture(ocr, CameraActivity.class);
    }

    private static void takeSelfie(DLOcrVerifyActivity ocr) {
        // The selfie opens CameraFaceActivity directly, with no dialog.
        click(ocr.binding.ivSelfie);
        capture(ocr, CameraFaceActivity.class);
    }

    private static View dialogView(FragmentActivity activity, int layoutId) {
        // The fragment is added after the main looper runs, so this waits for it before reading
        // its view.
        awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(layoutId)) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(layoutId)).getView();
    }

    private static View pressBack(Activity activity) {
        // Sends the back key straight to onKeyDown and expects the exit dialog to appear.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return dialogView((FragmentActivity) activity, DIALOG_EXIT);
    }

    /** Taps the row with this text in the open list picker. */
    private static void pick(FragmentActivity activity, String text) {
        // Idles so the picker dialog is shown and its RecyclerView has laid out rows.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView list = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.picker_list);
            // Only dialog-shown fragments are searched, and only rows the RecyclerView has bound
            // as children, so text in an unbound row is not found.
            for (int i = 0; list != null && ((DialogFragment) fragment).getShowsDialog() && i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.tv_pop);
                if (text.equals(row.getText().toString())) {
                    click(list.getChildAt(i));
                    return;
                }
            }
        }
        // No row with this text in any open picker fails the test.
        throw new AssertionError("no picker row " + text);
    }

    /** Answers the contact picker with contact n of the phone's address book. */
    private static void pickContact(Activity step, int n) {
        ShadowActivity shadow = shadowOf(step);
        // Takes the ACTION_PICK request that the last click started without waiting, so the click
        // must come right before.
        Intent request = nextForResult(shadow);
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The data URI ends in n, which Contacts.query uses as a 1-based row: n=1 is Ani and n=2
        // is Siti.
        shadow.receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/" + n)));
    }

    /** The phone's address book: two contacts, read as the contact picker's data rows. */
    public static class Contacts extends ContentProvider {
        /**
         * The two numbers differ, so picking rows 1 and 2 gives distinct contacts.
         */
        private static final String[][] ROWS = {{"Ani", "+62 812-1111-2222"}, {"Siti", "0813 3333 4444"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers a single row with these two columns, whatever projection,
            // selection or order is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The last path segment "2" selects ROWS[1]; a segment outside 1..2 or not a number
            // throws.
            cursor.addRow(ROWS[Integer.parseInt(uri.getLastPathSegment()) - 1]);
            return cursor;
        }

        /**
         * The remaining operations store nothing and report null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
