/*
 * Retrofit upload endpoints: recognizeVin posts a string map as its body and returns a string
 * result. uploadFilePart sends one multipart part and returns an untyped response.
 */
package app.passport.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody
import app.net.BaseResponse

interface UploadService {


    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/platformwebapi/ocr/vin")
    fun recognizeVin(@Body params: Map<String, String>): Observable<BaseResponse<String>>


    @Multipart
    @POST("/platformwebapi/fileapi/uploadfile")
    fun uploadFilePart(@Part part : MultipartBody.Part)
        : Observable<BaseResponse<Any>>
}
