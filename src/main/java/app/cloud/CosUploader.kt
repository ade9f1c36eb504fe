/*
 * Uploads local files to a COS bucket using a temporary sign from CosSignClient. On construction
 * it asks for the sign. When the sign arrives, it is stored, and a CosXmlSimpleService is built
 * from its region and the inner credential provider. upload derives an object key from the file
 * path and starts a transfer into the sign's bucket. The provider renews the sign when the
 * transfer needs credentials after the old sign has expired. The companion gives one shared
 * instance.
 */
package app.cloud

import app.bus.ResultObserver
import app.log.HashUtil
import com.dj.android.recorder.App
import com.dj.android.recorder.entity.CosSignEntity
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import java.io.File
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

class CosUploader {

    private lateinit var signEntity: CosSignEntity
    private lateinit var cosXmlService: CosXmlSimpleService

    /**
     * The sign arrives asynchronously; until onResult runs, signEntity and cosXmlService are
     * uninitialized, and upload throws UninitializedPropertyAccessException. If it never came,
     * the next upload asks for it again.
     */
    init {
        fetchSignAndInit()
    }

    // Object key: two directory levels from the MD5 prefix, then the MD5 name with the original extension.
    fun buildObjectKey(path: String): String {
        // The extension is everything from the last dot onward, dot included, and a path with no
        // dot gives index -1, so substring throws. For example, /a/take1.mp3 whose hash starts
        // ab12 becomes ab/12/ab12….mp3.
        val extension = path.substring(path.lastIndexOf("."), path.length)
        val baseName = HashUtil.encodeMD5(path)
        val dir1 = baseName.substring(0, 2)
        val dir2 = baseName.substring(2, 4)
        return dir1 + File.separatorChar + dir2 + File.separatorChar + baseName + extension
    }

    fun fetchSignAndInit() {
        CosSignClient.getInstance().getCosSign(object : ResultObserver<CosSignEntity>(true) {
            override fun handleError(e: Throwable) {
                super.handleError(e)
            }

            override fun onResult(bean: CosSignEntity) {
                // signEntity must be set before createService is called, because createService
                // reads its region.
                signEntity = bean
                createService()
            }
        })
    }

    fun createService() {
        val cosXmlServiceConfig: CosXmlServiceConfig =
            CosXmlServiceConfig.Builder().setRegion(signEntity.region).isHttps(true).builder()
        //引入Application的context
        val context = App.instance!!.applicationContext
        // The provider is inner, so it shares this uploader's signEntity. App.instance!! throws if
        // the application instance is null.
        cosXmlService = CosXmlSimpleService(context, cosXmlServiceConfig, CosCredentialProvider())
    }

    fun upload(srcPath: String, listener: CosXmlResultListener) {
        if (!::cosXmlService.isInitialized) fetchSignAndInit()
        val transferConfig: TransferConfig = TransferConfig.Builder().build()
        // Each call makes a new TransferManager, and every one of them runs over the same
        // cosXmlService.
        val transferManager = TransferManager(cosXmlService, transferConfig)
        val cosPath = buildObjectKey(srcPath)
        // The bucket comes from the sign held at this moment, which the credential provider may
        // have replaced since construction.
        val uploadTask = transferManager.upload(signEntity.bucket, cosPath, srcPath, null)
        uploadTask.setCosXmlProgressListener { complete: Long, target: Long ->
            onProgress(
                complete,
                target
            )
        }
        uploadTask.setCosXmlResultListener(listener)
        uploadTask.setTransferStateListener { state: TransferState? ->
            onStateChanged(
                state
            )
        }
    }

    /**
     * Inner so it reads the outer signEntity; credentials come from the sign held at call time,
     * which is first replaced by a new one, asked for on the transfer's thread, once expired.
     */
    inner class CosCredentialProvider : BasicLifecycleCredentialProvider() {
        @Throws(QCloudClientException::class)
        public override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            // expiredTime is compared in seconds. With expiredTime 1700 and a clock of 1700500 ms,
            // 1700 <= 1700 holds, so a new sign is fetched, blocking this thread until it arrives
            // or the request errors.
            if (signEntity.expiredTime <= System.currentTimeMillis() / 1000) {
                signEntity = CosSignClient.getInstance().fetchCosSign()
            }
            return SessionQCloudCredentials(
                signEntity.credentials.tmpSecretId,
                signEntity.credentials.tmpSecretKey,
                signEntity.credentials.sessionToken,
                signEntity.startTime,
                signEntity.expiredTime
            )
        }
    }

    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CosUploader() }

        fun getInstance(): CosUploader = shared

        fun onStateChanged(state: TransferState?) {
        }

        fun onProgress(complete: Long, target: Long) {
        }
    }
}
