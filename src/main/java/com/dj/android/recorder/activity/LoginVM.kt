/*
 * Holds the SMS login state that the layouts bind to: the phone, the code, a countdown value and
 * the click consumers. sendCode sets countdownText to CODE_SENT on success, and LoginActivity
 * watches for that value to open the code page. login then saves the token, publishes the refresh
 * token, requests MainActivity and finishes the screen.
 */
package com.dj.android.recorder.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.ActivityRoute
import app.bus.ResultObserver
import app.log.WebViewNavigator
import app.passport.api.BaseApiClient
import app.passport.api.SmsApi
import app.session.TokenStore
import app.view2.ViewClickConsumer
import com.dj.android.recorder.base.data.TokenDTO
import com.zaltatix.android.core.mvvm.CoreViewModel
import config.BuildFlags

/**
 * 短信验证码登录：登录页填手机号并发送验证码，验证码页输入验证码后登录并进入主页
 */
class LoginVM : CoreViewModel() {
    val phone = MutableLiveData<String>()
    /** 手机号不为空时显示清除按钮 */
    val btnEnabled = MutableLiveData(false)
    val code = MutableLiveData<String>()
    /** 验证码发送成功后为 CODE_SENT，验证码页由此开始倒计时 */
    val countdownText = MutableLiveData<String>()

    /**
     * A null or empty phone gives false; any other text gives true.
     */
    private val phoneWatcher = Observer<String> { btnEnabled.value = !it.isNullOrEmpty() }

    val sendCodeClick = object : ViewClickConsumer {
        override fun accept(value: View) {
            sendCode()
        }
    }

    val agreementClick = object : ViewClickConsumer {
        override fun accept(value: View) {
            WebViewNavigator.openWebView("用户协议", BuildFlags.baseUrl(BaseApiClient.BASE_URL) + "/agreement")
        }
    }

    val clearPhoneClick = object : ViewClickConsumer {
        override fun accept(value: View) {
            phone.value = ""
        }
    }

    val clearCodeClick = object : ViewClickConsumer {
        override fun accept(value: View) {
            code.value = ""
        }
    }

    init {
        // observeForever is tied to no lifecycle, so onCleared must remove this observer.
        phone.observeForever(phoneWatcher)
    }

    fun sendCode() {
        // A null phone is sent as an empty string.
        SmsApi.getInstance()!!.sendSmsCode(phone.value ?: "", object : ResultObserver<Any>(this) {
            override fun onResult(bean: Any?) {
                countdownText.value = CODE_SENT
            }
        })
    }

    fun login(code: String) {
        SmsApi.getInstance()!!.loginWithSms(phone.value ?: "", code, object : ResultObserver<TokenDTO>(this) {
            override fun onResult(token: TokenDTO?) {
                // A successful answer that carries no data does nothing.
                if (token == null) return
                TokenStore.tokenStore.saveToken(token.token)
                refreshTokenEvent().value = token.refresh_token
                intentEvent().value = ActivityRoute(MainActivity::class.java)
                finishEvent().value = true
            }
        })
    }

    override fun onCleared() {
        phone.removeObserver(phoneWatcher)
        super.onCleared()
    }

    companion object {
        /**
         * LoginActivity compares countdownText against this exact string.
         */
        const val CODE_SENT = "59s后重新发送"
    }
}
