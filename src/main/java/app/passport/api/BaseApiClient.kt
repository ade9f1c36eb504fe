package app.passport.api

import a7.s_2
import a9.n_2
import android.text.TextUtils
import app.bus.RxHelper
import b9.h_2
import config.AppConfig
import j8.b0_2
import j8.u_2
import j8.v_2
import j8.x_2
import java.util.concurrent.TimeUnit
import network.BaseInterceptor
import network.CommonInterceptor
import org.json.JSONObject

abstract class BaseApiClient {


    private val timeoutSeconds: Int = 30

    /**
     * Property initializers and init run before this body, so params exists and retrofit is null
     * for every new instance.
     */
    constructor() {
        if (retrofit ==null) {
            val builder = x_2().r()
            builder.j(30, TimeUnit.SECONDS)
                .k(30, TimeUnit.SECONDS)
                .d(30, TimeUnit.SECONDS)
                .a(BaseInterceptor())
                .a(CommonInterceptor())
                .a(createHttpClient())
            // The extra interceptor set to BODY is added only when AppConfig.DEBUG is true.
            if (AppConfig.DEBUG) {
                val interceptor = t8.a()
                interceptor.d(t8.a.a_2.BODY)
                builder.a(interceptor)
            }
            val ok = builder.c()
            val builder1 = n_2.b()
            builder1.c(BASE_URL)
                .g(ok)
                .b(c9.a.d())
                .a(h_2.d())

            retrofit = builder1.e()
        }
    }

    /**
     * This is called from the base constructor before subclass properties are initialized, so
     * implementations must not read their own fields.
     */
    abstract fun createHttpClient(): u_2

    @JvmField
    var params: MutableMap<String, String>

    @JvmField
    var retrofit: n_2? = null

    init {
        params = HashMap()
    }

    fun putParam(key: String, value: String) {
        // Empty keys are dropped without notice; empty values are still stored.
        if (TextUtils.isEmpty(key)) {
            return
        }
        params[key] = value
    }

    /**
     * Returns the live map, so callers that clear or edit it change what later requests send.
     */
    fun getParams(): MutableMap<String, String> {
        return params
    }

    fun buildJsonBody(): b0_2{
        // Builds a flat JSON object from params, e.g. mobile=1 becomes {"mobile":"1"}.
        return b0_2
            .f(v_2.d("application/json"),
                JSONObject(params).toString())
    }

    fun <T>subscribeWith(observable: a7.n_2<T>,
                                  observer: s_2<T>) {
        observable.f(RxHelper.schedulerTransformer()).a(observer)
    }

    fun getRetrofit(): n_2?{
        return retrofit
    }


    /**
     * 泛型实现的静态工厂方法，目前使用反射去实现
     */
    companion object ServiceFactory {
        const val BASE_URL = "https://api.example"

        /**
         * Needs an accessible no-arg constructor. Those two reflection failures print a trace and
         * return null; exceptions from the constructor itself propagate.
         */
        fun <T> createInstance(cls: Class<T>): T? {
            try {
                return cls.newInstance()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return null
        }
    }

}
