/*
 * Base for API clients that own a Retrofit instance backed by OkHttp and gather request parameters
 * in a mutable string map. Kotlin runs field initializers before this constructor body, so
 * retrofit is null there. Each new instance therefore builds its own client with 30-second
 * timeouts. Subclasses supply one interceptor, fill params, send them as a JSON body or as the map
 * itself, and subscribe through subscribeWith.
 */
package app.passport.api

import io.reactivex.Observable
import io.reactivex.Observer
import retrofit2.Retrofit
import android.text.TextUtils
import app.bus.RxHelper
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import config.BuildFlags
import okhttp3.RequestBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import net.alsanix.GsonConverterFactory
import network.BaseInterceptor
import app.net.HeaderInterceptor
import org.json.JSONObject

abstract class BaseApiClient {


    private val timeoutSeconds: Int = 30

    constructor() {
        if (retrofit ==null) {
            val builder = OkHttpClient().newBuilder()
            builder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .addInterceptor(BaseInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(createInterceptor())
            // The extra interceptor set to BODY is added only when BuildFlags.DEBUG is true.
            if (BuildFlags.DEBUG) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                // Added last, so it logs each request as the earlier interceptors left it.
                builder.addInterceptor(interceptor)
            }
            val httpClient = builder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(BuildFlags.baseUrl(BASE_URL))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            retrofit = retrofitBuilder.build()
        }
    }

    /**
     * Called from the base constructor before the subclass's own fields are initialized, so
     * implementations must not read them.
     */
    abstract fun createInterceptor(): Interceptor

    @JvmField
    var params: MutableMap<String, String>

    @JvmField
    var retrofit: Retrofit? = null

    init {
        params = HashMap()
    }

    /**
     * Empty keys are ignored; a repeated key overwrites its earlier value.
     */
    fun putParam(key: String, value: String) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        params[key] = value
    }

    /**
     * Stores the float's toString form, e.g. 0.8f becomes "0.8".
     */
    fun putFloatParam(key: String, value: Float) {
        putParam(key, value.toString())
    }

    /**
     * Returns the live map, not a copy, so a caller's changes reach every later request built from
     * this instance.
     */
    fun getParams(): MutableMap<String, String> {
        return params
    }

    /**
     * Serializes the current params into a flat JSON object of strings, e.g. {"mobile":"123"}.
     */
    fun buildJsonBody(): RequestBody{
        return RequestBody
            .create(MediaType.parse("application/json"),
                JSONObject(params).toString())
    }

    fun <T>subscribeWith(observable: Observable<T>,
                                  observer: Observer<T>) {
        // Subscribing here starts the request.
        observable.compose(RxHelper.schedulerTransformer()).subscribe(observer)
    }

    fun getRetrofit(): Retrofit?{
        return retrofit
    }


    /**
     * 泛型实现的静态工厂方法，目前使用反射去实现
     */
    companion object ServiceFactory {
        const val BASE_URL = "https://api.example"

        /**
         * Needs a public no-argument constructor; on InstantiationException or
         * IllegalAccessException it prints the trace and returns null.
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
