package app.rx

import android.content.Context
import app.session.TokenStore

/**
 * The receiver context is not used; the value goes to the TokenStore singleton.
 */
fun Context.setRefreshToken(value: String) {
    TokenStore.tokenStore.saveRefreshToken(value)
}
