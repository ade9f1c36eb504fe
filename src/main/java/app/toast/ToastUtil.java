package app.toast;

import com.zaltatix.android.core.core.CoreApplication;

import ui.toast.ToastUtils;

/**
 * Shows a short centred toast through ToastUtils, from anywhere in the app.
 */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(String msg) {
        ToastUtils.showToastText(CoreApplication.getAppContext(), 0, msg);
    }
}
