package app.passport.api

import a7.n_2
import d9.k_2
import d9.l_2
import d9.o_2
import d9.q_2
import j8.w_2
import network.BaseResponse

interface UploadService {


    /**
     * The headers declare JSON for both the request and the response.
     */
    @k_2("Content-Type: application/json", "Accept: application/json")
    @o_2("/platformwebapi/ocr/vin")
    fun recognizeVin(@d9.a params: Map<String, String>): n_2<BaseResponse<String>>


    @l_2
    @o_2("/platformwebapi/fileapi/uploadfile")
    fun uploadFilePart(@q_2 part : w_2.b)
        : n_2<BaseResponse<Any>>
}
