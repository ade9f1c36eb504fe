package app.net

import com.zaltatix.android.core.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request of the app carries: the platform and the app id.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("appId", BuildConfig.APP_ID)
            .build()
        return chain.proceed(request)
    }
}
