/*
 * Fetches a temporary COS sign from one endpoint, either asynchronously through an observer or by
 * blocking the calling thread. The constructor builds an OkHttp client with 30-second timeouts,
 * adds Gson and RxJava 2 adapters, and creates the service that both fetch methods use. Both paths
 * unwrap BaseResponse<CosSignEntity> with RxHelper.responseTransformer. The async path also
 * applies RxHelper.schedulerTransformer. The companion hands out one shared instance.
 */
package app.cloud

import io.reactivex.Observable
import io.reactivex.Observer
import retrofit2.Retrofit
import app.bus.RxHelper
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.dj.android.recorder.entity.CosSignEntity
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.OkHttpClient
import net.alsanix.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.net.BaseResponse
import config.BuildFlags

class CosSignClient {

    interface CosSignService {
        @Headers("Content-Type: application/json", "Accept: application/json")
        @POST("/cos/get-tmp-sign")
        fun getTmpSign(): Observable<BaseResponse<CosSignEntity>>
    }

    private val timeoutSeconds = 30
    /**
     * This is read only while init runs, so assigning it later leaves the built service unchanged.
     * It is declared above init so that it already holds its value when init reads it.
     */
    var baseUrl = "https://common.service.example"

    private var retrofit: Retrofit? = null
    private var service: CosSignService? = null

    init {
        if (null == retrofit) {
            val httpClientBuilder = OkHttpClient().newBuilder()
            val timeout = this.timeoutSeconds.toLong()
            val unit = TimeUnit.SECONDS
            httpClientBuilder.connectTimeout(timeout, unit)
            httpClientBuilder.readTimeout(timeout, unit)
            httpClientBuilder.writeTimeout(timeout, unit)
            val httpClient = httpClientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(BuildFlags.baseUrl(baseUrl))
            retrofitBuilder.client(httpClient)
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            retrofit = retrofitBuilder.build()
            this.service = retrofit!!.create(CosSignService::class.java)
        }
    }

    fun getCosSign(observer: Observer<CosSignEntity>) {
        subscribe(
            service!!.getTmpSign().compose(RxHelper.responseTransformer()),
            observer
        )
    }

    /** Asks for a sign on the calling thread and waits for it. */
    fun fetchCosSign(): CosSignEntity =
        service!!.getTmpSign().compose(RxHelper.responseTransformer()).blockingFirst()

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
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CosSignClient() }

        fun getInstance(): CosSignClient = shared
    }
}
