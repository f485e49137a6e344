/*
 * Only builds a short-duration toast; the caller must still call show().
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastMaker {
    public static Toast makeToast(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
