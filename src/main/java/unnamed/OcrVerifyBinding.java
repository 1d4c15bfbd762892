/*
 * Binds every view of the identity step once, when the binding is created, so the screen sets
 * images, placeholders, statuses and retake buttons through fields instead of lookups. inflate
 * creates the layout with no parent and passes it to bind. The title bar is an included layout,
 * bound by its own TitleBarBinding. The KTP and selfie halves mirror each other: the picture, the
 * placeholder group, the status group with its icon and text, and the retake button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the KTP and selfie step (R.layout.ocr_verify): each picture with its
 * placeholder, status and retake button, the tips, the fields read from the KTP and submit.
 */
public final class OcrVerifyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView tvKtpHint;
    public final ImageView ivKtp;
    public final LinearLayout layoutKtpPlaceholder;
    public final TextView tvKtpPlaceholder;
    public final LinearLayout layoutKtpStatus;
    public final ImageView ivKtpStatus;
    public final TextView tvKtpStatus;
    public final TextView btnKtpRetake;
    public final LinearLayout layoutNoSelfieTip;
    public final LinearLayout layoutSelfieTip;
    public final LinearLayout layoutSelfie;
    public final ImageView ivSelfie;
    public final LinearLayout layoutSelfiePlaceholder;
    public final TextView tvSelfiePlaceholder;
    public final LinearLayout layoutSelfieStatus;
    public final ImageView ivSelfieStatus;
    public final TextView tvSelfieStatus;
    public final TextView btnSelfieRetake;
    public final EditText etIdNo;
    public final EditText etName;
    public final TextView btnSubmit;

    /**
     * Takes a plain View and casts it, so bind throws ClassCastException if the layout's root is
     * not a LinearLayout.
     */
    private OcrVerifyBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // TitleBarBinding gets the view found under the id title_bar, so that id has to stay on
        // the included title bar for the binding to find it.
        this.titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        // Every lookup searches only this layout's tree, so ids used elsewhere in the app do not
        // interfere.
        this.tvKtpHint = rootView.findViewById(R.id.tv_ktp_hint);
        this.ivKtp = rootView.findViewById(R.id.iv_ktp);
        this.layoutKtpPlaceholder = rootView.findViewById(R.id.layout_ktp_placeholder);
        this.tvKtpPlaceholder = rootView.findViewById(R.id.tv_ktp_placeholder);
        this.layoutKtpStatus = rootView.findViewById(R.id.layout_ktp_status);
        this.ivKtpStatus = rootView.findViewById(R.id.iv_ktp_status);
        this.tvKtpStatus = rootView.findViewById(R.id.tv_ktp_status);
        this.btnKtpRetake = rootView.findViewById(R.id.btn_ktp_retake);
        this.layoutNoSelfieTip = rootView.findViewById(R.id.layout_no_selfie_tip);
        this.layoutSelfieTip = rootView.findViewById(R.id.layout_selfie_tip);
        this.layoutSelfie = rootView.findViewById(R.id.layout_selfie);
        this.ivSelfie = rootView.findViewById(R.id.iv_selfie);
        this.layoutSelfiePlaceholder = rootView.findViewById(R.id.layout_selfie_placeholder);
        this.tvSelfiePlaceholder = rootView.findViewById(R.id.tv_selfie_placeholder);
        this.layoutSelfieStatus = rootView.findViewById(R.id.layout_selfie_status);
        this.ivSelfieStatus = rootView.findViewById(R.id.iv_selfie_status);
        this.tvSelfieStatus = rootView.findViewById(R.id.tv_selfie_status);
        this.btnSelfieRetake = rootView.findViewById(R.id.btn_selfie_retake);
        this.etIdNo = rootView.findViewById(R.id.et_id_no);
        this.etName = rootView.findViewById(R.id.et_name);
        this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OcrVerifyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied; whatever
        // container the root goes into supplies its size.
        return bind(inflater.inflate(R.layout.ocr_verify, null, false));
    }

    /**
     * Serves a view that was inflated elsewhere, in the same way inflate uses it.
     */
    public static OcrVerifyBinding bind(View rootView) {
        return new OcrVerifyBinding(rootView);
    }
}
