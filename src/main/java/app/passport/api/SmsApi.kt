package app.passport.api

import a7.s_2
import app.bus.RxHelper
import app.session.TokenStore
import com.dj.android.recorder.base.data.TokenDTO
import j8.u_2
import network.TokenInterceptor

class SmsApi : BaseApiClient() {

    private val serviceLazy : Lazy<SmsService?> = lazy {
        // This is null when the base client has no retrofit.
        getRetrofit()?.d(SmsService::class.java)
    }

    override fun createHttpClient(): u_2 {
        // Runs during the base constructor, so the token is read once per instance.
        return TokenInterceptor(TokenStore.getInstance().token)
    }

    fun getService(): SmsService? {
        return serviceLazy.value
    }

    fun loginWithSms(mobile: String, verifyCode: String
                     , observer: s_2<TokenDTO>){
        val params = getParams()
        params.clear()
        putParam("mobile", mobile)
        putParam("smscode", verifyCode)
        // Throws NullPointerException when the service could not be created.
        val o = getService()!!.signInWithSms(buildJsonBody())
        subscribeWith(o.f(RxHelper.responseTransformer()), observer)
    }

    fun sendSmsCode(mobile: String,
                    observer: s_2<Any>){
        val params = getParams()
        params.clear()
        putParam("mobile", mobile)
        putParam("type", "signin")
        // Sends the map itself, whereas loginWithSms wraps the same fields in a JSON body.
        val o = getService()!!.requestSmsCode(getParams())
        subscribeWith(o.f(RxHelper.responseTransformer()),observer)
    }

    companion object {
        fun getInstance() : SmsApi? {
            // Each call creates a fresh instance by reflection. It returns null if instantiation
            // fails.
            return BaseApiClient.ServiceFactory.createInstance(SmsApi::class.java)
        }
    }
}
