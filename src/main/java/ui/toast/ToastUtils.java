/*
 * Shows centered toasts that use a custom layout holding an optional image and a text. postToast
 * hops to the main thread through a Handler, then formats the text with String.format before
 * building the toast. The most recently created toast is kept in a static field.
 */
package ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatix.android.core.R;

public class ToastUtils {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast currentToast = null;

    public static void showToastArgs(final Context context, final int imageId, final String text, final int length, final Object[] params) {
        showFormattedToast(context, imageId, text, length, params);
    }

    public static void showToastText(final Context context, final int imageId, final String text){
        showCustomToast(context, imageId, text, Toast.LENGTH_SHORT);
    }

    /**
     * Posting to the main looper lets any thread call this. Because text is used as a format
     * string, a literal "%" in it must be written as "%%".
     */
    public static void postToast(final Context context, final int imageId, final String text, final Object... args) {
        mainHandler.post(new Runnable() {
            public void run() {
                ToastUtils.showToastArgs(context, imageId, text, Toast.LENGTH_SHORT, args);
            }
        });
    }

    public static void showCustomToast(Context context, int imageId, String text, int duration) {
        // The Toast is built from the application context, while the layout is inflated with the
        // given context.
        currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
        View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.base_toast, null);
        ImageView image = (ImageView) toastLayout.findViewById(R.id.base_toast_img);
        TextView tv = (TextView) toastLayout.findViewById(R.id.base_toast_tv);
        // An imageId of 0 hides the image, so only the text is shown.
        if (imageId == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setImageResource(imageId);
            image.setVisibility(View.VISIBLE);
        }
        tv.setText(text);
        currentToast.setView(toastLayout);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(duration);
        currentToast.show();
    }

    public static void showFormattedToast(Context context, int imageId, String text, int length, Object... args) {
        showCustomToast(context, imageId, String.format(text, args), length);
    }
}
