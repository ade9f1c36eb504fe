/*
 * Runs a full-screen photo capture screen on the legacy android.hardware.Camera API, with a
 * viewfinder overlay drawn over a SurfaceView preview. After onRequestResult calls initSurface,
 * the surface callback opens camera 0. configureCameraParameters then picks the preview and
 * picture sizes and a focus mode, decides whether flash can be used, and keeps the shared
 * Camera.Parameters that the flash and focus handlers later edit and reapply. A capture tap calls
 * takePicture, and onPictureTaken crops the JPEG to the framing rectangle, saves it, hands its
 * path to the view model and restarts the preview.
 */
package com.dj.android.recorder.base.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Environment
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import app.config.DisplayConstants
import imaging.BitmapUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dj.android.recorder.base.R
import com.dj.android.recorder.base.util.CameraVM
import com.zaltatix.android.core.widget.scan.ViewfinderView
import databinding.BaseCameraLayoutBinding
import app.toast.ToastUtil
import scanner.CameraManager
import scanner.ScanOptions
import androidx.lifecycle.Observer
import storage.AppPaths
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

@SuppressLint("NewApi")
@Route(path = "/base/CamreAct")
class CameraAct : BaseActivity<CameraVM, BaseCameraLayoutBinding>() {
    /**
     * Set by initSurface and passed to setPreviewDisplay in openCamera, so the surface setup has
     * to come before the camera opens.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Null when no camera is held; releaseCamera resets it to null, which makes a repeated release
     * do nothing.
     */
    private var camera: Camera? = null
    /**
     * One Parameters object read in configureCameraParameters and then edited in place by the
     * flash and focus handlers, each of which writes it back through camera.parameters so the
     * change takes effect.
     */
    private var cameraParameters: Camera.Parameters? = null
    /**
     * True only between startPreview and the next takePicture or release; surfaceChanged and
     * onCaptureClick act only while it is set.
     */
    private var previewing = false
    /**
     * Set by configureCameraParameters from the focus modes the device lists.
     */
    private var autoFocusSupported = false
    /**
     * Set by configureCameraParameters: true only when the device lists torch or on.
     */
    private var flashSupported = false
    /**
     * Flipped by each flash tap while flash is supported; it starts off.
     */
    private var torchOn = false
    private var cameraManager: CameraManager? = null
    private var lastSavedPath: String? = null
    private val shutterCallback = Camera.ShutterCallback {
        onShutter()
    }
    private val rawCallback = Camera.PictureCallback { data, camera ->
        onRawPictureTaken(data, camera)
    }
    private val pictureCallback = Camera.PictureCallback { data, camera ->
        onPictureTaken(data, camera)
    }

    override fun getLayoutId() = R.layout.base_camera_layout

    /**
     * Starts the surface setup, which in turn opens the camera once the surface exists.
     */
    override fun onRequestResult() {
        intent.getIntExtra(TAG, DisplayConstants.getSecondConstant())
        initSurface()
    }

