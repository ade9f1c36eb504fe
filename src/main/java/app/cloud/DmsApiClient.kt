/*
 * Sends lead-check and record-save requests to the DMS backend through one Retrofit service built
 * in the constructor. Its OkHttp client has 30-second timeouts and two interceptors: one for
 * headers and one given the session token. Bodies are converted with Gson, and calls use RxJava 2
 * adapters. Each public call unwraps BaseResponse with RxHelper.responseTransformer. subscribe
 * then applies RxHelper.schedulerTransformer and attaches the caller's observer. The companion
 * gives one shared instance.
 */
package app.cloud

import io.reactivex.Observable
import io.reactivex.Observer
import retrofit2.Retrofit
import android.text.TextUtils
import app.bus.RxHelper
import app.session.TokenStore
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.dj.android.recorder.entity.CheckResponseDTO
import com.dj.android.recorder.entity.SaveReqDTO
import com.dj.android.recorder.entity.SaveResponseDTO
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.OkHttpClient
import net.alsanix.GsonConverterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.net.BaseResponse
import config.BuildFlags
import app.net.AuthInterceptor
import app.net.HeaderInterceptor

class DmsApiClient {

    interface DmsService {
        @Headers("Content-Type: application/json", "Accept: application/json")
        @POST("/apps/lead/check-clue")
        fun checkClue(@Body params: MutableMap<String, Any?>): Observable<BaseResponse<CheckResponseDTO>>

        @Headers("Content-Type: application/json", "Accept: application/json")
        @POST("/apps/record/save")
        fun saveRecord(@Body dto: SaveReqDTO): Observable<BaseResponse<SaveResponseDTO>>
    }

    private val timeoutSeconds = 30
    /**
     * This is read only in init, so setting it afterwards doesn't change where requests go.
     */
    var baseUrl = "https://dms.service.example"
    /**
     * This is the shared body map for checkClue. Because checkClue clears it first, entries added
     * through putParam beforehand are dropped.
     */
    var params = HashMap<String, Any?>()

    private var retrofit: Retrofit? = null
    private var service: DmsService? = null

    init {
        if (null == retrofit) {
            val httpClientBuilder = OkHttpClient().newBuilder()
            val timeout = this.timeoutSeconds.toLong()
            val unit = TimeUnit.SECONDS
            httpClientBuilder.connectTimeout(timeout, unit)
            httpClientBuilder.readTimeout(timeout, unit)
            httpClientBuilder.writeTimeout(timeout, unit)
            httpClientBuilder.addInterceptor(HeaderInterceptor())
            // The token is read once here, when the shared instance is first built, and later
            // requests reuse this interceptor.
            httpClientBuilder.addInterceptor(AuthInterceptor(TokenStore.tokenStore.token))
            val httpClient = httpClientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(BuildFlags.baseUrl(baseUrl))
            retrofitBuilder.client(httpClient)
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            retrofit = retrofitBuilder.build()
            this.service = retrofit!!.create(DmsService::class.java)
        }
    }

    fun putParam(key: String, v: Any?) {
        // An empty key is skipped. A repeated key overwrites the earlier value, and a null value
        // is stored as is.
        if (TextUtils.isEmpty(key))
            return
        params[key] = v
    }

    fun checkClue(mobile: String, observer: Observer<CheckResponseDTO>) {
        // Clearing first leaves "mobile" as the only body entry; the request sends its own copy.
        this.params.clear()
        this.putParam("mobile", mobile)
        this.subscribe(
            service!!.checkClue(HashMap(this.params)).compose(RxHelper.responseTransformer()),
            observer
        )
    }

    fun saveRecord(dto: SaveReqDTO, observer: Observer<SaveResponseDTO>) {
        // The DTO goes out as the JSON request body through the Gson converter.
        this.subscribe(
            service!!.saveRecord(dto).compose(RxHelper.responseTransformer()),
            observer
        )
    }

    /**
     * A null observable returns without sending a request, and a null observer throws from the !!
     * assertion.
     */
    fun <T> subscribe(ob: Observable<T>?, observer: Observer<T>?) {
        if (null == ob) {
            return
        }
        ob.compose(RxHelper.schedulerTransformer()).subscribe(observer!!)
    }

    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DmsApiClient() }

        fun getInstance(): DmsApiClient = shared
    }
}
