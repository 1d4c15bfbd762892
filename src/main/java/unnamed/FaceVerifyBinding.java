package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotor.ist.R;

/**
 * View binding for the face liveness step (R.layout.face_verify): the result block (picture,
 * status icon and text), the hint and the verify button.
 */
public final class FaceVerifyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final LinearLayout layoutResult;
    public final ImageView ivFace;
    public final ImageView ivStatus;
    public final TextView tvStatus;
    public final TextView tvHint;
    public final TextView btnVerify;

    private FaceVerifyBinding(LinearLayout rootView, TitleBarBinding titleBar, LinearLayout layoutResult,
                              ImageView ivFace, ImageView ivStatus, TextView tvStatus, TextView tvHint,
                              TextView btnVerify) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.layoutResult = layoutResult;
        this.ivFace = ivFace;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.btnVerify = btnVerify;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FaceVerifyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.face_verify, null, false));
    }

    public static FaceVerifyBinding bind(View rootView) {
        return new FaceVerifyBinding((LinearLayout) rootView,
                TitleBarBinding.bind(rootView.findViewById(R.id.title_bar)),
                rootView.findViewById(R.id.layout_result),
                rootView.findViewById(R.id.iv_face),
                rootView.findViewById(R.id.iv_status),
                rootView.findViewById(R.id.tv_status),
                rootView.findViewById(R.id.tv_hint),
                rootView.findViewById(R.id.btn_verify));
    }
}