    override fun initView() {
        super.initView()
        binding.setVm(viewModel)
        binding.closeButton.setOnClickListener { view -> onCloseClick(view) }
        binding.flashButton.setOnClickListener { view -> onFlashClick(view) }
        binding.captureButton.setOnClickListener { view -> onCaptureClick(view) }
        if (config != null) {
            config!!.fail()
        }
        intent.getStringExtra("carId")
        // Full screen, and the screen is kept on while this activity is visible.
        window.setFlags(
            FLAG_FULLSCREEN,
            FLAG_FULLSCREEN
        )
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        // The overlay and onPictureTaken read the same CameraManager, so the overlay and the crop
        // use the same framing rectangle source.
        val vfView = ViewfinderView(this)
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Aligned top and bottom with camera_root so the overlay spans the preview's height.
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.camera_root)
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_root)
        val baseTipBuilder = ScanOptions.Builder()
        baseTipBuilder.setTipText("请放入扫描框内拍摄")
        baseTipBuilder.setTipTextSize(13)
        val baseTipOption = baseTipBuilder.build()
        cameraManager = CameraManager(this, baseTipOption)
        vfView.setCameraManager(cameraManager)
        vfView.setScannerOptions(baseTipOption)
        binding.cameraContainer.addView(vfView, params)
    }

    override fun observeData() {
        viewModel.recognizeResult.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(obj: Any?) {
                    // Each emission must be a Boolean or this cast throws; true enables the
                    // capture button and false disables it.
                    onObserve(obj as Boolean)
                }

                fun onObserve(enabled: Boolean) {
                    binding.captureButton.isEnabled = enabled
                }
            }
        )
    }

    private fun onRawPictureTaken(
        data: ByteArray,
        camera: Camera?
    ) {

    }

    /**
     * Runs after the one-shot focus from startAutoFocus. On success it leaves auto mode, switches
     * to continuous-picture where that is listed and otherwise to auto, then reapplies the
     * parameters. On failure the mode stays auto.
     */
    private fun onAutoFocusComplete(success: Boolean, camera: Camera) {
        if (success) {
            camera.cancelAutoFocus()
            val focusModes = cameraParameters!!.supportedFocusModes
            if (focusModes.contains("continuous-picture")) {
                cameraParameters!!.focusMode = "continuous-picture"
            } else if (focusModes.contains("auto")) {
                cameraParameters!!.focusMode = "auto"
            }
            camera.parameters = cameraParameters
        }
    }

    private fun onShutter() {

    }

    private fun onFlashClick(view: View) {
        // flashSupported is false both when the device lists no flash modes and when it lists
        // neither torch nor on, so both cases reach the toast branch.
        if (flashSupported) {
            torchOn = !torchOn
            if (torchOn) {
                // "on" where the device lists no torch, as configureCameraParameters allows.
                cameraParameters!!.flashMode = if (cameraParameters!!.supportedFlashModes.contains("torch")) "torch" else "on"
            } else {
                cameraParameters!!.flashMode = "off"
            }
            // The new flash mode reaches the camera only through this reassignment.
            camera!!.parameters = cameraParameters
        } else {
            ToastUtil.getInstance().show("不支持开启闪光灯")
        }
    }

    private fun onCaptureClick(view: View) {
        // Only while the preview runs: it halts from takePicture until onPictureTaken starts it
        // again, so a second tap before that (or one with no camera open) is ignored.
        if (!previewing) return
        previewing = false
        camera!!.takePicture(null, null, pictureCallback)
    }

    private fun onCloseClick(view: View) {
        // Closing returns DisplayConstants.getFirstConstant() as the result code.
        setResult(DisplayConstants.getFirstConstant())
        finish()
    }

    /**
     * Called once per takePicture with JPEG bytes, since pictureFormat is set to JPEG. Whatever
     * happens, the finally block restarts the preview and sets previewing back to true, so capture
     * works again even after a failed save.
     */
    private fun onPictureTaken(data: ByteArray, camera: Camera) {
        var bos: BufferedOutputStream? = null
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val r = cameraManager!!.getFramingRect()
            // Rotates by 90, the same angle given to setDisplayOrientation, and passes the framing
            // rectangle's left, top, width and height as the crop.
            bitmap = BitmapUtil.rotateAndCrop(
                bitmap, 90, r.left, r.top, r.width(), r.height()
            )
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val dir = AppPaths.PHOTO_DIR
                val f = File(dir)
                if (!f.exists()) {
                    f.mkdirs()
                }
                // The millisecond timestamp is appended directly to PHOTO_DIR, so that path needs
                // a trailing separator for the file to land inside the directory.
                val photoPath = dir + System.currentTimeMillis() + ".jpg"

                val photoFile =
                    File(photoPath)
                bos = BufferedOutputStream(
                    FileOutputStream(
                        photoFile
                    )
                )
                // The saved file uses JPEG quality 60, lower than the quality 100 requested from
                // the camera.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                viewModel.uploadImage(photoFile.absolutePath)
                lastSavedPath = photoFile.absolutePath
            } else {
                // With no mounted external storage nothing is saved or uploaded, but the preview
                // still restarts in finally.
                Toast.makeText(activity, "没有检测到内存卡", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.getInstance().show("拍照失败，请重试")
        } finally {
            try {
                if (bos != null) {
                    bos.flush()
                    bos.close()
                }
                // Recycled only after compress has written the bytes to the stream.
                bitmap?.recycle()
                camera.stopPreview()
                previewing = false
                camera.startPreview()
                previewing = true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forces auto mode for a single autofocus pass; onAutoFocusComplete then chooses the follow-up
     * mode.
     */
    private fun startAutoFocus() {
        cameraParameters!!.focusMode = "auto"
        camera!!.parameters = cameraParameters
        camera!!.autoFocus { success: Boolean, camera: Camera ->
            onAutoFocusComplete(success, camera)
        }
    }

    /**
     * Picks the size whose height is nearest the requested height among sizes within 0.05 of the
     * requested aspect ratio. If none qualify, it picks the nearest height regardless of ratio.
     * Ties keep the earlier size because the comparison is strict. Example for 1920x1080 (ratio
     * 1.778): 1440x1080 (ratio 1.333) is skipped in pass 1, 1280x720 scores 360 and 1920x1080
     * scores 0, so 1920x1080 wins. It returns null only for a null or empty list.
     */
    private fun chooseBestPreviewSize(
        sizes: List<Camera.Size>?,
        requestedWidth: Int,
        requestedHeight: Int
    ): Camera.Size? {
        val requestedAspect = requestedWidth / requestedHeight.toDouble()
        var best: Camera.Size? = null
        var bestHeightDiff = Double.MAX_VALUE
        if (sizes == null) return best

        // Pass 1: 不固定高的情况下寻找接近的宽高比
        for (cur in sizes) {
            val aspect = cur.width / cur.height.toDouble()
            if (abs(aspect - requestedAspect) > 0.05) continue
            if (abs(cur.height - requestedHeight) < bestHeightDiff) {
                bestHeightDiff = abs(cur.height - requestedHeight).toDouble()
                best = cur
            }
        }
        // Pass 2: 在宽高比不合适的情况下重新寻找
        if (best == null) {
            bestHeightDiff = Double.MAX_VALUE
            for (cur in sizes) {
                if (abs(cur.height - requestedHeight) < bestHeightDiff) {
                    bestHeightDiff = abs(cur.height - requestedHeight).toDouble()
                    best = cur
                }
            }
        }
        return best
    }

    /**
     * Always uses camera id 0 and drops any camera still held before opening. The parameters are
     * configured before setPreviewDisplay and startPreview, and previewing is set only after the
     * preview starts, so any exception leaves it false and shows a toast.
     */
    private fun openCamera() {
        val id = 0
        if (camera != null) {
            releaseCamera()
        }
        try {
            camera = Camera.open(id)
            if (camera == null) {
                Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show()
                return
            }
            configureCameraParameters()
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            previewing = true
        } catch (e: Exception) {
            Toast.makeText(this, "打开相机失败！", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initSurface() {
        val surfaceView = binding.surfaceView
        surfaceHolder = surfaceView.holder
        // The push-buffers type is deprecated and ignored on newer Android releases, which set it
        // automatically.
        surfaceHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        surfaceHolder!!.setKeepScreenOn(true)
        surfaceHolder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                openCamera()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                if (surfaceHolder!!.surface == null) {
                    return
                }
                // Refocuses only while a preview runs; the callback restarts focusing through
                // startAutoFocus only if that pass succeeded and a focus mode was found at setup.
                if (previewing) {
                    camera!!.autoFocus(
                        Camera.AutoFocusCallback { success, camera ->
                            onFocusAfterSurfaceChange(
                                success,
                                camera
                            )
                        }
                    )
                }
            }

            private fun onFocusAfterSurfaceChange(success: Boolean, camera: Camera) {
                if (success && autoFocusSupported) {
                    camera.cancelAutoFocus()
                    startAutoFocus()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // surfaceCreated opens it again when the screen comes back.
                releaseCamera()
            }
        })
    }

    /**
     * Must run after Camera.open and before startPreview. At setup, auto focus is preferred over
     * continuous-picture, the reverse of the order onAutoFocusComplete uses. No flash mode is set
     * here, so the device default stays until the first flash tap.
     */
    private fun configureCameraParameters() {
        if (camera != null) {
            cameraParameters = camera!!.parameters
            // Portrait display; onPictureTaken rotates the saved image by the same 90 degrees.
            camera!!.setDisplayOrientation(90)
            cameraParameters!!.pictureFormat = ImageFormat.JPEG
            val previewSize = chooseBestPreviewSize(
                cameraParameters!!.supportedPreviewSizes,
                1920,
                1080
            )
            cameraParameters!!.setPreviewSize(previewSize!!.width, previewSize.height)
            // The picture size is the supported one nearest the preview size, so the captured
            // frame has the preview's dimensions where the device allows them.
            val pictureSize = chooseBestPreviewSize(
                cameraParameters!!.supportedPictureSizes,
                previewSize.width,
                previewSize.height
            )
            cameraParameters!!.setPictureSize(pictureSize!!.width, pictureSize.height)
            cameraParameters!!.jpegQuality = 100

            // 调整焦距
            val focusModes = cameraParameters!!.supportedFocusModes
            if (focusModes == null) {
                autoFocusSupported = false
            } else {
                // 按照优先级，选择合适的焦距
                val mode = if (focusModes.contains("auto")) {
                    "auto"
                } else if (focusModes.contains("continuous-picture")) {
                    "continuous-picture"
                } else {
                    ""
                }
                if (mode != "") {
                    cameraParameters!!.focusMode = mode
                    autoFocusSupported = true
                } else {
                    autoFocusSupported = false
                }
            }

            // 检测闪光灯
            val flashModes = cameraParameters!!.supportedFlashModes
            if (flashModes == null) {
                flashSupported = false
            } else {
                val mode = if (flashModes.contains("torch")) {
                    "torch"
                } else if (flashModes.contains("on")) {
                    "on"
                } else {
                    ""
                }
                flashSupported = mode != ""
            }
            // The choices above take effect only through this single write.
            camera!!.parameters = cameraParameters
        }
    }

    /**
     * Clears the preview callback before stopping and releasing, then sets the field to null so
     * later calls do nothing.
     */
    private fun releaseCamera() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            previewing = false
            camera!!.release()
            camera = null
        }
    }

    /**
     * If surfaceDestroyed already released the camera, the field is null and this call does
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
    }

    companion object {
        /**
         * Used as the key of the int extra read in onRequestResult.
         */
        private val TAG = CameraAct::class.java.name
        private const val FLAG_FULLSCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN
        private const val FLAG_KEEP_SCREEN_ON =
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    }
}
