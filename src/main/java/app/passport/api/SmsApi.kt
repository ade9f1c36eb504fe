/*
 * Sends the SMS sign-in requests: one asks for a verification code, the other exchanges number and
 * code for a TokenDTO. Each call clears the inherited params map, refills it, and builds the
 * request with the lazily created service. It then subscribes the caller's observer through the
 * response transformer.
 */
package app.passport.api

import io.reactivex.Observer
import app.bus.RxHelper
import app.session.TokenStore
import com.dj.android.recorder.base.data.TokenDTO
import okhttp3.Interceptor
import app.net.AuthInterceptor

class SmsApi : BaseApiClient() {

    private val serviceLazy : Lazy<SmsService?> = lazy {
        getRetrofit()?.create(SmsService::class.java)
    }

    override fun createInterceptor(): Interceptor {
        // The token is read once, when this instance is constructed.
        return AuthInterceptor(TokenStore.tokenStore.token)
    }

    fun getService(): SmsService? {
        return serviceLazy.value
    }

    fun loginWithSms(mobile: String, verifyCode: String
                     , observer: Observer<TokenDTO>){
        val params = getParams()
        params.clear()
        putParam("mobile", mobile)
        putParam("smscode", verifyCode)
        val o = getService()!!.signInWithSms(buildJsonBody())
        subscribeWith(o.compose(RxHelper.responseTransformer()), observer)
    }

    fun sendSmsCode(mobile: String,
                    observer: Observer<Any>){
        val params = getParams()
        params.clear()
        putParam("mobile", mobile)
        putParam("type", "signin")
        // Sends the params map itself as the body, whereas loginWithSms sends a prebuilt JSON
        // RequestBody.
        val o = getService()!!.requestSmsCode(getParams())
        subscribeWith(o.compose(RxHelper.responseTransformer()),observer)
    }

    companion object {
        fun getInstance() : SmsApi? {
            return BaseApiClient.ServiceFactory.createInstance(SmsApi::class.java)
        }
    }
}
