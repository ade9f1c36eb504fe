package app.rx

import android.content.Context
import app.toast.ToastUtil

/**
 * The receiver context is not used; the value goes to the ToastUtil singleton.
 */
fun Context.setRefreshToken(value: String) {
    ToastUtil.getInstance().saveRefreshToken(value)
}
