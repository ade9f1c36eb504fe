/*
 * Retrofit endpoints for SMS sign-in: one posts a prebuilt JSON body and returns a TokenDTO
 * response. The other posts a string map, which the registered converter serializes as the body.
 */
package app.passport.api

import io.reactivex.Observable
import com.dj.android.recorder.base.data.TokenDTO
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.RequestBody
import app.net.BaseResponse

interface SmsService {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/dms/account/signin-smscode")
    fun signInWithSms(@Body body: RequestBody)
        : Observable<BaseResponse<TokenDTO>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/dms/account/smscode")
    fun requestSmsCode(@Body params: Map<String, String>)
        : Observable<BaseResponse<Any>>

}
