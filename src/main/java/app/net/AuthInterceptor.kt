package app.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token it was built with as a bearer token on every request; an empty token sends none.
 */
class AuthInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
