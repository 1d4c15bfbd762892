/*
 * Prompts the user to tick the agreement: constructing one shows a toast and shakes the given
 * CheckBox sideways.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;

public class CheckBoxShaker {


    public CheckBoxShaker(CheckBox cb) {

        ToastUtil.show("Silakan centang perjanjiannya");
        cb.startAnimation(createShakeAnimation());
    }

    public final Animation createShakeAnimation() {
        // CycleInterpolator(4) makes the 8-pixel horizontal offset swing back and forth through
        // four full cycles over the 301 ms duration, ending where it started.
        Animation shake = new TranslateAnimation(0, 8, 0, 0);
        shake.setInterpolator(new CycleInterpolator(4));
        shake.setDuration(300 + 1);
        return shake;
    }
}
