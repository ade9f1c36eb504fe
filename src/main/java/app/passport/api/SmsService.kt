package app.passport.api

import a7.n_2
import com.dj.android.recorder.base.data.TokenDTO
import d9.k_2
import d9.o_2
import j8.b0_2
import network.BaseResponse

interface SmsService {
    /**
     * Sign-in takes a prebuilt JSON body; the code request takes the raw map.
     */
    @k_2("Content-Type: application/json", "Accept: application/json")
    @o_2("/dms/account/signin-smscode")
    fun signInWithSms(@d9.a body: b0_2)
        : n_2<BaseResponse<TokenDTO>>

    @k_2("Content-Type: application/json", "Accept: application/json")
    @o_2("/dms/account/smscode")
    fun requestSmsCode(@d9.a params: Map<String, String>)
        : n_2<BaseResponse<Any>>

}
