/*
 * Uploads a photo file, then runs recognizeVin on whatever the upload returns, and reports through
 * a LiveData flag when recognition has ended. uploadImage hands its String result straight to
 * recognizePhoto. Both the success and the error callbacks of recognizePhoto post true, so the
 * flag signals that recognition finished, not that it succeeded.
 */
package com.dj.android.recorder.base.util

import android.text.TextUtils
import app.passport.api.UploadModel
import com.zaltatix.android.core.mvvm.CoreViewModel
import androidx.lifecycle.MutableLiveData
import app.bus.ResultObserver
import app.toast.ToastUtil

public class CameraVM : CoreViewModel() {
    /**
     * Backing field for recognizeResult; only the recognizePhoto callbacks write to it.
     */
    private val recognizeResultData = MutableLiveData<Boolean>()

    /**
     * 识别图片
     *
     * @param filePath 文件路径
     */
    fun recognizePhoto(filePath: String) {
        UploadModel.getInstance().recognizeVin(filePath, object : ResultObserver<String>(this) {
            override fun onError(e: Throwable) {
                super.onError(e)
                // The error path posts true as well, so observers waiting for completion are
                // released even when recognition fails.
                recognizeResult.setValue(true)
            }

            override fun onResult(bean: String) {
                // Posted before the content check, so an empty or short result still counts as
                // finished. For example, a 16-character result shows the retry toast, while 17 or
                // more characters show nothing.
                recognizeResult.setValue(true)
                if (TextUtils.isEmpty(bean)) {
                    ToastUtil.getInstance().show("识别错误，请重新识别")
                } else if (bean.length < 17) {
                    ToastUtil.getInstance().show("识别错误，请重新识别")
                }
            }
        })
    }

    val recognizeResult: MutableLiveData<Boolean>
        get() = this.recognizeResultData

    /**
     * 上传图片
     *
     * @param filePath 文件路径
     */
    fun uploadImage(filePath: String) {
        UploadModel.getInstance().uploadFile(filePath, 1.0f, object : ResultObserver<Any>(this) {
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtil.getInstance().show("图片上传失败，请重试")
            }

            override fun onResult(bean: Any) {
                // The upload result is cast to String and used as the recognizeVin argument; a
                // non-String result throws ClassCastException here.
                recognizePhoto(bean as String)
            }
        })
    }
}
