/*
 * Lazy singleton keeping access and refresh tokens in PrefsStore under fixed keys and exposing the
 * Recorder DAO. Its constructor opens the database from BaseApplication.context, so the first use
 * needs that context set, or the !! throws.
 */
package app.session

import app.session.RecorderDao
import app.prefs.PrefsStore
import com.dj.android.recorder.base.BaseApplication
import com.dj.android.recorder.base.db.BaseDB

class TokenStore private constructor() {

    private val tokenKey = "User_Token"
    private val refreshTokenKey = "User_REFRESH_TOKEN"
    private val db: BaseDB

    init {
        val context = BaseApplication.context
        db = BaseDB.getDatabase(context!!)
    }

    val recorderDao: RecorderDao
        get() = db.dao()

    val token: String
        get() {
            val token = PrefsStore.getInstance().getString(tokenKey)
            // An absent token comes back as an empty string.
            return token ?: ""
        }

    fun saveRefreshToken(refreshToken: String) {
        PrefsStore.getInstance().putString(refreshTokenKey, refreshToken)
    }

    fun saveToken(token: String) {
        PrefsStore.getInstance().putString(tokenKey, token)
    }

    companion object {
        private var instance: TokenStore? = null

        /**
         * The synchronized getter keeps two threads from each creating an instance.
         */
        @get:Synchronized
        val tokenStore: TokenStore
            get() {
                if (instance == null) {
                    instance = TokenStore()
                }
                return instance!!
            }
    }
}
