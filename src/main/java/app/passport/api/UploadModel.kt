package app.passport.api

import a7.s_2
import app.bus.RxHelper
import app.session.TokenStore
import j8.b0_2
import j8.u_2
import j8.v_2
import j8.w_2
import java.io.File
import network.BaseRequestModel
import network.ModelRegistry
import network.TokenInterceptor

class UploadModel : BaseRequestModel() {

    /**
     * The service is built once, on first access, and reused for every later call on this
     * instance.
     */
    private val serviceLazy : Lazy<UploadService> = lazy {
        retrofit.d(UploadService::class.java)
    }

    override fun createInterceptor(): u_2 {
        // The token is read when this method runs, not on each request.
        return TokenInterceptor(TokenStore.getInstance().token)
    }

    fun getUploadService(): UploadService {
        return serviceLazy.value
    }

    fun uploadImage(url : String, observer: s_2<String>) {
        // Clearing first keeps keys from an earlier request on this instance from being sent
        // again.
        params.clear()
        putParam("imgurl", url)
        val o = getUploadService().recognizeVin(params)
        subscribeWith(o.f(RxHelper.responseTransformer()), observer)
    }

    fun uploadFile(filePath : String, quality: Float, observer: s_2<Any>) {
        params.clear()
        putFloatParam("quality", quality)
        val file = File(filePath)
        val mediaType: v_2 = v_2.d("multipart/form-data")
        val body: b0_2 = b0_2.e(mediaType, file)
        // The part is named "upfile" and carries the file's own name, e.g. "a.jpg" for "/x/a.jpg".
        val part = w_2.b.c("upfile", file.name, body)
        val o = getUploadService().uploadFilePart(part)
        subscribeWith(o.f(RxHelper.responseTransformer()), observer)
    }

    companion object {

        fun getInstance() : UploadModel {
            // The cast throws if the registry returns null or an object of another type.
            return ModelRegistry.getPresent(UploadModel::class.java) as UploadModel
        }
    }
}
