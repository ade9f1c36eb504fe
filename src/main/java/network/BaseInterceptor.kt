package network

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with the answer's HTTP code and the time it took.
 */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Logger.logDebug("%s %s -> %d (%d ms)", request.method(), request.url(), response.code(),
            System.currentTimeMillis() - start)
        return response
    }
}
