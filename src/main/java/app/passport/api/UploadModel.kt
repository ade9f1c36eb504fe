/*
 * Calls the upload endpoints: one asks the server to recognize a VIN from an image URL, the other
 * uploads a local file as a multipart part. Both reset the inherited params map first and
 * subscribe the caller's observer through the response transformer. The service is created lazily
 * from the Retrofit built in the base constructor.
 */
package app.passport.api

import io.reactivex.Observer
import app.bus.RxHelper
import app.session.TokenStore
import okhttp3.RequestBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import java.io.File
import app.net.AuthInterceptor

class UploadModel : BaseApiClient() {

    private val serviceLazy : Lazy<UploadService> = lazy {
        // retrofit is set in the base constructor, so it is non-null when this first runs.
        retrofit!!.create(UploadService::class.java)
    }

    override fun createInterceptor(): Interceptor {
        return AuthInterceptor(TokenStore.tokenStore.token)
    }

    fun getUploadService(): UploadService {
        return serviceLazy.value
    }

    fun recognizeVin(url : String, observer: Observer<String>) {
        // Clearing first keeps keys from an earlier request on this instance from being sent
        // again; the request sends its own copy.
        params.clear()
        putParam("imgurl", url)
        val o = getUploadService().recognizeVin(HashMap(params))
        subscribeWith(o.compose(RxHelper.responseTransformer()), observer)
    }

    fun uploadFile(filePath : String, quality: Float, observer: Observer<Any>) {
        params.clear()
        putFloatParam("quality", quality)
        val file = File(filePath)
        val mediaType: MediaType? = MediaType.parse("multipart/form-data")
        // The file's bytes are read when the body is written, not here, so a missing path fails
        // only then.
        val body: RequestBody = RequestBody.create(mediaType, file)
        // file.name becomes the filename in the part header, next to the form field name upfile.
        val part = MultipartBody.Part.createFormData("upfile", file.name, body)
        val o = getUploadService().uploadFilePart(part)
        subscribeWith(o.compose(RxHelper.responseTransformer()), observer)
    }

    companion object {

        fun getInstance() : UploadModel {
            // If createInstance returns null, this cast throws, so construction failures surface
            // here as an exception.
            return BaseApiClient.ServiceFactory.createInstance(UploadModel::class.java) as UploadModel
        }
    }
}
